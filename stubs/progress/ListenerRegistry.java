// Stand-in for the progress-listener registry: sets of listeners by key.
package progress;

import java.util.HashMap;
import java.util.Set;

public class ListenerRegistry {
    public final HashMap<String, Set> listeners = new HashMap<>();
}
