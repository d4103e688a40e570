// Stand-in for the AndroidX ViewPager2: shows one of its adapter's fragments and tells its page callbacks.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPager2 extends FrameLayout {
    public final Callbacks pageChangeCallbacks = new Callbacks();
    public final ArrayList<Fragment> pages = new ArrayList<>();
    public int current;

    public static final class Callbacks {
        public final List<OnPageChangeCallback> callbacks = new ArrayList<>();
    }

    /**
     * Only onPageSelected exists here; the library's callback also has scroll methods.
     */
    public abstract static class OnPageChangeCallback {
        public void onPageSelected(int position) {
        }
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds every page's fragment here at once; only the current page's view shows. */
    public void setAdapter(FragmentStateAdapter adapter) {
        for (int i = 0; i < adapter.getItemCount(); i++) {
            Fragment fragment = adapter.createFragment(i);
            pages.add(fragment);
            adapter.manager.add(this, fragment);
        }
        show();
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        // An index out of range is ignored here, while ViewPager2 clamps it to the first or last
        // page.
        if (item == current || item < 0 || item >= pages.size())
            return;
        current = item;
        show();
        for (OnPageChangeCallback callback : new ArrayList<>(pageChangeCallbacks.callbacks))
            callback.onPageSelected(item);
    }

    private void show() {
        for (int i = 0; i < pages.size(); i++)
            if (pages.get(i).view != null)
                pages.get(i).view.setVisibility(i == current ? View.VISIBLE : View.GONE);
    }
}
