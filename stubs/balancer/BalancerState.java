// Stand-in for a load balancer's shared state (type only).
package balancer;

public class BalancerState {
}
