// Stand-in for the emoji codepoint trie node.
package androidx.emoji2.text;

import android.util.SparseArray;

public class v_2 {
    public final SparseArray<v_2> children;
    public p_2 data;

    public v_2(int capacity) {
        children = new SparseArray<>(capacity);
    }

    /** Files item under its codepoints start..end (inclusive); the last node holds it. */
    public void a(p_2 item, int start, int end) {
        int cp = item.codepointAt(start);
        v_2 node = children.get(cp);
        if (node == null) {
            node = new v_2(1);
            children.put(cp, node);
        }
        if (end > start) node.a(item, start + 1, end);
        else node.data = item;
    }
}
