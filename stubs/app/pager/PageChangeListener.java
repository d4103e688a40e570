// Stand-in for ViewPager.OnPageChangeListener.
package app.pager;

public interface PageChangeListener {
    /**
     * Lacks ViewPager's pixel-offset argument.
     */
    void onPageScrolled(int position, float positionOffset);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
