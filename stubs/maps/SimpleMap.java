// Stand-in for the compact array map (getOrDefault, put).
package maps;

import java.util.HashMap;

public class SimpleMap extends HashMap<Object, Object> {
}
