/*
 * A placeholder for an empty ad list that inflates its own layout when it is built. show() sets
 * its visibility from the view state and passes button taps to the listener.
 */
package nl.brisabex.android.features.placing.mymp.myads4

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import com.evtetec.android.core.ui.ext.FindById
import com.evtetec.android.core.designsystem.utils.toVisibility
import kotlin.jvm.JvmOverloads
import nl.brisabex.android.R

class MyAds4EmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface Listener {
        fun onClick()
    }

    data class ViewState(val visible: Boolean)

    private val button: View by FindById.id(R.id.button)

    init {
        inflate(context, R.layout.my_ads_empty_widget, this)
    }

    /**
     * The click handler is replaced on every call, and a null listener turns taps into no-ops.
     */
    fun show(viewState: ViewState, listener: Listener?) {
        visibility = viewState.visible.toVisibility()
        button.setOnClickListener { listener?.onClick() }
    }
}
