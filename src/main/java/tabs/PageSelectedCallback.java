package tabs;

import androidx.viewpager2.widget.ViewPager2;

import com.syleza.blueprint_200_hadith.tabbed_activity;

/** Kind 2: the page the main screen's pager selects selects the tab at that position. */
public final class PageSelectedCallback extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final Object target;

    public PageSelectedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPageSelected(int position) {
        ((tabbed_activity) target).tabLayout.getTabAt(position).select();
    }
}
