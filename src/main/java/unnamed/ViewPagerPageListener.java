/*
 * Implements a ViewPager page-change listener whose three callbacks are all empty, so a subclass
 * can override just the page events it cares about.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerPageListener implements ViewPager.OnPageChangeListener {
    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrollStateChanged(int i) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrolled(int i, float f, int i2) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageSelected(int i) {
    }
}
