/*
 * Builds one onboarding page per tip for a ViewPager, inflating a shared page layout and filling
 * it from the tip at the requested position. instantiateItem inflates the page, sets the colours,
 * texts and icon, marks the matching step indicator, adds the page to the container and returns
 * the view itself. That view is the key object that isViewFromObject matches and destroyItem
 * removes.
 */
package nl.brisabex.android.features.placing.newsyi.features.onboarding

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.ImageViewCompat
import androidx.viewpager.widget.PagerAdapter
import nl.brisabex.android.R

class FeatureOnboardingTipsAdapter(private val context: Context, private val tips: List<FeatureOnboardingTip>) : PagerAdapter() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    private val View.titleContainer get() = findViewById<ViewGroup>(R.id.titleContainer)
    private val View.titleView get() = findViewById<TextView>(R.id.title)
    private val View.titleIcon get() = findViewById<ImageView>(R.id.titleIcon)
    private val View.tipTitleView get() = findViewById<TextView>(R.id.tipTitle)
    private val View.tipTextView get() = findViewById<TextView>(R.id.tipText)
    private val View.stepContainer get() = findViewById<ViewGroup>(R.id.stepContainer)
    private val View.swipeHintView get() = findViewById<TextView>(R.id.swipeHint)

    override fun getCount(): Int = tips.size

    /**
     * instantiateItem returns the page view as its key object, so the pager matches a page to its
     * key by plain equality.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflating with attachToRoot false gives back the page root rather than the container,
        // and the page is added to the container by hand just before it is returned.
        val view = inflater.inflate(R.layout.feature_onboarding_page, container, false)

        val tip = tips[position]

        // The tip holds colour resource ids, which are resolved against the current theme. The
        // text colour also tints the title icon, so text and icon always match.
        val titleBgColor = ResourcesCompat.getColor(context.resources, tip.titleBgColor, context.theme)
        val titleTextColor = ResourcesCompat.getColor(context.resources, tip.titleTextColor, context.theme)
        view.titleContainer.setBackgroundColor(titleBgColor)
        view.titleView.setTextColor(titleTextColor)
        view.titleView.setText(tip.titleText)
        view.titleIcon.setImageResource(tip.titleIcon)
        ImageViewCompat.setImageTintList(view.titleIcon, ColorStateList.valueOf(titleTextColor))

        // The first page has an empty tip title. Later pages format the string with their
        // position, so position 2 is passed as 2.
        view.tipTitleView.text = if (position == 0) "" else context.getString(R.string.featureOnBoardingTipTitle, position)
        view.tipTextView.setText(tip.tipText)

        view.swipeHintView.visibility = if (tip.isSwipeHintVisible) View.VISIBLE else View.GONE

        // Selects the step indicator whose index equals the page position. The step container must
        // have at least as many children as there are tips.
        view.stepContainer.getChildAt(position).isSelected = true

        container.addView(view)
        return view
    }

    /**
     * Removes the page view that instantiateItem returned as the key object for this position.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
