package nl.brisabex.android.features.searchrefine.presentation.adapter.chips

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.android.core.datamodel.SearchNonAttributeEnum
import nl.brisabex.android.activity.search.SearchParams
import nl.brisabex.android.features.placing.syi.syi.CategorySelectionHelper
import com.evtetec.android.feature.search.data.SearchAttribute
import nl.brisabex.android.activity.search.LrpActivity
import nl.brisabex.android.features.search.language.LanguageSelectionDialogFragment
import nl.brisabex.android.features.searchrefine.SearchRefineSource
import nl.brisabex.android.features.searchrefine.presentation.ui.fragment.SearchRefineAdvancedFragment
import unnamed.AppResources
import unnamed.AppResources2
import nl.brisabex.android.fragment.MpFragment as BaseFragment
import unnamed.BaseNavigationActivity
import nl.brisabex.android.databinding.SearchFilterChipBinding as FilterChipBinding
import nl.brisabex.android.features.searchrefine.presentation.adapter.chips.ChipData as FilterChipSelection
import nl.brisabex.android.MpApplication
import nl.brisabex.android.activity.search.SearchSession as SearchResult
import com.evtetec.android.core.utils.Utils.convertDpToPixelInt
import com.evtetec.android.core.ui.ext.gone
import nl.brisabex.android.features.searchrefine.presentation.ui.view.LocationRefineAttributeView.handleLocationViewClick
import nl.brisabex.android.features.searchrefine.presentation.ui.view.CarRefineAttributeView.isMileageOrConstructionYearAttribute
import com.evtetec.android.core.ui.view.MultiScreenHelper.setText
import com.evtetec.android.core.ui.ext.visible

class SearchRefineBadgeAdapter(
        private val activity: BaseNavigationActivity,
        searchSession: SearchResult,
        private val chipsProvider: () -> FilterChipDataProvider,
        private val listener: ChipClickListener,
        private val categorySelectionHelper: CategorySelectionHelper = CategorySelectionHelper(),
) : RecyclerView.Adapter<SearchRefineBadgeAdapter.FilterChipViewHolder>() {

    private var availableSearchAttributes: List<SearchAttribute>? = null
    private var searchParams: SearchParams? = null
    var searchSession: SearchResult = searchSession
        private set
    /**
     * The set keeps insertion order, which elementAt relies on for positions, and it drops a chip
     * that equals one already added.
     */
    private val chipsData = LinkedHashSet<FilterChipSelection>()

    private var allFiltersChipCopyToAnimate: FilterChipViewHolder? = null

    private var animationLayoutMaxWidth: Int = 0
    private var animationLayoutMinWidth: Int = 0

    init {
        prepareForFilterChipAnimations()
    }

    override fun onBindViewHolder(holder: FilterChipViewHolder, position: Int) {
        val chipData = chipsData.elementAt(position)
        val chipType: FilterChip = chipData.type
        when (chipType) {
            FilterChip.REFINE -> {
                updateFilterBadges(holder)
            }
            FilterChip.CATEGORY -> {
                holder.displayItem(
                        activity.getString(AppResources.string.refineCategoryTitle),
                        chipData.displayValue,
                )
            }
            FilterChip.LOCATION -> {
                holder.displayItem(
                        activity.getString(AppResources.string.refineLocationTitle),
                        chipData.displayValue,
                )
            }
            FilterChip.PRICE -> {
                holder.displayItem(
                        activity.getString(AppResources.string.refinePriceTitle),
                        chipData.displayValue,
                )
            }
            FilterChip.LANGUAGE -> {
                holder.displayItem(
                        activity.getString(AppResources.string.searchLanguagesFilter),
                        chipData.displayValue,
                )
            }
            else -> {
                // When no attribute matches, the holder is not rebound and keeps whatever it last
                // showed.
                getAttributeForPosition(position)?.let {
                    holder.displayItem(it.name, chipData.displayValue)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterChipViewHolder {
        val binding = FilterChipBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
        )
        // A second holder is wrapped around the same binding and kept for the scroll animation, so
        // it shares the returned holder's root view. Each call replaces it, so only the most
        // recently created chip is animated.
        allFiltersChipCopyToAnimate = FilterChipViewHolder(binding)
        // This holder is constructed last, so its click listener is the one left on the shared
        // root view.
        return FilterChipViewHolder(binding)
    }

    private fun getAttributeForPosition(position: Int): SearchAttribute? {
        // Attribute chips follow the fixed chips, so the provider's offset maps an adapter
        // position to an index in availableSearchAttributes. With an offset of 4, position 6 maps
        // to attribute 2. Anything out of range gives null.
        val realPosition = position - chipsProvider.invoke().attributeChipOffset
        return if (
            availableSearchAttributes != null &&
            realPosition >= 0 &&
            availableSearchAttributes?.isNotEmpty() == true &&
            realPosition < (availableSearchAttributes?.size ?: 0)
        ) {
            availableSearchAttributes?.get(realPosition)
        } else {
            null
        }
    }

    private fun handleItemClick(position: Int) {
        // This is null when no fragment has that tag. The null is passed on to the category,
        // location and language handlers.
        val baseFragment = activity.supportFragmentManager
                .findFragmentByTag("refineSearchFragment") as? BaseFragment

        when (chipsData.elementAt(position).type) {
            FilterChip.REFINE -> {
                (activity as? LrpActivity)?.showRefineView("chips")
            }
            FilterChip.CATEGORY -> {
                listener.onCategoryClickListener(searchSession)
            }
            FilterChip.LOCATION -> {
                handleLocationViewClick(
                        activity,
                        baseFragment,
                        searchParams,
                        SearchRefineSource.PILL,
                )
            }
            FilterChip.PRICE -> {
                listener.onItemNonAttributeClickListener(
                        searchSession = searchSession,
                        attributeEnum = SearchNonAttributeEnum.ATTRIBUTE_PRICE,
                )
            }
            FilterChip.LANGUAGE -> {
                showLanguageSelectionDialog(baseFragment)
            }
            else -> {
                listener.onItemAttributeClickListener(
                        searchSession = searchSession,
                        attribute = getAttributeForPosition(position),
                )
            }
        }
    }

    @Deprecated(
            level = DeprecationLevel.WARNING,
            message = "This method will be removed soon due to the search and filter refactoring.",
            replaceWith = ReplaceWith(
                    "SearchRefineAttributeUseCase.isCarRangeAttribute(...)",
            ),
    )
    internal fun isCarsSpecificAttribute(attribute: SearchAttribute): Boolean {
        val searchParams = searchParams

        // This is true only for mileage or construction-year attributes, and only when the params
        // are a cars refine or an automotive category is selected.
        return (
                (
                        searchParams != null &&
                                SearchRefineAdvancedFragment.isCarsRefine(searchParams)
                        ) || categorySelectionHelper.isAutomotiveCategorySelected()
                ) &&
                isMileageOrConstructionYearAttribute(attribute)
    }

    /**
     * This is an ugly way to cache the original size of the the LayoutParams of the layout that
     * needs to be animated and we do this only by keeping a copy of it's real ViewHolder
     * object. This means that the ViewHolder should remain unchanged during the whole lifecycle
     * of the Adapter class. If something changes the ViewHolder the width of the layout
     * will change and be wrong inside the animation.
     */
    private fun prepareForFilterChipAnimations() {
        allFiltersChipCopyToAnimate?.outerLayout?.let { animationLayout ->
            animationLayout.visible()

            animationLayout.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // We need to get the maximum width of this layout
                    // therefore we can later get the minimum width. This Max value is required
                    // for the first state of the animation which is in fact the resize method.
                    animationLayoutMaxWidth = animationLayout.measuredWidth
                    // We also use a minimum default width, used for the end state of the animation.
                    // This will shrink nicely to the icon width.
                    // FIXME What is best? Account for text size or nor?
                    animationLayoutMinWidth = convertDpToPixelInt(MIN_WIDTH_FILTER_ICON_IN_DP.toFloat())
                    // The listener is removed after the first pass, so the maximum width is the
                    // width measured at the first layout and is not updated afterwards.
                    animationLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    private fun processSearchData(searchSession: SearchResult) {
        this.searchSession = searchSession
        // A copy is stored, so later changes to the session's params do not reach this adapter.
        this.searchParams = searchSession.searchParams.copy
        this.availableSearchAttributes = searchSession.attributes

        // The chips are cleared before the null check, so a session without search params leaves
        // the adapter empty.
        chipsData.clear()
        val params = searchParams ?: return
        // This runs before the chips are built, so isCarsSpecificAttribute inside getChipsData
        // sees the current category selection.
        categorySelectionHelper.updateSelection(params.mostDetailedCategoryId)
        chipsData.addAll(
                chipsProvider.invoke().getChipsData(
                        params,
                        availableSearchAttributes,
                ) { isCarsSpecificAttribute(it) },
        )
    }

    private fun showLanguageSelectionDialog(baseFragment: BaseFragment?) {
        LanguageSelectionDialogFragment.newInstance().apply {
            this.setTargetFragment(baseFragment, 0)
            // The tag is fixed, so only one language dialog can be looked up by it at a time. The
            // request code 0 is what the target fragment receives.
            this.show(this@SearchRefineBadgeAdapter.activity.supportFragmentManager, "languageSelectionDialog")
        }
    }

    private fun updateFilterBadges(holder: FilterChipViewHolder?) {
        holder?.displayAllFiltersButton(numFilterSelected())
    }

    override fun getItemCount(): Int = chipsData.size

    /**
     * IDs are positions, so an item's ID changes whenever the chip list is rebuilt in a different
     * order.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Every chip uses the same view type, so any holder can be recycled for any chip and
     * onBindViewHolder must reset all views.
     */
    override fun getItemViewType(position: Int): Int = AppResources.id.viewTypeSingleSelectFilter

    fun handleScrollOffsetChange(offset: Int) {
        // Only perform this scroll animation if these values have been updated
        if (animationLayoutMaxWidth > 0 && animationLayoutMinWidth > 0) {
            allFiltersChipCopyToAnimate?.outerLayout?.let { animationLayout ->
                if (offset == 0) {
                    // At the top of the list the copy is hidden, and it shows again on the next
                    // non-zero offset.
                    animationLayout.visibility = View.GONE
                } else {
                    animationLayout.visibility = View.VISIBLE
                    val layoutParams = animationLayout.layoutParams

                    // This is what happens inside this part of the animation.
                    // The min offset of scrolling will trigger the min width value
                    // and this numbers range will be between mAnimationLayoutMinWidth
                    // and mAnimationLayoutMaxWidth
                    val nextWidth: Int = animationLayoutMaxWidth - offset
                    // The check of newWidth is a simple way to limit the range to being between the max and min values of the container.
                    if (nextWidth in animationLayoutMinWidth..animationLayoutMaxWidth) {
                        layoutParams.width = nextWidth
                        animationLayout.layoutParams = layoutParams
                    }
                }
            }
        }
    }

    /**
     * @return An integer which reflects the ammount of filters active.
     */
    fun numFilterSelected(): Int {
        // Counting starts at -1, so the result is one less than the number of chips with a
        // non-empty displayValue, and -1 when there are none. For example, three chips with values
        // give 2. displayAllFiltersButton shows the badge only for a count above zero.
        var count = -1
        chipsData.forEach { chipData ->
            if (!TextUtils.isEmpty(chipData.displayValue)) {
                count++
            }
        }
        return count
    }

    fun updateView(searchSession: SearchResult) {
        processSearchData(searchSession)
        // The whole set is rebuilt on every update, so the list is fully rebound rather than
        // diffed.
        notifyDataSetChanged()
    }

    interface ChipClickListener {
        /**
         * Perform this action in case the attribute is a custom attribute.
         */
        fun onItemAttributeClickListener(searchSession: SearchResult, attribute: SearchAttribute?)

        /**
         * Perform this action in case the attribute is a non custom attribute. i.e. a personalized attribute in the code instead of the backend
         */
        fun onItemNonAttributeClickListener(searchSession: SearchResult, attributeEnum: SearchNonAttributeEnum)

        /**
         * Perform this action on the category badge click
         */
        fun onCategoryClickListener(searchSession: SearchResult)

        /**
         * Perform this action on the refine all badge click
         */
        fun onRefineClickListener(searchSession: SearchResult)
    }

    inner class FilterChipViewHolder(binding: FilterChipBinding) : RecyclerView.ViewHolder(binding.root) {
        private val filterIcon: View = binding.filterIcon
        private val filterLabel: TextView = binding.filterValue
        private val filterDropDown: View = binding.filterDropDown
        private val filterBadge: TextView = binding.filterBadge
        private val filtersActiveBadge: TextView = binding.filtersActiveBadge

        // A simple listener which will call to the main class with the corresponding onClick
        private val onClickListener = View.OnClickListener {
            when (val adapterPosition = bindingAdapterPosition) {
                RecyclerView.NO_POSITION -> {
                    // If the holder has no adapter position (for example while it is being
                    // removed), the click is ignored.
                }
                else -> {
                    handleItemClick(adapterPosition)
                }
            }
        }

        init {
            itemView.setOnClickListener(onClickListener)
        }

        val outerLayout: ViewGroup
            get() = itemView as ViewGroup

        private fun updateRightMargin(rightMargin: Int) {
            val layoutParams = filterLabel.layoutParams as ViewGroup.MarginLayoutParams
            // The start margin is always HALF_MD_MARGIN. Only the end margin differs:
            // HALF_MD_MARGIN for the refine chip and 0 for value chips.
            layoutParams.setMargins(HALF_MD_MARGIN, 0, rightMargin, 0)
            filterLabel.layoutParams = layoutParams
        }

        /**
         * This method will show the entire 'All filters' filter view.
         *
         * @param numberOfActiveFilters The number of active filters.
         */
        fun displayAllFiltersButton(numberOfActiveFilters: Int) {
            filterLabel.setText(AppResources.string.refine)
            if (numberOfActiveFilters > 0) {
                filtersActiveBadge.visibility = View.VISIBLE
                // Counts above 9 are capped as "9+" to keep the badge small.
                filtersActiveBadge.text = if (numberOfActiveFilters > 9) "9+" else "" + numberOfActiveFilters
                filterIcon.visibility = View.VISIBLE
            } else {
                filterIcon.visibility = View.VISIBLE
                filtersActiveBadge.visibility = View.GONE
                filterBadge.visibility = View.GONE
            }
            // This recomputes the same count that updateFilterBadges passes in as
            // numberOfActiveFilters.
            filterBadge.text = numFilterSelected().toString()
            filterDropDown.visibility = View.GONE

            // Update right margin
            updateRightMargin(HALF_MD_MARGIN)
            itemView.isSelected = false
        }

        /**
         * Perform this displayItem call to show the Badge text per item. If the param filterValueLabel is EMPTY then only the Badge title will be shown.
         *
         * @param filterTitleLabel The Badge title to be shown.
         * @param filterValueLabel The Badge value to be shown. If this is EMPTY, filterTitleLabel will be shown instead.
         */
        fun displayItem(filterTitleLabel: String?, filterValueLabel: String?) {
            // A blank value counts as no value. The chip then shows the title and is not marked
            // selected.
            val hasFilterValueLabel = !(filterValueLabel.isNullOrBlank())

            // If the name contains a value: show the filter value, otherwise show the filter title
            setText(
                    filterLabel,
                    if (hasFilterValueLabel) {
                        filterValueLabel
                    } else {
                        filterTitleLabel
                    },
            )

            // Update right margin
            updateRightMargin(0)

            // Update general views
            filterIcon.gone()
            filterBadge.gone()
            filtersActiveBadge.gone()
            filterDropDown.visible()
            itemView.isSelected = hasFilterValueLabel
        }
    }

    companion object {
        const val MIN_WIDTH_FILTER_ICON_IN_DP = 40
        /**
         * This is read from the application context on first use of the companion, so that context
         * must be set before then.
         */
        val HALF_MD_MARGIN = MpApplication.getAppContext().resources.getDimensionPixelOffset(AppResources2.dimen.spacingXxs)
    }
}
