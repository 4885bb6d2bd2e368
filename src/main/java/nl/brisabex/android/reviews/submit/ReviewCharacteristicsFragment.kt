/*
 * Shows a characteristics-type review question. It hides the score widgets and shows the
 * question's comment as an optional explanation. The choices are laid out in a wrapping, centred
 * flexbox list backed by ReviewCharacteristicsAdapter. Clicks come back through
 * onReviewCharacteristicClicked and go into the shared view model. The adapter's selected indices
 * are written to the saved-instance bundle and reapplied when the fragment is recreated.
 */
package nl.brisabex.android.reviews.submit

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

import nl.brisabex.android.R
import nl.brisabex.android.reviews.model.ReviewCharacteristic
import nl.brisabex.android.reviews.model.ReviewQuestion

class ReviewCharacteristicsFragment : ReviewQuestionFragment(),
    ReviewCharacteristicsAdapter.ReviewCharacteristicClickListener {

    /**
     * Stays null until initViews runs with a non-null characteristics list, so onSaveInstanceState
     * saves nothing for questions without characteristics.
     */
    private var reviewCharacteristicsAdapter: ReviewCharacteristicsAdapter? = null

    override fun initViews(reviewQuestion: ReviewQuestion, savedInstanceState: Bundle?) {
        // Set the views specific to characteristics.
        val explanationText = reviewQuestion.comment

        requireView().findViewById<TextView>(
            R.id.reviewScoreExplanationView)?.visibility = View.GONE
        // The explanation view is visible only for a non-empty comment, so a null or empty comment
        // leaves no blank text area.
        requireView().findViewById<TextView>(
            R.id.reviewCharacteristicsExplanationView)?.visibility =
                if (!explanationText.isNullOrEmpty()) View.VISIBLE else View.GONE
        requireView().findViewById<TextView>(
            R.id.reviewCharacteristicsExplanationView)?.text = explanationText

        // The shared question layout holds both modes, so the score block is hidden and the
        // characteristics block is shown.
        requireView().findViewById<View>(R.id.overallScoreView).visibility = View.GONE
        requireView().findViewById<View>(R.id.characteristicsView).visibility = View.VISIBLE

        val characteristics = reviewQuestion.characteristics
        if (characteristics != null) {
            // Row direction with wrapping lets the characteristic items flow onto new lines as
            // width runs out, centred on each line.
            val characteristicsLayoutManager = FlexboxLayoutManager(context)
            characteristicsLayoutManager.flexDirection = FlexDirection.ROW
            characteristicsLayoutManager.flexWrap = FlexWrap.WRAP
            characteristicsLayoutManager.justifyContent = JustifyContent.CENTER

            reviewCharacteristicsAdapter = ReviewCharacteristicsAdapter(characteristics, this)
            requireView().findViewById<RecyclerView>(R.id.reviewsCharacteristicsView)?.apply {
                layoutManager = characteristicsLayoutManager
                adapter = reviewCharacteristicsAdapter
            }

            // Restore the selection of characteristics.
            val savedCharacteristics =
                savedInstanceState?.getIntegerArrayList(PREVIOUS_SELECTED_CHARACTERISTIC_INDICES)
            // On first creation savedInstanceState is null, so selections are restored only when
            // the fragment is recreated after its state was saved.
            if (savedCharacteristics != null) {
                reviewCharacteristicsAdapter?.selectCharacteristics(savedCharacteristics)
            }
        }
    }

    override fun onReviewCharacteristicClicked(
            reviewCharacteristic: ReviewCharacteristic,
            selected: Boolean
    ) {
        // Characteristics with a null id are not reported to the view model at all.
        reviewCharacteristic.id?.let {
            // Save the selected characteristic.
            viewModel.setCharacteristicAnswer(it.toInt(), selected)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Save the current state of selected characteristics.
        reviewCharacteristicsAdapter?.let {
            // putIntegerArrayList needs an ArrayList, so the indices are copied into one under the
            // same key that initViews reads back.
            outState.putIntegerArrayList(
                    PREVIOUS_SELECTED_CHARACTERISTIC_INDICES,
                    ArrayList(it.getSelectedCharacteristicIndices())
            )
        }
        super.onSaveInstanceState(outState)
    }

    companion object {
        private const val PREVIOUS_SELECTED_CHARACTERISTIC_INDICES =
            "PreviouslySelectedCharacteristicIndices"

        /**
         * Stores the question under REVIEW_QUESTION, the key the base class reads in
         * onViewCreated; a null question leaves the page without title or characteristics.
         */
        fun newInstance(reviewQuestion: ReviewQuestion?): ReviewCharacteristicsFragment {
            val fragment = ReviewCharacteristicsFragment()
            val args = Bundle()
            args.putSerializable(REVIEW_QUESTION, reviewQuestion)
            fragment.arguments = args
            return fragment
        }
    }
}
