/*
 * Closed set of survey buttons, each pairing a design-system button style with a string resource:
 * send uses the primary style, close the secondary.
 */
package com.evtetec.android.feature.ces

import androidx.annotation.StringRes
import com.evtetec.android.core.designsystem.compose.TypeButton
import nl.brisabex.android.R

sealed class CesButton(
    val buttonType: TypeButton,
    @StringRes val textRes: Int,
) {
    object ButtonSend : CesButton(
        buttonType = TypeButton.PRIMARY,
        textRes = R.string.cesSend,
    )

    object ButtonClose : CesButton(TypeButton.SECONDARY, R.string.close)
}
