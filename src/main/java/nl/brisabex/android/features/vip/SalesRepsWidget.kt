/*
 * Shows up to three sales representatives in fixed slots, each a SalesRepWidget inflated from this
 * view's layout. The container's ViewState holds its own visibility plus one child state per slot.
 * show sets the container's visibility and then pushes each child state down. fromInfo maps a list
 * of seller records onto the slots by position.
 */
package nl.brisabex.android.features.vip

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import com.evtetec.android.core.datamodel.SellerInformation
import unnamed.R2
import com.evtetec.android.core.ui.ext.FindById as ViewIdProperty
import com.evtetec.android.core.designsystem.utils.toVisibility

internal class SalesRepsWidget : FrameLayout {

    private val salesRep1Widget: SalesRepWidget by ViewIdProperty.id(R2.id.rep1)
    private val salesRep2Widget: SalesRepWidget by ViewIdProperty.id(R2.id.rep2)
    private val salesRep3Widget: SalesRepWidget by ViewIdProperty.id(R2.id.rep3)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        inflate(context, R2.layout.sales_reps_widget, this)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        @AttrRes defStyleAttr: Int,
        @StyleRes defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        inflate(context, R2.layout.sales_reps_widget, this)
    }

    /**
     * A slot can be hidden on its own while the container stays visible, so every slot is updated
     * on each call.
     */
    fun show(viewState: ViewState) {
        visibility = viewState.isVisible.toVisibility()
        salesRep1Widget.show(viewState.salesRep1)
        salesRep2Widget.show(viewState.salesRep2)
        salesRep3Widget.show(viewState.salesRep3)
    }

    data class ViewState(
        val isVisible: Boolean,
        val salesRep1: SalesRepWidget.ViewState,
        val salesRep2: SalesRepWidget.ViewState,
        val salesRep3: SalesRepWidget.ViewState
    ) {
        companion object {
            val GONE = ViewState(
                isVisible = false,
                salesRep1 = SalesRepWidget.ViewState.GONE,
                salesRep2 = SalesRepWidget.ViewState.GONE,
                salesRep3 = SalesRepWidget.ViewState.GONE
            )
            /**
             * A null or empty list gives GONE. Otherwise getOrNull fills the slots by index, and a
             * missing index passes null to the child mapping, which hides that slot. Two records
             * show slots one and two and hide slot three; five records show only the first three.
             */
            fun fromInfo(salesReps: List<SellerInformation.SalesRepsInfo>?): ViewState {
                if (salesReps.isNullOrEmpty()) {
                    return GONE
                } else {
                    return ViewState(
                        isVisible = true,
                        salesRep1 = SalesRepWidget.ViewState.fromInfo(salesReps.getOrNull(0)),
                        salesRep2 = SalesRepWidget.ViewState.fromInfo(salesReps.getOrNull(1)),
                        salesRep3 = SalesRepWidget.ViewState.fromInfo(salesReps.getOrNull(2)),
                    )
                }
            }
        }
    }
}
