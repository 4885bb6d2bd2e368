/*
 * Supplies the pager with one fragment per supported review question. Fragments are built up
 * front, in list order: a score question gets a ReviewScoreFragment, a characteristics question
 * gets a ReviewCharacteristicsFragment, and any other type is dropped. Page positions therefore
 * follow the fragment list, not the question list. setReviewQuestionList replaces the questions
 * and rebuilds every fragment, and the caller then notifies the change.
 */
package com.evtetec.android.feature.reviews.submit;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.k;

import com.evtetec.android.feature.reviews.model.ReviewQuestion;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;
import unnamed.ParameterCount;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings({"PMD.CommentRequired"})
@ParameterCount(parameters = 0)
public final class SubmitReviewPagerAdapter extends k {

    @NonNull
    private final SubmitReviewViewModel viewModel;
    @NonNull
    private List<ReviewQuestion> reviewQuestionList;
    // Indexed by page position; its size is the page count.
    @NonNull
    private ArrayList<ReviewQuestionFragment> reviewQuestionFragments;

    public SubmitReviewPagerAdapter(@NonNull final FragmentManager fm,
                             @NonNull final List<ReviewQuestion> reviewQuestions,
                             @NonNull final SubmitReviewViewModel viewModel) {
        super(fm);
        this.viewModel = viewModel;
        this.reviewQuestionList = reviewQuestions;
        this.reviewQuestionFragments = getReviewQuestionFragments(reviewQuestions);
    }

    // Example: the types [score, an unsupported type, characteristics] give two pages, and page 1
    // shows the third question.
    private ArrayList<ReviewQuestionFragment> getReviewQuestionFragments(@NonNull final List<ReviewQuestion> reviewQuestions) {
        ArrayList<ReviewQuestionFragment> fragmentsList = new ArrayList<>();
        for (ReviewQuestion reviewQuestion : reviewQuestions) {
            if (Intrinsics.areEqual(reviewQuestion.getType(), ReviewQuestion.SupportedQuestionTypes.SCORE.getType())) {
                fragmentsList.add(ReviewScoreFragment.Companion.newInstance(reviewQuestion));
            } else if (Intrinsics.areEqual(reviewQuestion.getType(), ReviewQuestion.SupportedQuestionTypes.CHARACTERISTICS.getType())) {
                fragmentsList.add(ReviewCharacteristicsFragment.Companion.newInstance(reviewQuestion));
            }
        }
        return fragmentsList;
    }

    @NonNull
    @Override
    public ReviewQuestionFragment getItem(int position) {
        // position must be below getCount(). The same prebuilt instance is returned each time; no
        // new fragment is created here.
        ReviewQuestionFragment reviewQuestionFragment = reviewQuestionFragments.get(position);
        Intrinsics.checkNotNullExpressionValue(reviewQuestionFragment, "get(...)");
        return reviewQuestionFragment;
    }

    @Override
    public int getCount() {
        return reviewQuestionFragments.size();
    }

    @NonNull
    public final SubmitReviewViewModel getViewModel() {
        return this.viewModel;
    }

    public final void setReviewQuestionList(@NonNull final List<ReviewQuestion> reviewQuestions) {
        Intrinsics.checkNotNullParameter(reviewQuestions, "reviewQuestions");
        this.reviewQuestionList = reviewQuestions;
        // Fragments are rebuilt from scratch, so getItem no longer returns the earlier instances.
        this.reviewQuestionFragments = getReviewQuestionFragments(reviewQuestions);
    }
}
