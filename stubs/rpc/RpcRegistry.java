// Stand-in for the messaging RPC client (type only).
package rpc;

public class RpcRegistry {
}
