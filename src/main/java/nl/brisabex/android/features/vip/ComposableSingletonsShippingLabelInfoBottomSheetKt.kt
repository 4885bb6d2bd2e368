/*
 * Caches a composable lambda that draws a horizontal Spacer of width Dimens.spacingL, so it can be
 * reused as a fixed gap.
 */
package nl.brisabex.android.features.vip

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import unnamed.Dimens

object ComposableSingletonsShippingLabelInfoBottomSheetKt {
    internal val `lambda_1`: @Composable () -> Unit = {
        Spacer(modifier = Modifier.width(Dimens.spacingL))
    }

}
