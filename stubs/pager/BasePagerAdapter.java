// Stand-in for PagerAdapter: the pages a ViewPager shows.
package pager;

import android.view.View;
import android.view.ViewGroup;

public abstract class BasePagerAdapter {
    public abstract int getCount();

    /** Adds the page's view to container and returns the object that stands for the page. */
    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract void destroyItem(ViewGroup container, int position, Object object);

    public abstract boolean isViewFromObject(View view, Object object);
}
