// Stand-in for ViewPager: shows the adapter's current page; a horizontal swipe moves one page.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;

import app.pager.PageChangeListener;
import pager.BasePagerAdapter;

public class ViewPager extends FrameLayout {
    /** Page change listeners; null until the app creates the list. */
    public ArrayList pageChangeListeners;
    public BasePagerAdapter adapter;
    public int current;
    public Object page;
    public boolean laidOut;
    public float downX;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(BasePagerAdapter adapter) {
        if (page != null)
            this.adapter.destroyItem(this, current, page);
        page = null;
        this.adapter = adapter;
        current = 0;
        show(0);
    }

    public BasePagerAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int item) {
        show(item);
    }

    public int getCurrentItem() {
        return current;
    }

    void show(int item) {
        if (adapter == null)
            return;
        int n = adapter.getCount();
        item = Math.max(0, Math.min(item, n - 1));
        if (page != null && item == current)
            return;
        if (page != null)
            adapter.destroyItem(this, current, page);
        page = null;
        current = item;
        if (n == 0)
            return;
        page = adapter.instantiateItem(this, item);
        if (laidOut)
            settle();
    }

    /** Tells the listeners that the current page has come to rest. */
    void settle() {
        if (pageChangeListeners != null)
            for (Object o : new ArrayList(pageChangeListeners)) {
                PageChangeListener l = (PageChangeListener) o;
                l.onPageScrolled(current, 0f);
                l.onPageSelected(current);
            }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!laidOut) {
            laidOut = true;
            if (page != null)
                settle();
        }
    }

    /** Records where a touch starts; on release after a horizontal move past the slop, moves one page. */
    boolean swipe(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN)
            downX = e.getX();
        if (e.getActionMasked() != MotionEvent.ACTION_UP)
            return false;
        float dx = e.getX() - downX;
        // One release moves one page, though both hooks may see it (the page it began on is gone).
        downX = Float.NaN;
        if (!(Math.abs(dx) > ViewConfiguration.get(getContext()).getScaledTouchSlop()))
            return false;
        setCurrentItem(current + (dx < 0 ? 1 : -1));
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return swipe(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        swipe(e);
        return true;
    }
}
