// Stand-in for the emoji codepoint trie node.
package androidx.emoji2.text;

import android.util.SparseArray;

public class MetadataNode {
    public final SparseArray<MetadataNode> children;
    public EmojiMetadata data;

    public MetadataNode(int capacity) {
        children = new SparseArray<>(capacity);
    }

    /** Files item under its codepoints start..end (inclusive); the last node holds it. */
    public void put(EmojiMetadata item, int start, int end) {
        int cp = item.codepointAt(start);
        MetadataNode node = children.get(cp);
        if (node == null) {
            node = new MetadataNode(1);
            children.put(cp, node);
        }
        if (end > start) node.put(item, start + 1, end);
        else node.data = item;
    }
}
