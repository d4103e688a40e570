// Stand-in for AndroidX CreationExtras: the extras map a ViewModel factory reads.
package app.viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

public class CreationExtras {
    public final Map map = new LinkedHashMap();
}
