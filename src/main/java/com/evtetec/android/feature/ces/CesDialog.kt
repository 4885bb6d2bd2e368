/*
 * Draws a feedback survey in which the user taps one of five rating faces, may type a comment, and
 * presses a single action button, or draws a thank-you screen in its place. Every composable here
 * is stateless: what to show comes from UiState, and each tap or keystroke goes out through a
 * callback, so the caller must update the state before the screen changes. Control enters at
 * CesScreen, which picks the thank-you view or CesFlow. CesFlow centres CesDialog, and CesDialog
 * stacks the header, question, rating bar, optional comment form and button.
 */
package com.evtetec.android.feature.ces

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import com.evtetec.android.core.designsystem.compose.HzButton
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import com.evtetec.android.feature.ces.thankyou.ThankYouScreen
import com.evtetec.android.core.designsystem.compose.theme.HzDimen
import unnamed.AppResources
import com.evtetec.android.core.designsystem.compose.theme.HorizonShapes
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyLarge
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyLargeStrong
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegular
import com.evtetec.android.core.designsystem.compose.theme.typographyTitle5

/**
 * Builds the dialog body in a fixed top-to-bottom order: header, divider, question, rating faces,
 * optional comment form, a padded divider, then the button. The question text comes from the
 * caller's resource id, and the other content comes from uiState or fixed string resources.
 */
@Composable
private fun CesDialog(
    uiState: UiState,
    onRatingSelected: (String) -> Unit,
    onInputFieldValueChange: (String) -> Unit,
    onButtonClick: () -> Unit,
    @StringRes surveyQuestionRes: Int,
) {
    // Modifiers apply in order, so the spacingS padding stays outside the background and shows as
    // a margin. widthIn caps the dialog at CesDimens.dialogWidth, and wrapContentWidth lets it
    // shrink below that cap when the content is narrower.
    Column(
        modifier = Modifier
            .padding(Spacing.spacingS)
            .background(hzColors.backgroundDefault)
            .widthIn(max = CesDimens.dialogWidth)
            .wrapContentWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        CesHeader()
        Divider()
        FeedbackQuestion(surveyQuestionRes)
        RatingBar(onRatingSelected, uiState)
        // Emits nothing while the comment field is collapsed, so the second divider then sits
        // directly under the rating labels.
        FeedbackForm(uiState, onInputFieldValueChange)
        Divider(Modifier.padding(top = Spacing.spacingL))
        SendButton(uiState, onButtonClick)
    }
}

/**
 * Fills the space it is given and centres the dialog in both directions. The caller's modifier is
 * applied here and not passed on to the dialog itself.
 */
@Composable
private fun CesFlow(
    uiState: UiState,
    onRatingSelected: (String) -> Unit,
    onInputFieldValueChange: (String) -> Unit,
    onButtonClick: () -> Unit,
    surveyQuestionRes: Int,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(vertical = Spacing.spacingM),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CesDialog(
            uiState = uiState,
            onRatingSelected = onRatingSelected,
            onInputFieldValueChange = onInputFieldValueChange,
            onButtonClick = onButtonClick,
            surveyQuestionRes = surveyQuestionRes,
        )
    }
}

/**
 * Shows a fixed title in a strip as tall as the design system's app bar, centring the text
 * vertically and horizontally.
 */
@Composable
private fun CesHeader(
    modifier: Modifier = Modifier,
    textModifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .height(HzDimen.appBarHeight)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Text(
            text = stringResource(AppResources.StringIds.surveyAlertMessage),
            modifier = textModifier.wrapContentSize(align = Alignment.Center),
            style = MaterialTheme.typography.typographyTitle5,
        )
    }
}

/**
 * Public entry point, driven entirely by uiState. onDialogDismiss is used both for the dismissed
 * flag and for the thank-you close button.
 */
@Composable
fun CesScreen(
    uiState: UiState,
    onRatingSelected: (String) -> Unit,
    onInputFieldValueChange: (String) -> Unit,
    onButtonClick: () -> Unit,
    onDialogDismiss: () -> Unit,
    @StringRes surveyQuestionRes: Int,
    modifier: Modifier = Modifier,
) {
    // The callback is invoked directly during composition, so it runs on every recomposition while
    // isDialogDismissed stays true. It does not stop the branch below from still drawing the
    // thank-you screen or the survey.
    if (uiState.isDialogDismissed) {
        onDialogDismiss.invoke()
    }
    // The thank-you screen replaces the whole survey rather than overlaying it, and the caller's
    // modifier is not applied to it.
    if (uiState.showThankYou) {
        ThankYouScreen(onCloseClick = onDialogDismiss)
    } else {
        CesFlow(
            uiState = uiState,
            onRatingSelected = onRatingSelected,
            onInputFieldValueChange = onInputFieldValueChange,
            onButtonClick = onButtonClick,
            surveyQuestionRes = surveyQuestionRes,
            modifier = modifier,
        )
    }
}

/**
 * Draws the comment label and text field only when uiState.isTextFieldExpanded is true. The
 * default textModifier adds horizontal spacingS padding so the label lines up with the field below
 * it.
 */
@Composable
private fun FeedbackForm(
    uiState: UiState,
    onInputFieldValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    textModifier: Modifier = Modifier.padding(horizontal = Spacing.spacingS),
    textFieldModifier: Modifier = Modifier,
) {
    if (uiState.isTextFieldExpanded) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(hzColors.backgroundDefault),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            Text(
                text = stringResource(AppResources.StringIds.cesSurveyDefaultCommentsLabel),
                modifier = textModifier.padding(bottom = Spacing.spacingXxxs),
                style = MaterialTheme.typography.typographyBodyLarge,
            )
            // A controlled field: it always displays uiState.input. A typed character appears only
            // once the caller feeds it back into the state through onInputFieldValueChange; if the
            // state is not updated, the field keeps its old text.
            TextField(
                value = uiState.input,
                onValueChange = onInputFieldValueChange,
                modifier = textFieldModifier
                    .padding(horizontal = Spacing.spacingS)
                    .border(
                        width = 1.dp,
                        color = hzColors.borderMedium,
                        shape = HorizonShapes.medium,
                    )
                    .fillMaxWidth()
                    .height(90.dp),
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = hzColors.backgroundDefault,
                    cursorColor = hzColors.signalActionDefault,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent,
                ),
            )
        }
    }
}

/**
 * Renders the caller-supplied question resource centred, with spacingS padding on every side.
 */
@Composable
private fun FeedbackQuestion(
    questionRes: Int,
    modifier: Modifier = Modifier,
) {
    Text(
        text = stringResource(questionRes),
        modifier = modifier.padding(Spacing.spacingS),
        style = MaterialTheme.typography.typographyBodyLargeStrong,
        textAlign = TextAlign.Center,
    )
}

/**
 * Lays out five tappable faces and three labels with ConstraintLayout. It reads uiState.ratings at
 * indices 0 to 4, so the list must hold at least five entries or composition throws. Tapping a
 * face passes its 1-based position as a string, for example the middle face sends "3". The face
 * images come from the state, so any selected look is decided by the caller.
 */
@Composable
private fun RatingBar(
    onClick: (String) -> Unit,
    uiState: UiState,
    modifier: Modifier = Modifier,
) {
    // One size modifier is shared by all five faces, so they stay equal in size and the spread
    // chain gaps come out even.
    val ratingModifier = Modifier
        .size(CesDimens.ratingItemSize)
    val rowModifier = modifier.padding(Spacing.spacingXxs)
    ConstraintLayout(
        modifier = rowModifier,
    ) {
        // Five rating faces in one spread chain; labels sit under the first, middle and last face.
        val (r1, r2, r3, r4, r5, l1, l2, l3) = createRefs()

        // Spread style places equal free space before, between and after the five faces across the
        // layout's width.
        val topChain = createHorizontalChain(
            r1, r2, r3, r4, r5,
            chainStyle = ChainStyle.Spread,
        )

        // clickable is applied before constrainAs, so the tap area matches the face's
        // ratingItemSize box.
        Image(
            painter = painterResource(uiState.ratings[0].resource),
            contentDescription = "1",
            modifier = ratingModifier
                .clickable { onClick("1") }
                .constrainAs(r1) {
                    // Pins the first face to the chain's start. Its horizontal place otherwise
                    // comes from the chain, and faces two to five get their vertical alignment
                    // from it.
                    start.linkTo(topChain.start)
                },
        )
        Image(
            painter = painterResource(uiState.ratings[1].resource),
            contentDescription = "2",
            modifier = ratingModifier
                .clickable { onClick("2") }
                .constrainAs(r2) {
                    // Each later face copies the previous face's top, so all five share one
                    // baseline row while the chain sets their horizontal spacing.
                    top.linkTo(r1.top)
                },
        )
        Image(
            painter = painterResource(uiState.ratings[2].resource),
            contentDescription = "3",
            modifier = ratingModifier
                .clickable { onClick("3") }
                .constrainAs(r3) {
                    top.linkTo(r2.top)
                },
        )
        Image(
            painter = painterResource(uiState.ratings[3].resource),
            contentDescription = "4",
            modifier = ratingModifier
                .clickable { onClick("4") }
                .constrainAs(r4) {
                    top.linkTo(r3.top)
                },
        )
        Image(
            painter = painterResource(uiState.ratings[4].resource),
            contentDescription = "5",
            modifier = ratingModifier
                .clickable { onClick("5") }
                .constrainAs(r5) {
                    top.linkTo(r4.top)
                },
        )
        // The left label starts at the chain start, the same start edge the first face is pinned
        // to, and hangs below that face, so long text grows to the right.
        Text(
            text = stringResource(AppResources.StringIds.cesSurveyDifficultFaceLabel),
            modifier = Modifier
                .constrainAs(l1) {
                    top.linkTo(r1.bottom)
                    start.linkTo(topChain.start)
                }
                .padding(top = Spacing.spacingXxs),
            style = MaterialTheme.typography.typographyBodyRegular,
        )
        // Linking both start and end to the middle face centres this label under face three, even
        // when the label is wider than the face.
        Text(
            text = stringResource(AppResources.StringIds.cesSurveyNeutralFaceLabel),
            modifier = Modifier
                .constrainAs(l2) {
                    top.linkTo(r3.bottom)
                    start.linkTo(r3.start)
                    end.linkTo(r3.end)
                }
                .padding(top = Spacing.spacingXxs),
            style = MaterialTheme.typography.typographyBodyRegular,
        )
        // The right label is end-aligned to the last face, so long text grows leftward and stays
        // inside the layout.
        Text(
            text = stringResource(AppResources.StringIds.cesSurveyEasyFaceLabel),
            modifier = Modifier
                .constrainAs(l3) {
                    top.linkTo(r5.bottom)
                    end.linkTo(r5.end)
                }
                .padding(top = Spacing.spacingXxs),
            style = MaterialTheme.typography.typographyBodyRegular,
        )
    }
}

/**
 * Draws one full-width button whose text resource and type both come from uiState.button. This
 * lets the caller change the button's label and style by state alone, while every press goes to
 * onButtonClick.
 */
@Composable
private fun SendButton(
    uiState: UiState,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    buttonModifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .padding(horizontal = Spacing.spacingS, vertical = Spacing.spacingXs)
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        HzButton(
            modifier = buttonModifier.fillMaxWidth(),
            text = stringResource(uiState.button.textRes),
            type = uiState.button.buttonType,
            onClick = onButtonClick,
        )
    }
}
