/*
 * Tracks answers while a review is filled in: one ReviewCategory per distinct category named by
 * the questions, plus a list of checked characteristic ids per question position. Callers update
 * it through setScore and setCharacteristicId, check each position with isReviewQuestionAnswered,
 * and collect the category answers with getReviewAnswers. Categories not seen at construction are
 * ignored by both setters.
 */
package com.evtetec.android.feature.reviews.submit

import com.evtetec.android.feature.reviews.model.ReviewCategory
import com.evtetec.android.feature.reviews.model.ReviewQuestion

class ReviewQuestionState(reviewQuestions: List<ReviewQuestion>) {

    /**
     * Keyed by question index, from 0 to the number of questions minus one; each list holds only
     * the ids checked for that question.
     */
    private val questionToCharacteristicIdsMap = mutableMapOf<Int, ArrayList<Int>>()
    private val categoryNameToReviewCategoryMap = mutableMapOf<String, ReviewCategory>()

    init {
        repeat(reviewQuestions.size) {
            questionToCharacteristicIdsMap[it] = arrayListOf()
        }
        // One empty answer per category named by the questions
        reviewQuestions.asSequence()
            .mapNotNull { it.category }
            .map { reviewCategory ->
                categoryNameToReviewCategoryMap[reviewCategory] = ReviewCategory(category = reviewCategory)
            }.toList()
    }

    fun getScore(category: String) = categoryNameToReviewCategoryMap[category]?.score

    fun isReviewQuestionAnswered(category: String, questionType: String, position: Int): Boolean {
        val reviewCategory = categoryNameToReviewCategoryMap[category] ?: return false
        // A position past the last question counts as unanswered.
        if (questionToCharacteristicIdsMap.size <= position) return false
        return when (questionType) {
            ReviewQuestion.SupportedQuestionTypes.SCORE.type -> reviewCategory.score in 1..5
            ReviewQuestion.SupportedQuestionTypes.CHARACTERISTICS.type ->
                questionToCharacteristicIdsMap[position]?.isNotEmpty() ?: false
            else -> false
        }
    }

    fun getReviewAnswers(): List<ReviewCategory> = categoryNameToReviewCategoryMap.values.toList()

    fun setCharacteristicId(characteristicId: Int, position: Int, category: String, isChecked: Boolean) {
        if (!categoryNameToReviewCategoryMap.containsKey(category)) return

        // Ids go into two lists: the category's list, shared by every question of that category,
        // and the per-position list. Unchecking an id removes it from the category list even if
        // another question of the same category still has it checked.
        var characteristicIds = categoryNameToReviewCategoryMap[category]?.characteristicIds
        if (categoryNameToReviewCategoryMap[category] == null || characteristicIds == null) {
            characteristicIds = arrayListOf()
        }
        var characteristicIdsForQuestion = questionToCharacteristicIdsMap[position]
        if (questionToCharacteristicIdsMap[position] == null) {
            characteristicIdsForQuestion = arrayListOf()
        }
        if (isChecked) {
            // Keeps each id once, so checking 7 twice leaves [7].
            characteristicIds.addIfAbsent(characteristicId)
            characteristicIdsForQuestion!!.addIfAbsent(characteristicId)
        } else {
            characteristicIds.remove(characteristicId)
            characteristicIdsForQuestion!!.remove(characteristicId)
        }
        categoryNameToReviewCategoryMap[category]?.characteristicIds = characteristicIds
        questionToCharacteristicIdsMap[position] = characteristicIdsForQuestion
    }

    fun setScore(category: String, position: Int) {
        if (!categoryNameToReviewCategoryMap.containsKey(category)) return

        // Values outside 1..5 are dropped, so setScore(c, 0) keeps the previous score.
        if (position in 1..5) categoryNameToReviewCategoryMap[category]?.score = position
    }

    private fun ArrayList<Int>.addIfAbsent(itemInt: Int) {
        if (!contains(itemInt)) add(itemInt)
    }
}
