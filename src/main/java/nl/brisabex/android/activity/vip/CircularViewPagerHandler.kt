package nl.brisabex.android.activity.vip

import androidx.viewpager.widget.ViewPager

/**
 * Makes a pager whose adapter holds one extra page at each end (a copy of the last picture before
 * the first, a copy of the first after the last) loop: once a swipe settles on a copy, the pager
 * jumps without animation to the page it copies. Events go on to the listener set here with the
 * pager position less one, so the first picture is 0, the copy before it -1 and the copy after the
 * last picture the picture count.
 */
class CircularViewPagerHandler(private val viewPager: ViewPager) : ViewPager.OnPageChangeListener {

    private var listener: ViewPager.OnPageChangeListener? = null

    fun setOnPageChangeListener(listener: ViewPager.OnPageChangeListener?) {
        this.listener = listener
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        listener?.onPageScrolled(position - 1, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        listener?.onPageSelected(position - 1)
    }

    override fun onPageScrollStateChanged(state: Int) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            val count = viewPager.adapter?.count ?: 0
            // Without the two copies (a single picture) there is nothing to wrap.
            if (count > 2) {
                when (viewPager.currentItem) {
                    0 -> viewPager.setCurrentItem(count - 2, false)
                    count - 1 -> viewPager.setCurrentItem(1, false)
                }
            }
        }
        listener?.onPageScrollStateChanged(state)
    }
}
