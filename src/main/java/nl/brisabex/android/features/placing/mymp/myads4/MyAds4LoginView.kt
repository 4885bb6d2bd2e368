/*
 * A prompt shown to logged-out users, with its icon, title and button label fixed when it is
 * built. show() only switches visibility and routes button taps to the listener, which the
 * fragment uses to open the login options.
 */
package nl.brisabex.android.features.placing.mymp.myads4

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import com.evtetec.android.core.ui.ext.FindById
import com.evtetec.android.core.designsystem.utils.toVisibility
import kotlin.jvm.JvmOverloads
import nl.brisabex.android.R
import com.evtetec.android.core.appresources.R as CoreR
import com.evtetec.android.core.designsystemtokens.R as TokensR

class MyAds4LoginView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface Listener {
        fun onClick()
    }

    data class ViewState(val visible: Boolean)

    private val iconView: ImageView by FindById.id(R.id.noDataIcon)
    private val titleView: TextView by FindById.id(R.id.noDataTitle)
    private val messageView: TextView by FindById.id(R.id.noDataSubtitle)
    private val button: TextView by FindById.id(R.id.noDataActionButton)

    init {
        inflate(context, R.layout.my_mp_empty_state_with_bg, this)
        titleView.setText(CoreR.string.myMpLoginToSeeMyAds)
        /**
         * The subtitle is cleared so the prompt shows only the title.
         */
        messageView.text = null
        iconView.setImageResource(TokensR.drawable.listings)
        button.setText(CoreR.string.login)
    }

    /**
     * The click handler is rebound on each call, and a null listener makes taps do nothing.
     */
    fun show(viewState: ViewState, listener: Listener?) {
        visibility = viewState.visible.toVisibility()
        button.setOnClickListener { listener?.onClick() }
    }
}
