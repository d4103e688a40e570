// Stand-in for a load-balancer provider: builds the balancer of its policy.
package providers;

import balancer.BalancerHelper;

public interface BalancerProvider {
    Object newBalancer(BalancerHelper helper);
}
