// Stand-in for a progress listener (type only).
package events;

public interface Listener {
}
