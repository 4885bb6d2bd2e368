/*
 * Renders the car attributes block of a vehicle page in Jetpack Compose: a titled header, one
 * section per attribute group, a footer holding an inflated Android call-to-action view, and an
 * RDW tooltip. The screen owns one Offset state and passes it, together with the tooltip's
 * attribute key, down through two composition locals. The value row whose key matches records its
 * icon's root position into that state, and the screen reads it back to place the tooltip. Groups
 * are dispatched on their type to a label/value table or a bulleted list, and rows with an icon
 * draw it beside the value.
 */
package nl.brisabex.android.activity.vip.cars

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import com.evtetec.android.core.designsystem.compose.HzDivider
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import com.evtetec.android.core.designsystem.compose.util.WindowSize
import nl.brisabex.android.activity.vip.cars.mapper.SingleValueAttribute as CarAttribute
import nl.brisabex.android.activity.vip.cars.mapper.MultiValueAttribute as ListSectionValues
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import nl.brisabex.android.activity.vip.cars.mapper.CarVipAttributesViewState as ViewState
import nl.brisabex.android.activity.vip.cars.mapper.AttributeGroupSection as VipAttributeSection
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyLargeStrong
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegular
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegularStrong
import nl.brisabex.android.R

/**
 * Key of the attribute row the tooltip points at; it defaults to null, and since row keys are
 * non-null Strings, no row matches outside the screen's provider.
 */
val LocalToolTipAttributeKey: ProvidableCompositionLocal<String?> = compositionLocalOf { null }
/**
 * Holds the anchor's root position, starting at Offset.Unspecified until a matching row reports
 * where its icon sits.
 */
val LocalAnchorCoordinates: ProvidableCompositionLocal<MutableState<Offset>> =
    compositionLocalOf { mutableStateOf(Offset.Unspecified) }

/**
 * shouldShowRDWToolTip is the key of the attribute row the tooltip targets, not a flag;
 * onCTAWidgetCreated is forwarded to the footer's AndroidView update callback.
 */
@Composable
internal fun CarVipAttributesScreen(
    viewState: ViewState,
    shouldShowRDWToolTip: String?,
    windowSize: WindowSize,
    onCTAWidgetCreated: () -> Unit,
    onRdwToolTipDismissed: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so the same state object survives recomposition; the matching row writes it and
    // the tooltip reads it through this one instance.
    val anchorCoordinates = remember { mutableStateOf(Offset.Unspecified) }

    CompositionLocalProvider(
        LocalToolTipAttributeKey provides shouldShowRDWToolTip,
        LocalAnchorCoordinates provides anchorCoordinates,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Header(Modifier.padding(Spacing.spacingS)) {
                Text(
                    text = stringResource(R.string.carAttributesTitle),
                    color = hzColors.textPrimary,
                    style = MaterialTheme.typography.typographyBodyLargeStrong,
                )
            }

            // The caller's modifier is applied here, to the layout that stacks sections above the
            // footer, not to the outer Column.
            ConstraintLayout(modifier = modifier.fillMaxSize()) {
                val (sectionsRef, footerRef) = createRefs()
                Column(
                    modifier = Modifier.constrainAs(sectionsRef) {
                        top.linkTo(parent.top)
                    }
                ) {
                    val sections = viewState.attributesGroup
                    // A divider follows each group except the last: with three groups, indices 0
                    // and 1 get one and index 2, the lastIndex, does not.
                    sections.forEachIndexed { index, group ->
                        SectionWidget(
                            group = group,
                            includeDivider = index != sections.lastIndex
                        )
                    }
                }
                Footer(
                    windowSize = windowSize,
                    modifier = Modifier.constrainAs(footerRef) {
                        // The footer sits directly under the sections and is pinned to the
                        // parent's end edge.
                        top.linkTo(sectionsRef.bottom)
                        end.linkTo(parent.end)
                    }
                ) { size ->
                    AttributesCTAWidget(size) {
                        onCTAWidgetCreated.invoke()
                    }
                }
            }

            // Starts true on each fresh composition and is not saved, so dismissing hides the
            // tooltip only while this composition lives; the callback is the only outward signal
            // of the dismissal.
            var showRdw by remember { mutableStateOf(true) }
            val show = showRdw
            val rdwText = stringResource(R.string.aboutUserAndRDWAttributePopOverText)
            // Reading the provided state here means a later write from a matching row recomposes
            // this part and moves the tooltip; until such a row has been laid out the anchor stays
            // Offset.Unspecified.
            val anchor = LocalAnchorCoordinates.current.value

            RdwToolTip(rdwText, anchor, show) {
                showRdw = false
                onRdwToolTipDismissed.invoke()
            }
        }
    }
}

// region Common
@Composable
private fun Header(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The caller's modifier, padding in this screen, goes to the content box only, so the
        // divider below is not padded.
        Box(modifier = modifier, contentAlignment = Alignment.TopStart) { content() }
        HzDivider(color = hzColors.borderLight)
    }
}

@Composable
private fun Footer(
    windowSize: WindowSize,
    modifier: Modifier = Modifier,
    content: @Composable (WindowSize) -> Unit
) {
    // Compact windows centre the CTA and wider ones push it to the end; the same WindowSize is
    // passed to content so the CTA can size itself to match.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = if (windowSize == WindowSize.Compact) Alignment.CenterHorizontally else Alignment.End
    ) {
        HzDivider(color = hzColors.borderLight)
        Surface(modifier = Modifier.padding(top = Spacing.spacingS)) { content(windowSize) }
    }
}
// endregion

// region SectionWidget
@Composable
private fun SectionWidget(
    group: VipAttributeSection,
    includeDivider: Boolean,
) {
    Column(
        modifier = Modifier
            .padding(top = Spacing.spacingS, start = Spacing.spacingS, end = Spacing.spacingS)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both populated variants draw title, body and optional divider; EmptySection draws
        // nothing, but the surrounding Column with its top padding is still emitted.
        when (group) {
            is VipAttributeSection.LabelValueSection -> {
                SectionTitle(group)
                AttributeSectionWidget(group.attributes)
                if (includeDivider) {
                    HzDivider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = Spacing.spacingXxs, bottom = Spacing.spacingXxs),
                        color = hzColors.borderLight
                    )
                }
            }

            is VipAttributeSection.ListSection -> {
                SectionTitle(group)
                ListAttributeSectionWidget(group.attribute)
                if (includeDivider) {
                    HzDivider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = Spacing.spacingXxs, bottom = Spacing.spacingXxs),
                        color = hzColors.borderLight
                    )
                }
            }

            VipAttributeSection.EmptySection -> Unit
        }
    }
}

@Composable
private fun SectionTitle(group: VipAttributeSection) {
    Row(
        modifier = Modifier.padding(bottom = Spacing.spacingS),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // A non-positive icon id is treated as no icon, so only the label is drawn; the label also
        // serves as the image's content description.
        if (group.icon > 0) {
            Image(
                painterResource(id = group.icon),
                contentDescription = group.label,
                modifier = Modifier,
            )
        }
        Text(
            group.label,
            modifier = Modifier.padding(start = Spacing.spacingXxxs),
            color = hzColors.textPrimary,
            style = MaterialTheme.typography.typographyBodyLargeStrong
        )
    }
}
// endregion

private const val BULLET = "\u2022"
/**
 * Joining the bullet to each value with a non-breaking space keeps the bullet on the same line as
 * the value's first word when the text wraps.
 */
private const val NON_BREAKING_SPACE = "\u00A0"

@Composable
private fun ListAttributeSectionWidget(
    attributes: ListSectionValues
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TextWithIcon(
            text = stringResource(R.string.carAttributesOptionsSubTitle),
            style = MaterialTheme.typography.typographyBodyRegular,
            color = hzColors.textSecondary,
            icon = R.drawable.profile,
            modifier = Modifier.padding(
                start = Spacing.spacingXxxs,
                end = Spacing.spacingXxxs,
                bottom = Spacing.spacingS
            )
        )

        // Each value becomes its own Text line, bullet then non-breaking space then the value; an
        // empty values list leaves only the subtitle.
        attributes.values.map {
            val text = BULLET + NON_BREAKING_SPACE + it
            Text(
                text = text,
                modifier = Modifier.padding(bottom = Spacing.spacingXxxs),
                color = hzColors.textPrimary,
                style = MaterialTheme.typography.typographyBodyRegularStrong,
            )
        }
    }
}

@Composable
private fun AttributeSectionWidget(
    attributes: List<CarAttribute>
) {
    attributes.forEach { attr ->
        TableRow(
            key = attr.key,
            label = attr.label,
            value = attr.value,
            icon = attr.icon
        )
    }
}

@Composable
private fun TableRow(
    key: String,
    label: String,
    value: String,
    icon: Int,
) {
    Row(
        verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start
    ) {
        // Label and value both take weight 1f, so each gets half of the row width whatever the
        // text length.
        Text(
            text = label,
            modifier = Modifier
                .weight(1f)
                .padding(bottom = Spacing.spacingS),
            color = hzColors.textSecondary,
            style = MaterialTheme.typography.typographyBodyRegular,
        )

        // Rows with a positive icon id go through ConstructTextWithIcon, the only path that can
        // report a tooltip anchor; the rest show the plain value.
        if (icon > 0) ConstructTextWithIcon(
            key,
            value,
            icon,
            Modifier
                .weight(1f)
                .padding(start = Spacing.spacingS, bottom = Spacing.spacingS)
        ) else Text(
            text = value,
            modifier = Modifier
                .weight(1f)
                .padding(start = Spacing.spacingS, bottom = Spacing.spacingS),
            color = hzColors.textPrimary,
            style = MaterialTheme.typography.typographyBodyRegularStrong
        )
    }
}

@Composable
private fun ConstructTextWithIcon(key: String, value: String, icon: Int, modifier: Modifier = Modifier) {

    // Local copy of the icon's position, set from layout; a change recomposes this function, which
    // then pushes the value into the shared state.
    var anchorCoordinates by remember { mutableStateOf(Offset.Unspecified) }

    // Shares this row's icon position with the screen so the RDW tooltip can anchor to it.
    if (key == LocalToolTipAttributeKey.current) {
        // The write happens during composition, so the shared state first receives Unspecified and
        // gets the real position only on the recomposition after the icon's first layout.
        LocalAnchorCoordinates.current.value = anchorCoordinates
    }

    ConstraintLayout(modifier = modifier) {
        val (textRef, iconRef) = createRefs()
        // The value width is capped at 120.dp, so long values wrap rather than growing wider and
        // pushing the icon further along the row.
        Text(
            text = value,
            modifier = Modifier
                .widthIn(max = 120.dp)
                .wrapContentHeight()
                .constrainAs(textRef) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                },
            color = hzColors.textPrimary,
            style = MaterialTheme.typography.typographyBodyRegularStrong
        )
        // Only the matching row installs the position callback; positionInRoot gives the icon's
        // top-left corner in root coordinates.
        val richTextModifier = if (key == LocalToolTipAttributeKey.current) {
            Modifier.onGloballyPositioned { coordinates ->
                anchorCoordinates = coordinates.positionInRoot()
            }
        } else Modifier
        Icon(
            painterResource(id = icon),
            contentDescription = null,
            tint = hzColors.signalActionDefault,
            modifier = richTextModifier
                .size(16.dp)
                .constrainAs(iconRef) {
                    // Linking both top and bottom to the text centres the 16.dp icon vertically on
                    // the value, placed just after the text's end.
                    start.linkTo(textRef.end)
                    top.linkTo(textRef.top)
                    bottom.linkTo(textRef.bottom)
                }
        )
    }
}

@Composable
private fun TextWithIcon(
    text: String,
    style: TextStyle,
    color: Color,
    @DrawableRes
    icon: Int,
    modifier: Modifier = Modifier,
) {
    // The inline-content id ties this placeholder to the map entry below; the alternate text is
    // what the string holds where the icon is drawn.
    val annotatedText = buildAnnotatedString {
        appendInlineContent("userFilledAttribute", "[profile]")
        append(text)
    }
    // A 16sp square placeholder centred on the text line reserves the icon's space; being in sp,
    // it scales with the font size.
    val inlineContent = mapOf(
        "userFilledAttribute" to InlineTextContent(
            Placeholder(
                width = 16.sp,
                height = 16.sp,
                placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
            )
        ) {
            Icon(
                painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier.wrapContentWidth(),
                tint = hzColors.signalActionDefault
            )
        }
    )

    Text(annotatedText, modifier = modifier, color = color, inlineContent = inlineContent, style = style)

}

@Composable
private fun AttributesCTAWidget(windowSize: WindowSize, onCTAWidgetCreated: () -> Unit) {

    // Compact windows stretch the CTA to full width; others wrap its content, matching the
    // footer's end alignment.
    val ctaWidth = if (windowSize == WindowSize.Compact) {
        Modifier.fillMaxWidth(1f)
    } else {
        Modifier.wrapContentWidth()
    }

    // factory inflates the layout once without a parent, and the button width is switched to
    // WRAP_CONTENT there for non-compact windows, so a later WindowSize change only alters the
    // Compose modifier, not the already built button; update runs after the view exists, which is
    // where onCTAWidgetCreated is signalled.
    AndroidView(factory = { ctx ->
        val inflater = LayoutInflater.from(ctx)
        inflater.inflate(R.layout.clickout_fab, null, false).apply {
            val button = findViewById<View>(R.id.clickoutFABButton)
            if (windowSize != WindowSize.Compact) {
                button.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            button.setBackgroundResource(R.drawable.rounded_corner_blue_small)
            val view: View = findViewById(R.id.ctaGradientView)
            // GONE removes the gradient view from layout entirely, so it takes no space around the
            // button.
            view.visibility = View.GONE
        }
    }, modifier = ctaWidth, update = {
        onCTAWidgetCreated.invoke()
    })

}
