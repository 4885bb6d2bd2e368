/*
 * Base fragment for a single review question: it inflates a shared layout, reads a serialized
 * question from its arguments once the view exists, sets the title, and hands the question to a
 * subclass to build the answer controls. The view model is activity-scoped, so all question pages
 * hosted by one activity get the same instance. When the arguments or the question are missing,
 * the subclass is never called.
 */
package com.evtetec.android.feature.reviews.submit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evtetec.android.feature.reviews.databinding.ReviewQuestionBinding
import com.evtetec.android.feature.reviews.model.ReviewQuestion
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf
import com.evtetec.android.core.ui.view.viewLifecycleBinding

abstract class ReviewQuestionFragment : Fragment() {

    // Shared with the hosting activity, keyed by the conversation id from its intent
    val viewModel: SubmitReviewViewModel by sharedViewModel<SubmitReviewViewModel> {
        parametersOf(requireActivity().intent.getStringExtra("horizon.conversation.id"))
    }

    var binding: ReviewQuestionBinding by viewLifecycleBinding()

    /**
     * Called after the title is set, with the saved instance state passed through so subclasses
     * can restore their controls.
     */
    abstract fun initViews(reviewQuestion: ReviewQuestion, bundle: Bundle?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ReviewQuestionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val bundle2 = arguments
        if (bundle2 != null) {
            // A missing key or null question skips setup, leaving the layout as inflated.
            val reviewQuestion: ReviewQuestion? = bundle2.getSerializable(REVIEW_QUESTION) as ReviewQuestion?
            if (reviewQuestion != null) {
                setViews(reviewQuestion, bundle)
            }
        }
    }

    private fun setViews(reviewQuestion: ReviewQuestion, bundle: Bundle?) {
        val title: CharSequence? = reviewQuestion.text
        // Null or empty text hides the title, so "" gives GONE.
        binding.reviewQuestionTitleView.visibility = if (title != null && title.length > 0) View.VISIBLE else View.GONE
        binding.reviewQuestionTitleView.text = title
        initViews(reviewQuestion, bundle)
    }

    companion object {
        const val REVIEW_QUESTION = "ReviewQuestion"
    }
}
