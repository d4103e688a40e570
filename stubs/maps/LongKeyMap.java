// Stand-in for the long-keyed sparse map.
package maps;

import java.util.HashMap;

public class LongKeyMap extends HashMap<Long, Object> {
}
