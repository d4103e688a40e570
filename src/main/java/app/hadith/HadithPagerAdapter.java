/*
 * Supplies the pages of a ViewPager, one per hadith, each inflated from hadith_page. A page shows
 * Arabic text, a translation, a title and a reference, in English or, under the "ur" locale, in
 * Urdu. Building a page also sets the thumb of its two scroll views and opens the favourites DAO
 * on first use. It then presets the favourite toggle from the "viewpager" preferences and attaches
 * a FavouriteToggleListener, which reads context, items, favourites and isUrdu from this adapter.
 * The view fields hold the views of the page built last, which need not be the page on screen.
 */
package app.hadith;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.syleza.blueprint_200_hadith.R;

import java.util.ArrayList;
import java.util.Locale;

import app.db.HadithDao;
import app.model.Hadith;
import pager.BasePagerAdapter;

public final class HadithPagerAdapter extends BasePagerAdapter {

	/**
	 * These view fields are overwritten by each instantiateItem call.
	 */
	public TextView arabicText;
	public TextView englishText;
	public TextView narratorText;
	public TextView referenceText;
	public ImageView imageView;
	public ConstraintLayout layout;

	/**
	 * Created when the first page is built, then shared by later pages and their toggle listeners.
	 */
	public HadithDao favourites;

	public final Context context;
	public final ArrayList<Hadith> items;

	public final LayoutInflater inflater;

	/**
	 * Set from the current locale on every page build; FavouriteToggleListener reads it to choose
	 * the toast language.
	 */
	public boolean isUrdu;

	/** First scroll view whose scrollbar thumb is set on API 29+. */
	public ScrollView primaryScroll;

	/** Second scroll view whose scrollbar thumb is set on API 29+. */
	public ScrollView secondaryScroll;

	public HadithPagerAdapter(Context context, ArrayList<Hadith> items) {
		this.context  = context;
		this.items    = items;

		this.inflater = LayoutInflater.from(context);
	}

	/** Sets the vertical scrollbar thumb of both scroll views; only available on API 29+. */
	public final void setScrollbarThumb(Drawable thumb) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			// Either view is null before any page is built or if the layout lacks that id.
			if (this.secondaryScroll != null) {
				this.secondaryScroll.setVerticalScrollbarThumbDrawable(thumb);
			}
			if (this.primaryScroll != null) {
				this.primaryScroll.setVerticalScrollbarThumbDrawable(thumb);
			}
		}
	}

	@Override
	public final int getCount() {
		return this.items.size();
	}

	/** Inflates the hadith's page into the pager, in English or, under "ur", in Urdu. */
	@Override
	public final Object instantiateItem(ViewGroup container, int position) {
		Hadith hadith = this.items.get(position);
		boolean urdu = Locale.getDefault().getLanguage().equals("ur");
		// attachToRoot is false because the page is added to the container explicitly before
		// returning.
		View page = this.inflater.inflate(R.layout.hadith_page, container, false);
		this.layout = (ConstraintLayout) page;
		this.imageView = page.findViewById(R.id.page_image);
		this.primaryScroll = page.findViewById(R.id.primary_scroll);
		this.secondaryScroll = page.findViewById(R.id.secondary_scroll);
		this.arabicText = page.findViewById(R.id.arabic_text);
		this.englishText = page.findViewById(R.id.english_text);
		this.narratorText = page.findViewById(R.id.narrator_text);
		this.referenceText = page.findViewById(R.id.reference_text);
		this.arabicText.setText(hadith.arabicText);
		// Under "ur" the Urdu translation goes into the same view that would otherwise show the
		// English one; the title and reference follow the same rule.
		this.englishText.setText(urdu ? hadith.urduTranslation : hadith.englishTranslation);
		this.narratorText.setText(urdu ? hadith.urduTitle : hadith.title);
		this.referenceText.setText(urdu ? hadith.referenceUrdu : hadith.referenceEnglish);
		setScrollbarThumb(this.context.getDrawable(R.drawable.scrollbar_thumb));

		if (this.favourites == null) {
			this.favourites = new HadithDao(this.context, 13);
		}
		this.isUrdu = urdu;
		// One key per order number: hadith 7 uses "favourite_7", the same key the listener writes.
		String prefKey = "favourite_" + hadith.orderNumber;
		ToggleButton toggle = page.findViewById(R.id.favourite_toggle);
		// A hadith never toggled has no stored key and starts unchecked.
		toggle.setChecked(this.context.getSharedPreferences("viewpager", Context.MODE_PRIVATE).getBoolean(prefKey, false));
		toggle.setOnClickListener(new FavouriteToggleListener(this, position, toggle, prefKey));

		// The page view is both added and returned as the page's key object, which
		// isViewFromObject compares by identity.
		container.addView(page);
		return page;
	}

	@Override
	public final void destroyItem(ViewGroup container, int position, Object object) {
		// Removes the view that instantiateItem returned for this position.
		container.removeView((View) object);
	}

	@Override
	public final boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
