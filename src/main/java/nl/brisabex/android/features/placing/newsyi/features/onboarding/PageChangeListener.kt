/*
 * Adapts a single position callback to ViewPager's page-change listener interface.
 */
package nl.brisabex.android.features.placing.newsyi.features.onboarding

import androidx.viewpager.widget.ViewPager

internal class PageChangeListener(private val onChange: (Int) -> Unit) : ViewPager.OnPageChangeListener {
  override fun onPageScrollStateChanged(state: Int) = Unit
  /**
   * Fires during swipes, not only on selection, passing the leftmost visible page index.
   */
  override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = onChange(position)
  override fun onPageSelected(position: Int) = Unit

}
