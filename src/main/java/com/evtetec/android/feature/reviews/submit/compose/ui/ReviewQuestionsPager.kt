/*
 * Shows review questions in a horizontal pager, one page per question, each with the question text
 * and either a star rating or a row of toggle chips, chosen by the question's type. The caller
 * owns the page position: each time currentPage changes, a launched effect jumps the pager to that
 * page without animation. Rating and chip selections are held in local saveable state inside each
 * composable. Results leave only through the callbacks: ratings as rounded integers, chip toggles
 * as (characteristic id, checked) pairs.
 */
package com.evtetec.android.feature.reviews.submit.compose.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ChipDefaults
import androidx.compose.material.FilterChip
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.evtetec.android.core.designsystem.compose.HzRatingBar
import com.evtetec.android.core.designsystem.compose.theme.HzDimen as IconSizes
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import androidx.compose.material.MaterialTheme as TypographyHolder
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegular
import com.evtetec.android.core.designsystem.compose.theme.typographyTitle5
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import com.evtetec.android.feature.reviews.model.ReviewCharacteristic
import com.evtetec.android.feature.reviews.model.ReviewQuestion
import com.evtetec.android.feature.reviews.model.ReviewQuestion.SupportedQuestionTypes
import com.evtetec.android.feature.reviews.model.ReviewQuestion.SupportedQuestionTypes.CHARACTERISTICS
import com.evtetec.android.feature.reviews.model.ReviewQuestion.SupportedQuestionTypes.SCORE
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Each page indexes questions directly, so a supplied state must report no more pages than the
 * list holds. The default state takes its page count from questions.size.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ReviewQuestionsPager(
    questions: List<ReviewQuestion>,
    currentPage: Int,
    onRatingChange: (Int) -> Unit,
    onCharacteristicSelected: (Int, Boolean) -> Unit,
    modifier: Modifier = Modifier,
    state: PagerState = rememberPagerState { questions.size },
) {
    // Keyed on currentPage, so the effect restarts only when that value changes. If the user
    // swipes away while currentPage stays the same, the pager is not pulled back.
    LaunchedEffect(currentPage) {
        // The scroll runs in a child of the effect's scope, so it is cancelled if currentPage
        // changes again before it finishes.
        moveToPage(state, currentPage)
    }

    // The pager's own padding is added after the caller's modifier, so it sits inside any size or
    // padding the caller set.
    HorizontalPager(state = state, modifier = modifier.padding(Spacing.spacingS)) { page ->
        QuestionPagerItem(
            question = questions[page],
            onRatingChange = onRatingChange,
            onCharacteristicSelected = onCharacteristicSelected,
        )
    }
}

@Composable
private fun QuestionPagerItem(
    question: ReviewQuestion,
    onRatingChange: (Int) -> Unit,
    onCharacteristicSelected: (Int, Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Vertical scrolling lets long titles or many chips fit within a page whose height is fixed by
    // the pager.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A question with null text shows no title and starts directly with its answer control.
        question.text?.let { text ->
            Text(
                text = text,
                color = hzColors.textPrimary,
                textAlign = TextAlign.Center,
                style = TypographyHolder.typography.typographyTitle5,
            )
        }

        // The type string is compared to each supported type's value. A type that matches neither
        // branch shows only the title, since there is no else branch.
        when (question.type) {
            SupportedQuestionTypes.SCORE.type -> {
                ScoreReviewQuestion(question = question, onRatingChange = onRatingChange)
            }

            SupportedQuestionTypes.CHARACTERISTICS.type -> {
                CharacteristicsReviewQuestion(
                    question = question,
                    onCharacteristicSelected = onCharacteristicSelected,
                )
            }
        }
    }
}

@Composable
private fun ScoreReviewQuestion(
    question: ReviewQuestion,
    modifier: Modifier = Modifier,
    onRatingChange: (Int) -> Unit,
) {
    // The rating always starts at zero and is not read from the question. Because it is saveable,
    // it survives recreation of the screen.
    var rating by rememberSaveable { mutableFloatStateOf(value = 0.0f) }

    // The test tag is set on a fresh Modifier here. The caller's modifier goes to the rating bar
    // instead.
    Column(
        modifier = Modifier.testTag(ScoreViewTag),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HzRatingBar(
            rating = rating,
            modifier = modifier
                .align(Alignment.CenterHorizontally)
                .padding(Spacing.spacingM)
                .testTag(RatingViewTag),
            iconSize = IconSizes.minimumButtonHeight,
            clickable = true,
            onRatingChange = { newRating ->
                rating = newRating
                onRatingChange(newRating.roundToInt())
            },
        )

        question.comment?.let { commentText ->
            Text(
                text = commentText,
                color = hzColors.t1Text02,
                textAlign = TextAlign.Center,
                style = TypographyHolder.typography.typographyBodyRegular,
            )
        }
    }
}

/**
 * The ColumnScope receiver is needed for the weighted spacer and the centred comment below.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ColumnScope.CharacteristicsReviewQuestion(
    question: ReviewQuestion,
    onCharacteristicSelected: (Int, Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Null or empty characteristics render nothing, which also hides the comment.
    question
        .characteristics
        ?.takeIf { it.isNotEmpty() }
        ?.let { characteristics ->
            FlowRow(
                modifier = modifier,
                horizontalArrangement = Arrangement.Start,
                verticalArrangement = Arrangement.Top,
            ) {
                // Each chip keeps its own checked state and forwards it with the characteristic's
                // id converted to Int. A characteristic with a null id still toggles on screen but
                // reports nothing.
                characteristics.forEach { characteristic ->
                    CharacteristicReviewQuestion(
                        characteristic = characteristic,
                        onCharacteristicSelected = {
                            characteristic.id?.let { characteristicId ->
                                onCharacteristicSelected(characteristicId.toInt(), it)
                            }
                        },
                    )
                }
            }

            // The weighted spacer takes the column's leftover height, pushing the comment towards
            // the bottom of the page.
            Spacer(Modifier.weight(1f))

            question.comment?.let { commentText ->
                Text(
                    text = commentText,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = hzColors.t1Text02,
                    textAlign = TextAlign.Center,
                    style = TypographyHolder.typography.typographyBodyRegular,
                )
            }
        }
}

/**
 * Unselected chips show action-coloured text on the plain background. Selected chips swap to an
 * action-coloured background with default-background text.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ChipDefaults.characteristicQuestionChipColors() = filterChipColors(
    backgroundColor = hzColors.background,
    contentColor = hzColors.signalActionDefault,
    selectedBackgroundColor = hzColors.signalActionDefault,
    selectedContentColor = hzColors.backgroundDefault,
)

/**
 * Selection starts unselected whatever the characteristic holds. It lives only in this chip's
 * saveable state, so the parent learns of it only through onCharacteristicSelected.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CharacteristicReviewQuestion(
    characteristic: ReviewCharacteristic,
    modifier: Modifier = Modifier,
    onCharacteristicSelected: (checked: Boolean) -> Unit = {},
) {
    var selectedState by rememberSaveable {
        mutableStateOf(false)
    }

    FilterChip(
        modifier = modifier.padding(end = Spacing.spacingXxxs),
        border = BorderStroke(
            width = IconSizes.borderStandard,
            color = hzColors.signalActionDefault,
        ),
        selected = selectedState,
        colors = ChipDefaults.characteristicQuestionChipColors(),
        onClick = {
            selectedState = !selectedState
            onCharacteristicSelected(selectedState)
        },
    ) {
        characteristic.text?.let { characteristicText ->
            Text(
                text = characteristicText,
                textAlign = TextAlign.Center,
                style = TypographyHolder.typography.typographyBodyRegular,
            )
        }
    }
}

/**
 * Launches the jump into the given scope and returns at once, so the caller does not suspend while
 * the pager scrolls.
 */
@OptIn(ExperimentalFoundationApi::class)
private fun CoroutineScope.moveToPage(pagerState: PagerState, currentPage: Int) {
    launch {
        pagerState.scrollToPage(page = currentPage)
    }
}

/**
 * These tags let UI tests find the score column and its rating bar.
 */
private const val RatingViewTag = "RatingView"
private const val ScoreViewTag = "ScoreView"

/**
 * Builds one score page and one characteristics page to preview both branches of the type switch.
 */
@Preview
@Composable
private fun ReviewQuestionsPagerPreview() {
    ReviewQuestionsPager(
        questions = listOf(
            ReviewQuestion(
                type = SCORE.type,
                text = "Question 1?",
            ),
            ReviewQuestion(
                type = CHARACTERISTICS.type,
                text = "Question 2?",
                comment = "Comment 2",
                characteristics = listOf(
                    ReviewCharacteristic(
                        id = 1,
                        text = "c1",
                    ).apply {
                        isPositive = true
                    },
                    ReviewCharacteristic(
                        id = 2,
                        text = "c2",
                    ).apply {
                        isPositive = false
                    },
                ),
            ),
        ),
        currentPage = 0,
        onRatingChange = {},
        onCharacteristicSelected = { _, _ -> },
    )
}

/**
 * The Column supplies the ColumnScope that CharacteristicsReviewQuestion needs for its weighted
 * spacer and centred comment.
 */
@Preview
@Composable
private fun CharacteristicsReviewQuestionPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // No type or text is given, so only the chips and the comment appear.
        CharacteristicsReviewQuestion(
            question = ReviewQuestion(
                comment = "A sassy comment",
                characteristics = listOf(
                    ReviewCharacteristic(
                        id = 1,
                        text = "c1",
                    ).apply {
                        isPositive = true
                    },
                    ReviewCharacteristic(
                        id = 2,
                        text = "c2",
                    ).apply {
                        isPositive = false
                    },
                    ReviewCharacteristic(
                        id = 3,
                        text = "c3",
                    ).apply {
                        isPositive = true
                    },
                ),
            ),
            onCharacteristicSelected = { id, isSelected -> },
        )
    }
}
