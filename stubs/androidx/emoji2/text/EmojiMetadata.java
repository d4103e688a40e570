// Stand-in for an emoji metadata item: glyph `index` of the repo's GlyphList.
package androidx.emoji2.text;

import app.db.HadithDao;
import glyphs.GlyphList;

/**
 * Has no width, height, draw or glyph-presence members, unlike the AndroidX class.
 */
public class EmojiMetadata {
    public final HadithDao repo;
    public final int index;

    public EmojiMetadata(HadithDao repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    public int getId() {
        return ((GlyphList) repo.primary).ids[index];
    }

    public int getCodepointsLength() {
        return ((GlyphList) repo.primary).codepoints[index].length;
    }

    public int codepointAt(int i) {
        return ((GlyphList) repo.primary).codepoints[index][i];
    }
}
