package app.hadith;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

import app.db.HadithDao;
import pager.BasePagerAdapter;

/**
 * favourites must be set before any FavouriteToggleListener fires, because the listener uses it
 * without a null check.
 */
public final class HadithPagerAdapter extends BasePagerAdapter {

	public TextView arabicText;
	public TextView englishText;
	public TextView narratorText;
	public TextView referenceText;
	public ImageView imageView;
	public ConstraintLayout layout;

	public HadithDao favourites;

	public final Context context;
	/**
	 * Indexed by FavouriteToggleListener.index, so it has to hold the same order as the pages.
	 */
	public final ArrayList items;

	public final LayoutInflater inflater;

	public boolean isFavouriteList;

	/** First scroll view whose scrollbar thumb is set on API 29+. */
	public ScrollView primaryScroll;

	/** Second scroll view whose scrollbar thumb is set on API 29+. */
	public ScrollView secondaryScroll;

	public HadithPagerAdapter(Context context, ArrayList items) {
		this.context  = context;
		this.items    = items;

		this.inflater = LayoutInflater.from(context);
	}

	/** Sets the vertical scrollbar thumb of both scroll views; only available on API 29+. */
	public final void setScrollbarThumb(Drawable thumb) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			// Either scroll view may still be unset; a null one is skipped.
			if (this.secondaryScroll != null) {
				this.secondaryScroll.setVerticalScrollbarThumbDrawable(thumb);
			}
			if (this.primaryScroll != null) {
				this.primaryScroll.setVerticalScrollbarThumbDrawable(thumb);
			}
		}
	}
}
