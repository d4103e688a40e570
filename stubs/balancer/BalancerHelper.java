// Stand-in for the helper a load balancer is built with (type only).
package balancer;

public class BalancerHelper {
}
