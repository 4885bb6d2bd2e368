/*
 * Shows one sales representative as a picture, a name and a title, filling child views from an
 * immutable ViewState. Both constructors inflate the same layout into this view, so the child ids
 * that the three delegated properties look up exist before show is called. ViewState.fromInfo
 * turns a possibly null seller record into a state, and GONE is the hidden, empty state.
 */
package nl.brisabex.android.features.vip

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import com.evtetec.android.core.datamodel.SellerInformation
import nl.brisabex.android.MpApplication
import unnamed.R2
import com.evtetec.android.core.ui.ext.FindById as ViewIdProperty
import com.evtetec.android.core.designsystem.utils.toVisibility

internal class SalesRepWidget : FrameLayout {

    private val pictureView: ImageView by ViewIdProperty.id(R2.id.picture)
    private val nameView: TextView by ViewIdProperty.id(R2.id.name)
    private val titleView: TextView by ViewIdProperty.id(R2.id.title)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        inflate(context, R2.layout.sales_rep_widget, this)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        @AttrRes defStyleAttr: Int,
        @StyleRes defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        inflate(context, R2.layout.sales_rep_widget, this)
    }

    /**
     * Visibility follows isVisible. The name and title are overwritten on every call, with empty
     * strings for a hidden state, while the picture load starts only when a picture value is
     * present.
     */
    fun show(viewState: ViewState) {
        visibility = viewState.isVisible.toVisibility()
        viewState.picture?.let {
            MpApplication.getInstance().imageManager.loadBitmapInBackground(it, pictureView, 0)
        }
        nameView.text = viewState.name
        titleView.text = viewState.title
    }

    data class ViewState(
        val isVisible: Boolean,
        val picture: String?,
        val name: String,
        val title: String
    ) {
        companion object {
            val GONE = ViewState(
                isVisible = false,
                picture = null,
                name = "",
                title = "",
            )

            /**
             * A null info yields a hidden state equal to GONE. Otherwise the medium picture
             * variant is used, and a null name or title becomes an empty string.
             */
            fun fromInfo(info: SellerInformation.SalesRepsInfo?) = ViewState(
                isVisible = info != null,
                picture = info?.picture?.medium,
                name = info?.name ?: "",
                title = info?.title ?: ""
            )
        }
    }
}
