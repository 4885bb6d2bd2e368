/*
 * Shows the app's About screen in Compose: an optional looping brand animation, a tappable header,
 * and rows for app name, publisher, version and open-source licenses, separated by dividers.
 * onCreate reads the animation flag once from the injected config and passes it into AboutScreen
 * inside the shared outer frame, then records a page view. AboutScreen keeps a tap counter and a
 * text state. Taps on the header drive the counter, and a LaunchedEffect turns the fifth tap into
 * copied, selectable text. The licenses row opens a WebView dialog built from a bundled HTML
 * asset, and a long press on the version shows a toast.
 */
package com.evtetec.android.feature.settings.about

import android.os.Bundle
import android.webkit.WebView
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.evtetec.android.core.designsystem.compose.HzDivider
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType
import com.evtetec.android.core.ui.dialog.DialogBuilders.ThemedAlertDialogBuilder
import com.evtetec.android.core.ui.scaffold.ComposeOuterFrame
import com.evtetec.android.feature.settings.R
import java.io.IOException
import org.koin.android.ext.android.inject
import unnamed.AnimationFlagsProvider
import unnamed.AppResources
import unnamed.AppVersionInfo
import unnamed.BaseNavigationActivity
import com.evtetec.android.core.designsystem.compose.theme.HzDimen as IconSizes
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import androidx.compose.material.MaterialTheme as TypographyHolder
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyLargeStrong
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegular
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegularStrong

public class AboutActivity : BaseNavigationActivity() {

    /**
     * Resolved lazily through Koin on first access, which happens in onCreate when the animation
     * flag is read.
     */
    private val moduleConfig: AnimationFlagsProvider by inject()
    /**
     * Supplies the version name in the version row.
     */
    private val appVersionProvider: AppVersionInfo by inject()

    @Composable
    private fun AboutDivider(modifier: Modifier = Modifier) {
        Divider(
            modifier = modifier
                .fillMaxWidth()
                .height(IconSizes.borderStandard),
            color = hzColors.t1Background03,
        )
    }

    @Composable
    @Suppress("LongMethod")
    private fun AboutScreen(
        isBrandAnimationVisible: Boolean,
        modifier: Modifier = Modifier,
    ) {
        val state = rememberScrollState()

        // Held with remember, not rememberSaveable, so the tap count restarts at 0 when the
        // activity is recreated.
        var counter by remember { mutableIntStateOf(0) }
        // Starts empty. An empty value keeps the selectable row at the bottom hidden.
        var selectedText by remember { mutableStateOf("") }
        val clipboardManager = LocalClipboardManager.current
        // Repeated taps on the header reveal a selectable text and copy it to the clipboard
        LaunchedEffect(counter) {
            // The effect restarts on every change of counter. Taps 1 to 4 do nothing. On tap 5 the
            // text is set and copied, and counter goes back to 0. That reset restarts the effect
            // with 0, which does nothing, so the next reveal needs five more taps.
            if (counter == 5) {
                selectedText = "This is the device ID of this installation: ${ConfigurationProvider.getInstance().instanceId}"
                clipboardManager.setText(AnnotatedString(selectedText))
                counter = 0
            }
        }

        Column(
            modifier = modifier
                .fillMaxHeight()
                .fillMaxWidth()
                .verticalScroll(state),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            if (isBrandAnimationVisible) {
                BrandAnimation()
            }

            // Each tap only increments counter. LaunchedEffect above does the rest.
            NewVipHeaderText(
                onClick = { counter++ },
            )

            MPTableRow(
                tableKey = {
                    MpTableText(contentText = stringResource(id = R.string.aboutApplication))
                },
                tableValue = {
                    MpTableText(
                        contentText = stringResource(id = AppResources.StringIds.appName),
                        textStyle = TypographyHolder.typography.typographyBodyRegular,
                    )
                },
            )

            AboutDivider()

            MPTableRow(
                tableKey = {
                    MpTableText(contentText = stringResource(id = R.string.aboutPublisher))
                },
                tableValue = {
                    MpTableText(
                        contentText = stringResource(id = R.string.tenantCompany),
                        textStyle = TypographyHolder.typography.typographyBodyRegular,
                    )
                },
            )

            AboutDivider()

            MPTableRow(
                tableKey = {
                    MpTableText(contentText = stringResource(id = R.string.aboutVersion))
                },
                tableValue = {
                    MpTableText(
                        contentText = appVersionProvider.appVersionName(),
                        modifier = Modifier.pointerInput(Unit) {
                            detectTapGestures(
                                onLongPress = { showMessage() },
                            )
                        },
                        textStyle = TypographyHolder.typography.typographyBodyRegular,
                    )
                },
            )

            AboutDivider()

            MPTableRow(
                tableKey = {
                    MpTableText(contentText = stringResource(id = R.string.aboutOpenSourceLicenses))
                },
                tableValue = { },
                onRowClick = { showLicensesDialog() },
            )

            AboutDivider()

            // Becomes true only after the fifth header tap. SelectionContainer then lets the user
            // select the same text by hand.
            if (selectedText.isNotEmpty()) {
                SelectionContainer {
                    MpTableText(contentText = selectedText)
                }
            }
        }
    }

    @Composable
    private fun BrandAnimation(modifier: Modifier = Modifier) {
        val lottieComposition by rememberLottieComposition(
            spec = LottieCompositionSpec.Asset("brand-animation.zip"),
        )

        LottieAnimation(
            composition = lottieComposition,
            modifier = modifier
                .height(dimensionResource(id = AppResources.DimenIds.onBoardingIcon))
                .fillMaxWidth()
                .background(color = hzColors.t1Background03),
            iterations = LottieConstants.IterateForever,
        )
    }

    @Composable
    private fun MPTableRow(
        tableKey: @Composable () -> Unit,
        tableValue: @Composable () -> Unit,
        modifier: Modifier = Modifier,
        onRowClick: () -> Unit = {},
    ) {
        Row(
            modifier = modifier
                .clickable(onClick = onRowClick)
                .fillMaxWidth()
                .height(IconSizes.textFieldHeight),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                tableKey()
            }
            tableValue()
        }
    }

    @Composable
    private fun MpTableText(
        contentText: String,
        modifier: Modifier = Modifier,
        textColor: Color = hzColors.textPrimary,
        textStyle: TextStyle = TypographyHolder.typography.typographyBodyRegularStrong,
    ) {
        Text(
            text = contentText,
            modifier = modifier.padding(
                start = Spacing.spacingS,
                end = Spacing.spacingS,
            ),
            color = textColor,
            style = textStyle,
        )
    }

    @Composable
    private fun NewVipHeaderText(
        modifier: Modifier = Modifier,
        onClick: () -> Unit = {},
    ) {
        Column(
            modifier = modifier.background(color = hzColors.t1Background03),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            HzDivider()

            MpTableText(
                contentText = stringResource(id = R.string.aboutInfo),
                modifier = Modifier
                    .padding(top = Spacing.spacingS, bottom = Spacing.spacingXs)
                    .clickable(onClick = onClick),
                textColor = hzColors.t1Text02,
                textStyle = TypographyHolder.typography.typographyBodyLargeStrong,
            )
        }
    }

    /**
     * Reads the licenses HTML asset into a string and shows it in a cancelable dialog whose only
     * view is a WebView.
     */
    private fun showLicensesDialog() {
        val livesData = try {
            val `is` = assets.open("licenses.html")
            // The buffer is sized from available(), and a single read fills it.
            val bytes = ByteArray(`is`.available())
            `is`.read(bytes)
            `is`.close()
            String(bytes)
        } catch (iOException: IOException) {
            ""
        }

        val alertDialog = ThemedAlertDialogBuilder(context = this)
        val webView = WebView(this)
        val webSettings = webView.settings
        // With a wide viewport, the WebView uses the page's width for layout instead of the device
        // width.
        webSettings.useWideViewPort = true
        alertDialog.setCancelable(true)
            .setView(webView)
            .setTitle(R.string.aboutOpenSourceLicenses)
        alertDialog.show()
        // A null base URL and null history URL load the HTML as inline data, with MIME type
        // text/html and utf-8 encoding.
        webView.loadDataWithBaseURL(null, livesData, "text/html", "utf-8", null)
    }

    internal fun showMessage() {
        // Shows a short credits toast with a fixed, untranslated string. It is called from the
        // version row's long press.
        Toast.makeText(this, "By: Alex, Robin, Kim, Jesse and many more", Toast.LENGTH_SHORT).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once before setContent and captured by the lambda, so the animation choice is fixed
        // for this activity instance.
        val isAnimationEnabled = moduleConfig.shouldShowAnimationInAboutScreen

        setContent {
            ComposeOuterFrame(this@AboutActivity) {
                AboutScreen(
                    isBrandAnimationVisible = isAnimationEnabled,
                )
            }
        }
        // Runs after the content is set, on every onCreate.
        trackPage()
    }

    private fun trackPage() {
        // Skips the page view when the activity is recreated after a configuration change, so a
        // rotation does not count as a second visit.
        if (isRestartedFromConfigChange.not()) {
            analyticsTracker.sendPageView("/ABOUT", AnalyticsPageType.ABOUT)
        }
    }
}
