/*
 * Footer content that shows the attributes call-to-action widget; the invoke argument is not read,
 * and the constructor's windowSize is used instead.
 */
package nl.brisabex.android.activity.vip.cars

import androidx.compose.runtime.Composable
import com.evtetec.android.core.designsystem.compose.util.WindowSize

internal class CarVipAttributesFooterContent(
    private val windowSize: WindowSize,
    private val onCTAWidgetCreated: () -> Unit,
) : (WindowSize) -> Unit {
    @Composable
    override fun invoke(it: WindowSize) {
        AttributesCTAWidget(windowSize, onCTAWidgetCreated)
    }
}
