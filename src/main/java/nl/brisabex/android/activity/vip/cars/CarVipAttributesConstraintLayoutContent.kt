/*
 * Builds the car attributes screen inside a constraint layout: a lazy column of attribute sections
 * fills the space above a footer pinned to the bottom, and the footer holds the call-to-action
 * widget. The helpers' hash is read before and after the constraints are built, and
 * onHelpersChanged runs only when the two values differ.
 */
package nl.brisabex.android.activity.vip.cars

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.evtetec.android.core.designsystem.compose.util.WindowSize

internal class CarVipAttributesConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val windowSize: WindowSize,
    private val viewState: CarVipAttributesViewState,
    private val onCTAWidgetCreated: () -> Unit,
) : () -> Unit {
    @Composable
    override fun invoke() {
        val helpersHashCode = scope.helpersHashCode
        with(scope) {
            // Clears the constraints from the previous composition so that each pass rebuilds them
            // from scratch.
            reset()
            val (bottomBar, content) = createRefs()
            val modifier: Modifier = Modifier
            val contentConstraint =
                remember(bottomBar) {
                    CarVipContentConstrainAs(bottomBarConstraint = bottomBar)
                }
            LazyColumn(
                modifier = modifier.constrainAs(content, contentConstraint),
                content = CarVipAttributesLazyColumnContent(viewState),
            )
            Footer(
                windowSize = windowSize,
                modifier = modifier.constrainAs(bottomBar, CarVipFooterConstrainAs),
                content = CarVipAttributesFooterContent(windowSize, onCTAWidgetCreated),
            )
        }
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
