// Stand-in for an emoji font's metadata list: each glyph's id and codepoints.
package glyphs;

public class GlyphList {
    public final int[] ids;
    public final int[][] codepoints;

    public GlyphList(int[] ids, int[][] codepoints) {
        this.ids = ids;
        this.codepoints = codepoints;
    }

    public int count() {
        return ids.length;
    }
}
