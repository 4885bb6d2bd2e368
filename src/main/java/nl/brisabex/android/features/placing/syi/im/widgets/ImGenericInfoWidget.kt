/*
 * Shows a category as a hint plus a value, with an optional edit action, in a layout chosen
 * through getLayoutId. Each constructor inflates that layout and looks up its child views. show
 * hides the widget when there are no lines, and otherwise builds the category text, displays it or
 * a muted placeholder, and wires the container tap. Subclasses can supply another layout, but show
 * still expects the categoryHintText and categoryNameText ids to exist.
 */
package nl.brisabex.android.features.placing.syi.im.widgets

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import nl.brisabex.android.R

open class ImGenericInfoWidget : FrameLayout {
    var listener: Listener? = null

    interface Listener {
        fun onEditCategoryClick(suggestedCategories: List<Int>, selectedCategoryId: Int?)
    }
    data class ViewState(
            val firstLine: String?,
            val secondLine: String?,
            val isEditable: Boolean,
            val suggestedCategories: List<Int>,
            val selectedCategoryId: Int?
    )

    /**
     * This runs from the constructor before any subclass initializer, so an override must not read
     * subclass properties.
     */
    protected open fun getLayoutId(): Int = R.layout.saleability_generic_info_widget
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(context, getLayoutId(), this)
        imageView = findViewById(R.id.image)
        infoContainer = findViewById(R.id.info)
        categoryContainer = findViewById(R.id.categoryContainer)
        editIcon = findViewById(R.id.editCategory)
    }
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int, @StyleRes defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        View.inflate(context, getLayoutId(), this)
        imageView = findViewById(R.id.image)
        infoContainer = findViewById(R.id.info)
        categoryContainer = findViewById(R.id.categoryContainer)
        editIcon = findViewById(R.id.editCategory)

    }
    /**
     * These are nullable, so a layout that lacks one of these ids leaves the field null instead of
     * failing.
     */
    protected val imageView: ImageView?
    private val infoContainer: View?
    private val categoryContainer: View?
    private val editIcon: View?

    private fun getCategoryText(viewState: ViewState?): String? =
            viewState?.firstLine?.plus(viewState?.secondLine?.let { context.getString(R.string.lineBreakInValue, it) }.orEmpty())


    /**
     * isEditable plays no part here, so a state whose two lines are both null or empty is hidden
     * even if it is editable.
     */
    private fun hasNothingToShow(viewState: ViewState?): Boolean {
        with(viewState) {
            if (this != null) {
                if (!firstLine.isNullOrEmpty()) return false
                if (!secondLine.isNullOrEmpty()) return false
            }
            return true
        }
    }

    /**
     * This is public, unlike show's internal steps, so callers can hide the widget directly.
     */
    fun hide() {
        visibility = View.GONE
    }

    /**
     * With null text the hint becomes INVISIBLE, which keeps its space. Its own text is then
     * copied into textView in the metaText colour as a placeholder. An empty string counts as real
     * text.
     */
    private fun setSegmentText(hintView: TextView, textView: TextView, text: String?) {
        if (text != null) {
            hintView.visibility = View.VISIBLE
            textView.text = text
            textView.setTextColor(ContextCompat.getColor(context, R.color.textAndIcons))
        } else {
            hintView.visibility = View.INVISIBLE
            textView.text = hintView.text
            textView.setTextColor(ContextCompat.getColor(context, R.color.metaText))
        }
    }

    fun show(viewState: ViewState?) {
        if (hasNothingToShow(viewState)) {
            hide()
        } else {
            // These views are looked up on each call. If either id is missing, assigning to a
            // non-null TextView throws.
            val hintView: TextView = findViewById(R.id.categoryHintText)
            val textView: TextView = findViewById(R.id.categoryNameText)
            // The category text is firstLine plus secondLine formatted with lineBreakInValue. For
            // example, "Cars" with secondLine null gives "Cars". A null firstLine gives null even
            // when secondLine is set, so the placeholder shows.
            setSegmentText(hintView, textView, getCategoryText(viewState))
            if (viewState != null && viewState.isEditable) {
                // The lambda captures this viewState, so a tap reports the lists from the latest
                // show call.
                categoryContainer?.setOnClickListener {
                    listener?.onEditCategoryClick(viewState.suggestedCategories, viewState.selectedCategoryId)
                }
                editIcon?.visibility = View.VISIBLE
            } else {
                // The empty listener replaces any edit handler left by an earlier editable state.
                categoryContainer?.setOnClickListener { }
                editIcon?.visibility = View.INVISIBLE
            }
            // This undoes any earlier hide.
            visibility = View.VISIBLE
        }
    }
}
