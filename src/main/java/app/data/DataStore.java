package app.data;

import app.model.Hadith;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The entries bundled with the app, copied into Contents_Table on first run. SAMPLE DATA: the real texts are
 * not part of this source; these five placeholder entries stand in for them, one or more in each band
 * (1-50, 51-100, 101-150, 151-200).
 */
public final class DataStore {
    public static final ArrayList<Hadith> entries = new ArrayList<>(Arrays.asList(
            sample(1, "۱", "Sample: Intention", "نمونہ: نیت"),
            sample(2, "۲", "Sample: Mercy", "نمونہ: رحمت"),
            sample(51, "۵۱", "Sample: Patience", "نمونہ: صبر"),
            sample(101, "۱۰۱", "Sample: Knowledge", "نمونہ: علم"),
            sample(151, "۱۵۱", "Sample: Charity", "نمونہ: صدقہ")));

    private static Hadith sample(int number, String urduNumber, String title, String urduTitle) {
        return new Hadith("نص عربي تجريبي " + number, "Sample English translation of entry " + number + ".",
                "نمونے کا اردو ترجمہ " + urduNumber, "Sample reference " + number, "نمونہ حوالہ " + urduNumber,
                number, urduNumber, title, urduTitle);
    }
}
