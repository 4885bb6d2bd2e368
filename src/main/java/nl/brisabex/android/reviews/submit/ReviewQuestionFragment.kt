/*
 * Base for one review question page. It inflates a shared layout and reads the serialized
 * ReviewQuestion from the fragment arguments. It sets the common title, then hands off to the
 * subclass's initViews. All pages get the same activity-scoped SubmitReviewViewModel, so their
 * answers go into one shared state.
 */
package nl.brisabex.android.reviews.submit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import nl.brisabex.android.R
import nl.brisabex.android.reviews.model.ReviewQuestion

abstract class ReviewQuestionFragment : Fragment() {

    /**
     * Assigned in onCreate, before any view exists, so subclasses can use it in initViews and in
     * click callbacks.
     */
    protected lateinit var viewModel: SubmitReviewViewModel

    private fun setViews(
            reviewQuestion: ReviewQuestion,
            savedInstanceState: Bundle?
    ) {
        // Set the views which belong to all question types.
        val questionTitle = reviewQuestion.text
        // The title is hidden when the question text is null or empty.
        requireView().findViewById<TextView>(R.id.reviewQuestionTitleView)?.visibility =
            if (!questionTitle.isNullOrEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        requireView().findViewById<TextView>(R.id.reviewQuestionTitleView)?.text = questionTitle

        // Runs after the common title is set, with the same saved state so subclasses can restore
        // their selections.
        initViews(reviewQuestion, savedInstanceState)
    }

    abstract fun initViews(reviewQuestion: ReviewQuestion, savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so each page receives the same view model; the factory and
        // conversation id matter only when the instance is first created.
        val conversationId = requireActivity().intent.getStringExtra(SubmitReviewActivity.CONVERSATION_ID)
        val factory = SubmitReviewViewModelFactory(conversationId)
        viewModel = ViewModelProviders.of(requireActivity(), factory)
                .get(SubmitReviewViewModel::class.java)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.review_question, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (arguments?.getSerializable(REVIEW_QUESTION) as ReviewQuestion?)?.let {
            setViews(it, savedInstanceState)
        }
    }

    companion object {
        const val REVIEW_QUESTION = "ReviewQuestion"
    }
}
