package app.ui;

import app.pager.PageChangeListener;

import com.syleza.blueprint_200_hadith.viewpager;

public final class PagerPageListener implements PageChangeListener {
    public final viewpager pager;

    public PagerPageListener(final viewpager pager) {
        this.pager = pager;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset) {
        // A nonzero searchOrder means the pages are search results; otherwise a selectedList below
        // englishTitles.size() picks the English adapter and any other value the Urdu one.
        if(pager.searchOrder != 0)
            pager.applyToolbarTheme(pager.searchAdapter.items.get(position).orderNumber);
        else
            if (pager.selectedList < (pager.englishTitles.size()))
                pager.applyToolbarTheme
                        (pager.englishAdapter.items.get(position).orderNumber);
            else
                pager.applyToolbarTheme
                        (pager.urduAdapter.items.get(position).orderNumber);
    }

    @Override
    public final void onPageSelected(int position) {

    }

    @Override
    public final void onPageScrollStateChanged(int state) {

    }
}
