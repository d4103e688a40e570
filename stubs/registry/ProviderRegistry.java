// Stand-in for the load-balancer registry: providers by policy name.
package registry;

import java.util.HashMap;

import providers.BalancerProvider;

public class ProviderRegistry {
    public final HashMap<String, BalancerProvider> providers = new HashMap<>();

    public BalancerProvider lookup(String policyName) {
        return providers.get(policyName);
    }
}
