/*
 * Holds one hadith's nine values as immutable fields and turns them into a ContentValues row whose
 * keys are the nine column names that SqliteOpenHelper creates, so the same object can be inserted
 * into Contents_Table or Favourites_Table.
 */
package app.model;

import android.content.ContentValues;

/** One hadith with its English and Urdu texts, as a row of Contents_Table or Favourites_Table. */
public final class Hadith {
    public final String arabicText;
    public final String englishTranslation;
    public final String urduTranslation;
    public final String referenceEnglish;
    public final String referenceUrdu;
    /**
     * The one numeric field; urduNumber carries the same position as text in Urdu digits, e.g. 51
     * alongside "۵۱".
     */
    public final int orderNumber;
    public final String urduNumber;
    public final String title;
    public final String urduTitle;

    public Hadith(String arabicText, String englishTranslation, String urduTranslation, String referenceEnglish,
                  String referenceUrdu, int orderNumber, String urduNumber, String title, String urduTitle) {
        this.arabicText = arabicText;
        this.englishTranslation = englishTranslation;
        this.urduTranslation = urduTranslation;
        this.referenceEnglish = referenceEnglish;
        this.referenceUrdu = referenceUrdu;
        this.orderNumber = orderNumber;
        this.urduNumber = urduNumber;
        this.title = title;
        this.urduTitle = urduTitle;
    }

    /**
     * Each key must match a column in SqliteOpenHelper.onCreate exactly; a key with no such column
     * makes an insert of these values fail. Fields are put as given, so a null field becomes a
     * null column value.
     */
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put("Order_number_English", orderNumber);
        values.put("Hadith_Title_English", title);
        values.put("Reference_English", referenceEnglish);
        values.put("English_Translation", englishTranslation);
        values.put("Order_number_Urdu", urduNumber);
        values.put("Hadith_Title_Urdu", urduTitle);
        values.put("Reference_Urdu", referenceUrdu);
        values.put("Urdu_Translation", urduTranslation);
        values.put("Hadith_Arabic_Text", arabicText);
        return values;
    }
}
