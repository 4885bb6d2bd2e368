/*
 * Draws the dial code list as a scrolling column of radio rows inside the design system theme, one
 * row per entry in dialCodeItems. The composable recomposes whenever the LiveData emits a new
 * model. The JvmName annotation fixes the JVM class name that holds these top-level functions.
 */
@file:JvmName("DialCodePickerBottomSheetKt")

package com.evtetec.android.feature.ndfc.ui.dsa

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.LiveData
import com.evtetec.android.core.designsystem.compose.HzRadioButton
import com.evtetec.android.core.designsystem.compose.theme.HorizonTheme
import unnamed.DialCodeListener
import unnamed.DsaBusinessInfoUiModel
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import com.evtetec.android.core.ui.view.MpViewUtils.countryToEmoji

@Composable
fun DialCodePickerScreen(
    uiModelLiveData: LiveData<DsaBusinessInfoUiModel?>,
    dialCodePickerScreenListener: DialCodeListener,
) {
    // The state starts from the LiveData's current value; while that is null nothing is drawn, not
    // even the theme wrapper.
    uiModelLiveData.observeAsState().value?.let { uiModel ->
        HorizonTheme {
            // All rows are composed at once rather than lazily, and the column scrolls when they
            // overflow.
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // A row is checked by matching countryCode, but a tap reports dialCode, so two
                // countries sharing a dial code send the same value. For a row with name France
                // and dial code +33, the label is the flag emoji, three spaces and France, with
                // +33 as the suffix.
                uiModel.dialCodePickerScreenUiModel.dialCodeItems.forEach { dialCodeItem ->
                    HzRadioButton(
                        modifier = Modifier
                            .padding(horizontal = Spacing.spacingS),
                        text = countryToEmoji(dialCodeItem.countryCode) + "   " + dialCodeItem.countryName,
                        checked = dialCodeItem.countryCode == uiModel.selectedCountryCode,
                        onClick = { dialCodePickerScreenListener.onDialCodeSelected(dialCodeItem.dialCode) },
                        suffix = dialCodeItem.dialCode,
                    )
                }
            }
        }
    }
}
