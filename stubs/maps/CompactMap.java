// Stand-in for the array map.
package maps;

import java.util.HashMap;

public class CompactMap extends HashMap<Object, Object> {
}
