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
        // A nonzero searchOrder means the pages are search results; otherwise a
        // selectedListSize below contentsEntries.size() picks the favourites adapter and any other
        // value the contents one.
        if(pager.searchOrder != 0)
            pager.applyToolbarTheme(pager.searchAdapter.items.get(position).orderNumber);
        else
            if (pager.selectedListSize < (pager.contentsEntries.size()))
                pager.applyToolbarTheme
                        (pager.favouritesAdapter.items.get(position).orderNumber);
            else
                pager.applyToolbarTheme
                        (pager.contentsAdapter.items.get(position).orderNumber);
    }

    @Override
    public final void onPageSelected(int position) {

    }

    @Override
    public final void onPageScrollStateChanged(int state) {

    }
}
