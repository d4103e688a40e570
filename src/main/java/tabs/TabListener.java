/*
 * Moves the main screen's pager to the position of the tab just selected; PageSelectedCallback
 * does the reverse, and the two do not loop because re-selecting the current page or tab triggers
 * no new selection.
 */
package tabs;

import com.google.android.material.tabs.TabLayout;
import com.syleza.blueprint_200_hadith.tabbed_activity;

/** Kind 1: the tab selected on the main screen shows its page. */
public final class TabListener implements TabLayout.OnTabSelectedListener {
    public final Object target;
    public final int kind;

    public TabListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        ((tabbed_activity) target).viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
