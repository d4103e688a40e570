/*
 * Handles a click on a hadith page's favourite toggle. It reads the toggle's new checked state and
 * shows a short toast in Urdu or English. It then either inserts the page's hadith into the
 * favourites store or deletes that hadith's row from Favourites_Table by order number. The checked
 * state is then saved under the page's own key in the "viewpager" preferences, which
 * HadithPagerAdapter reads back to preset the toggle when it builds the page again.
 */
package app.hadith;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import app.db.HadithDao;
import app.model.Hadith;

public final class FavouriteToggleListener implements View.OnClickListener {

	public final ToggleButton       toggle;
	public final HadithPagerAdapter owner;
	public final String             prefKey;
	public final int                index;

	public FavouriteToggleListener(HadithPagerAdapter owner, int index, ToggleButton toggle, String prefKey) {
		this.owner   = owner;
		this.index   = index;
		this.toggle  = toggle;
		this.prefKey = prefKey;
	}

	@Override
	public final void onClick(View v) {
		SharedPreferences.Editor editor  = owner.context.getSharedPreferences("viewpager", Context.MODE_PRIVATE).edit();
		// index is the pager position captured when the page was built, so the hadith is looked up
		// in the adapter's list at click time.
		Hadith                   current = (Hadith) owner.items.get(index);

		// A ToggleButton flips its checked state before calling the click listener, so checked
		// here means the user has just turned the favourite on.
		if (toggle.isChecked()) {
			// isUrdu, which the pager adapter sets under the "ur" locale, selects the Urdu
			// message over the English one.
			if (owner.isUrdu) {
				Toast.makeText(owner.context, "\u06cc\u06c1 \u062d\u0627\u062f\u064a\u062b \u067e\u0633\u0646\u062f\u06cc\u062f\u06c1 \u0627\u062d\u0627\u062f\u06cc\u062b \u06a9\u06cc \u0641\u06c1\u0631\u0633\u062a \u0645\u06cc\u06ba \u0634\u0627\u0645\u0644 \u06a9\u0631 \u062f\u06cc \u06af\u0626\u06d2 \u06c1\u06d2.", Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(owner.context, "This hadith has been added to favourites section", Toast.LENGTH_SHORT).show();
			}

			owner.favourites.insertEntry(current);
		} else if (!toggle.isChecked()) {
			if (owner.isUrdu) {
				Toast.makeText(owner.context, "\u06cc\u06c1 \u062d\u0627\u062f\u064a\u062b \u067e\u0633\u0646\u062f\u06cc\u062f\u06c1 \u0627\u062d\u0627\u062f\u06cc\u062b \u06a9\u06cc \u0641\u06c1\u0631\u0633\u062a \u0633\u06d2 \u0646\u06a9\u0627\u0644  \u062f\u06cc \u06af\u0626\u06d2 \u06c1\u06d2.", Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(owner.context, "This hadith has been removed from the favourites section.", Toast.LENGTH_SHORT).show();
			}

			HadithDao favourites = owner.favourites;
			// Rows are matched on Order_number_English as text, so hadith 7 deletes every
			// favourites row whose value is "7".
			String[]  whereArgs  = {Integer.toString(current.orderNumber)};
			((SQLiteDatabase) favourites.tertiary).delete("Favourites_Table", "Order_number_English=?", whereArgs);
		}

		// The stored flag mirrors the toggle, so reopening this page restores the same state.
		// apply writes asynchronously and does not report failure.
		editor.putBoolean(prefKey, toggle.isChecked());
		editor.apply();
	}
}
