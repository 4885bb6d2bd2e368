/*
 * Exposes the constraint layout's measurer as the design info provider in the semantics of the
 * node it is applied to.
 */
package nl.brisabex.android.activity.vip.cars

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer

internal class CarVipAttributesConstraintSemantics(private val measurer: Measurer) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsScope: SemanticsPropertyReceiver) {
        semanticsScope.setDesignInfoProvider(measurer)
    }
}
