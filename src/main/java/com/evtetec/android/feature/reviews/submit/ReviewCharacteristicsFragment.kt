/*
 * Shows one review question as a centred, wrapping grid of selectable characteristics, hides the
 * score views, and passes each toggle to the shared view model. initViews builds the adapter only
 * when the question has characteristics. onSaveInstanceState writes the adapter's selected
 * positions to the bundle, and initViews reads them back on recreation. The restore has to run
 * after the adapter is created, so selections survive a configuration change.
 */
package com.evtetec.android.feature.reviews.submit

import android.os.Bundle
import android.view.View
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.evtetec.android.feature.reviews.model.ReviewCharacteristic
import com.evtetec.android.feature.reviews.model.ReviewQuestion

class ReviewCharacteristicsFragment : ReviewQuestionFragment(), CharacteristicsAdapter.ReviewCharacteristicClickListener {

    companion object {

        private const val PREVIOUS_SELECTED_CHARACTERISTIC_INDICES = "PreviouslySelectedCharacteristicIndices"

        /**
         * The question is stored as a Serializable argument under the "ReviewQuestion" key, so it
         * is kept with the fragment's arguments when the fragment is recreated.
         */
        fun newInstance(question: ReviewQuestion?): ReviewCharacteristicsFragment {
            return ReviewCharacteristicsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("ReviewQuestion", question)
                }
            }
        }
    }

    /**
     * Stays null when the question has no characteristics list, so onSaveInstanceState then saves
     * nothing.
     */
    private var reviewCharacteristicsAdapter: CharacteristicsAdapter? = null

    public override fun initViews(reviewQuestion: ReviewQuestion, savedInstanceState: Bundle?) {
        val explanation: String? = reviewQuestion.comment

        binding.reviewScoreExplanationView.visibility = View.GONE

        // The explanation shows only for a non-null, non-empty comment; an empty string hides the
        // view the same way null does.
        binding.reviewCharacteristicsExplanationView.visibility =
            if (!explanation.isNullOrEmpty()) View.VISIBLE else View.GONE

        binding.reviewCharacteristicsExplanationView.text = explanation
        binding.overallScoreView.visibility = View.GONE

        binding.characteristicsView.root.visibility = View.VISIBLE

        // With no characteristics the list container stays visible but gets no layout manager or
        // adapter, and no saved selection is restored.
        val characteristics = reviewQuestion.characteristics ?: return

        // Items flow left to right, wrap onto new rows when a row is full, and each row is
        // centred.
        val layoutManager = FlexboxLayoutManager(this.context)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.justifyContent = JustifyContent.CENTER

        reviewCharacteristicsAdapter = CharacteristicsAdapter(characteristics, this)
        binding.characteristicsView.reviewsCharacteristicsView.layoutManager = layoutManager
        binding.characteristicsView.reviewsCharacteristicsView.adapter = reviewCharacteristicsAdapter

        // Restoring comes after the adapter is attached; the indices are list positions saved by
        // onSaveInstanceState, not characteristic ids.
        savedInstanceState?.let {
            val characteristicIndices = it.getIntegerArrayList(PREVIOUS_SELECTED_CHARACTERISTIC_INDICES)

            if (characteristicIndices != null) {
                reviewCharacteristicsAdapter?.selectCharacteristics(characteristicIndices)
            }
        }
    }

    /**
     * A characteristic whose id is null is dropped without reaching the view model; value is its
     * new selected state.
     */
    override fun onReviewCharacteristicClicked(reviewCharacteristic: ReviewCharacteristic, value: Boolean) {
        val characteristicId = reviewCharacteristic.id?.toInt()

        if (characteristicId != null) {
            viewModel.setCharacteristicAnswer(characteristicId, value)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        reviewCharacteristicsAdapter?.also {
            val selectedIndices = it.selectedCharacteristicIndices
            // The indices are copied into an ArrayList because Bundle.putIntegerArrayList takes
            // that concrete type.
            outState.putIntegerArrayList(PREVIOUS_SELECTED_CHARACTERISTIC_INDICES, ArrayList(selectedIndices))
        }
        super.onSaveInstanceState(outState)
    }
}
