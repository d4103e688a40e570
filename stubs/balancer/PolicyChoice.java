// Stand-in for a chosen load-balancing policy: the registry to look it up in and its name.
package balancer;

import registry.ProviderRegistry;

public class PolicyChoice {
    public final ProviderRegistry registry;
    public final String policyName;

    public PolicyChoice(ProviderRegistry registry, String policyName) {
        this.registry = registry;
        this.policyName = policyName;
    }
}
