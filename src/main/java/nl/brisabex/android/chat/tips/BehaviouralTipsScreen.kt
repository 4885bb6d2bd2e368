/*
 * Renders a scrollable column with a centred illustration above three tips, each a title and a
 * description read from string resources. BehaviouralTipsScreen builds the column and passes each
 * resolved string pair to the private Tip composable, which stacks the title over the description.
 * Three previews render the same screen on phone, seven-inch and tablet device profiles.
 */
package nl.brisabex.android.chat.tips

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegular
import com.evtetec.android.core.designsystem.compose.theme.typographyTitle4

/**
 * Behavioural tips screen that shows in Chat.
 */
@Composable
fun BehaviouralTipsScreen(modifier: Modifier = Modifier) {
    // verticalScroll keeps the image and all three tips reachable on short screens, and the
    // remembered scroll state keeps the position across recomposition.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The empty contentDescription leaves the illustration out of accessibility announcements,
        // and Crop fills its bounds by trimming overflow.
        Image(
            painter = painterResource(R.drawable.illustration_chat_tips),
            contentDescription = "",
            modifier = Modifier.padding(start = Spacing.spacingS, top = Spacing.spacingM, end = Spacing.spacingS),
            contentScale = ContentScale.Crop,
        )
        // Tips appear in the order of these calls, so adding a tip means another Tip call with its
        // own title and description resources.
        Tip(
            stringResource(R.string.chatBehaviouralFirstTipTitle),
            stringResource(R.string.chatBehaviouralFirstTipDescription),
        )
        Tip(
            stringResource(R.string.chatBehaviouralSecondTipTitle),
            stringResource(R.string.chatBehaviouralSecondTipDescription),
        )
        Tip(
            stringResource(R.string.chatBehaviouralThirdTipTitle),
            stringResource(R.string.chatBehaviouralThirdTipDescription),
        )
    }
}

@Composable
private fun Tip(
    title: String,
    description: String,
) {
    // Padding here plus fillMaxWidth on both texts makes each tip span the column width minus
    // spacingS on each side, so its text starts at the left edge although the parent centres its
    // children.
    Column(
        modifier = Modifier.padding(start = Spacing.spacingS, top = Spacing.spacingS, end = Spacing.spacingS),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(text = title, modifier = Modifier
            .fillMaxWidth()
            .padding(top = Spacing.spacingXxxs), style = MaterialTheme.typography.typographyTitle4)
        Text(text = description, modifier = Modifier
            .padding(top = Spacing.spacingXxs)
            .fillMaxWidth(), style = MaterialTheme.typography.typographyBodyRegular)
    }
}

/**
 * Each preview fixes a device profile with system UI drawn, covering compact, medium and tablet
 * widths.
 */
@Preview(device = "id:pixel_2", showSystemUi = true)
@Composable
private fun PreviewBehaviouralTipsCompactScreen() {
    BehaviouralTipsScreen()
}

@Preview(device = "id:Nexus 7", showSystemUi = true)
@Composable
private fun PreviewBehaviouralTipsMediumScreen() {
    BehaviouralTipsScreen()
}

@Preview(device = "id:pixel_c", showSystemUi = true)
@Composable
private fun PreviewBehaviouralTipsTabletScreen() {
    BehaviouralTipsScreen()
}
