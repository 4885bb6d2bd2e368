package nl.brisabex.android.reviews.submit

import nl.brisabex.android.reviews.model.ReviewCategory
import nl.brisabex.android.reviews.model.ReviewQuestion

class ReviewQuestionState(reviewQuestions: List<ReviewQuestion>) {
    private fun ArrayList<Int>.addIfAbsent(item: Int) {
        if (!contains(item)) {
            add(item)
        }
    }

    /**
     * Each question index 0 until size starts with an empty list. This tracks selections per
     * question separately from the merged category list.
     */
    private var questionToCharacteristicIdsMap = reviewQuestions.indices.map { it to ArrayList<Int>() }.toMap(mutableMapOf())

    /**
     * Only questions with a category get an entry. Questions sharing a category collapse into one
     * ReviewCategory, so their answers merge.
     */
    private var categoryNameToReviewCategoryMap = reviewQuestions
            .mapNotNull { it.category }
            .map { it to ReviewCategory(category = it) }
            .toMap(mutableMapOf())

    fun getReviewAnswers(): List<ReviewCategory> =
            categoryNameToReviewCategoryMap.values.toList()

    fun getScore(category: String): Int? = categoryNameToReviewCategoryMap[category]?.score

    fun isReviewQuestionAnswered(category: String, questionType: String, questionIndex: Int): Boolean {
        // In case of score:
        // The question is completed if the review category already exists and contains
        // a valid score.
        // In case of characteristics:
        // The question is completed if the review category already exists.
        // Additionally at least 1 characteristic should be selected.
        val reviewCategory: ReviewCategory? = categoryNameToReviewCategoryMap[category]
        // An unknown category, an index past the last question, or an unknown question type all
        // count as unanswered.
        return reviewCategory != null && questionToCharacteristicIdsMap.size > questionIndex && when (questionType) {
            ReviewQuestion.SupportedQuestionTypes.SCORE.type ->
                reviewCategory.score in 1..5
            ReviewQuestion.SupportedQuestionTypes.CHARACTERISTICS.type ->
                questionToCharacteristicIdsMap[questionIndex]?.isNotEmpty() == true
            else ->
                false
        }
    }

    fun setCharacteristicId(characteristicId: Int, questionIndex: Int, category: String, select: Boolean) {
        // Check if the map contains the category for this question.
        if (!categoryNameToReviewCategoryMap.containsKey(category)) {
            // For an unknown category, the question's own selection is not recorded either.
            return
        }

        // Get the current characteristic Ids of the category and of the question.
        val qualityCharacteristics: ArrayList<Int> =
                categoryNameToReviewCategoryMap[category]?.characteristicIds ?: ArrayList()
        // For an index outside the map, a fresh list is used and then stored under that index.
        val characteristicIdsForCurrentQuestion: ArrayList<Int> =
                questionToCharacteristicIdsMap[questionIndex] ?: ArrayList()

        if (select) {
            qualityCharacteristics.addIfAbsent(characteristicId)
            characteristicIdsForCurrentQuestion.addIfAbsent(characteristicId)
        } else {
            // These remove by value, not by position.
            qualityCharacteristics.remove(characteristicId)
            characteristicIdsForCurrentQuestion.remove(characteristicId)
        }

        // Update the category to characteristic Ids map.
        categoryNameToReviewCategoryMap[category]?.characteristicIds = qualityCharacteristics
        // Update the question to characteristic Ids map.
        questionToCharacteristicIdsMap[questionIndex] = characteristicIdsForCurrentQuestion
    }

    fun setScore(category: String, score: Int) {
        // Check if the map contains the category for this question.
        if (!categoryNameToReviewCategoryMap.containsKey(category) || score !in 1..5) {
            return
        }
        categoryNameToReviewCategoryMap[category]?.score = score
    }
}
