/*
 * Opens one of two databases at schema version 1 and creates its single table on first open: kind
 * 0 gives contents.db with Contents_Table, any other kind gives favourites.db with
 * Favourites_Table.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Kind 0 opens the database of Contents_Table, kind 1 the one of Favourites_Table; both have the nine hadith columns. */
public final class SqliteOpenHelper extends SQLiteOpenHelper {
    public final String table;

    public SqliteOpenHelper(Context context, int kind) {
        super(context, kind == 0 ? "contents.db" : "favourites.db", null, 1);
        table = kind == 0 ? "Contents_Table" : "Favourites_Table";
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The column names and types match the keys of Hadith.toContentValues; only
        // Order_number_English is INTEGER, and the Urdu number is kept as text.
        db.execSQL("CREATE TABLE " + table + " (Order_number_English INTEGER, Hadith_Title_English TEXT,"
                + " Reference_English TEXT, English_Translation TEXT, Order_number_Urdu TEXT, Hadith_Title_Urdu TEXT,"
                + " Reference_Urdu TEXT, Urdu_Translation TEXT, Hadith_Arabic_Text TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
