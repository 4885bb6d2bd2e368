/*
 * Pages through similar-ad price segments, creating one PriceTransparencySegmentFragment per
 * segment and titling each page with the text of the segment's price range. The page count and
 * positions map directly onto the segments list.
 */
package nl.brisabex.android.features.placing.newsyi

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import nl.brisabex.android.capi.json.SimilarAdsResponse

class PriceTransparencySegmentAdapter(
    fm: FragmentManager,
    val segments: List<SimilarAdsResponse.Segment>
) :
    FragmentStatePagerAdapter(fm) {

    override fun getCount(): Int = segments.size

    override fun getItem(position: Int): Fragment = PriceTransparencySegmentFragment.create(segments[position])

    override fun getPageTitle(position: Int): CharSequence = segments[position].priceRange.toString()
}
