// Stand-in for the messaging token metadata (type only).
package fcm;

public class TokenMetadata {
}
