/*
 * Provides a FrameLayout that inflates an empty-state layout and switches its title, subtitle,
 * button, icon and loading dots to show a message, an error or a loading state. Every show variant
 * ends in the String-based showMessage, which sets each child's text and visibility and then makes
 * the whole view visible. The resource-id overloads only resolve ids to strings and delegate. hide
 * stops the loading dots before removing the view from layout, and hideBackground removes only the
 * three decorative images.
 */
package nl.brisabex.android.uielements

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import nl.brisabex.android.R
import com.evtetec.android.core.ui.view.LoadingDotsView
import nl.brisabex.android.utils.setImageResourceCompat

/**
 * A reusable "No data yet" view
 */
class NoDataView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated into this view itself, so every findViewById below looks up its
     * children.
     */
    init {
        View.inflate(context, R.layout.my_mp_empty_state, this)
    }

    fun show() {
        visibility = View.VISIBLE
    }

    fun hide() {
        // The dots are stopped first so no animation keeps running while the view is GONE.
        findViewById<LoadingDotsView>(R.id.myMpLoadingDotsView).stopAndHide()
        visibility = View.GONE
    }

    /**
     * Only the sun, sky and ground images are hidden; the message views are left unchanged, and
     * nothing here shows the images again.
     */
    fun hideBackground() {
        findViewById<ImageView>(R.id.sunDrawable).visibility = View.GONE
        findViewById<ImageView>(R.id.skyDrawable).visibility = View.GONE
        findViewById<ImageView>(R.id.groundDrawable).visibility = View.GONE
    }

    /**
     * By default the subtitle shows the wait text with no title, button or icon, and the loading
     * dots run.
     */
    fun showLoadingState(@StringRes textRes: Int? = R.string.waitText, @DrawableRes iconRes: Int? = null) {
        showMessage(titleRes = null,
            subtitleRes = textRes,
            iconRes = iconRes,
            buttonTextRes = null,
            onButtonClick = null,
            showLoadingIndicator = true)
    }

    /**
     * A null buttonTextRes passes a null button text, so the button ends up INVISIBLE.
     */
    fun showError(@StringRes messageRes: Int, @StringRes buttonTextRes: Int? = null, onButtonClick: (() -> Unit)? = null) {
        showError(resources.getString(messageRes),
            buttonTextRes?.run { resources.getString(this) },
            onButtonClick)
    }

    /**
     * An error is shown as a subtitle-only message with no title, icon or loading dots.
     */
    fun showError(message: String, buttonText: String? = null, onButtonClick: (() -> Unit)? = null) {
        showMessage(subtitle = message, buttonText = buttonText, onButtonClick = onButtonClick)
    }

    fun showMessage(@StringRes titleRes: Int? = null,
                    @StringRes subtitleRes: Int? = null,
                    @DrawableRes iconRes: Int? = null,
                    @StringRes buttonTextRes: Int? = null,
                    onButtonClick: (() -> Unit)? = null,
                    showLoadingIndicator: Boolean = false) {
        // Each non-null resource id becomes a string here, and a null id stays null so the
        // matching view is hidden.
        showMessage(title = titleRes?.run { resources.getString(this) },
            subtitle = subtitleRes?.run { resources.getString(this) },
            iconRes = iconRes,
            buttonText = buttonTextRes?.run { resources.getString(this) },
            onButtonClick = onButtonClick,
            showLoadingIndicator = showLoadingIndicator
        )
    }

    /**
     * Show a custom "Empty state"
     */
    fun showMessage(title: String? = null,
                    subtitle: String? = null,
                    @DrawableRes iconRes: Int? = null,
                    buttonText: String? = null,
                    onButtonClick: (() -> Unit)? = null,
                    showLoadingIndicator: Boolean = false) {

        findViewById<TextView>(R.id.myMpNoItemsTitle).text = title
        // A null part is made INVISIBLE rather than GONE, so it keeps its space in the layout; an
        // empty string still counts as shown.
        findViewById<TextView>(R.id.myMpNoItemsTitle).visibility = if (title == null) View.INVISIBLE else View.VISIBLE

        findViewById<TextView>(R.id.myMpNoItemsSubtitle).text = subtitle
        findViewById<TextView>(R.id.myMpNoItemsSubtitle).visibility = if (subtitle == null) View.INVISIBLE else View.VISIBLE

        findViewById<TextView>(R.id.myMpNoItemsButton).text = buttonText
        findViewById<TextView>(R.id.myMpNoItemsButton).visibility = if (buttonText == null) View.INVISIBLE else View.VISIBLE
        if (onButtonClick != null) {
            findViewById<TextView>(R.id.myMpNoItemsButton).setOnClickListener { onButtonClick() }
        }

        // With a null iconRes the previous image is kept but hidden by the next line.
        if (iconRes != null) {
            findViewById<ImageView>(R.id.myMpNoItemsIcon).setImageResourceCompat(iconRes)
        }
        findViewById<ImageView>(R.id.myMpNoItemsIcon).visibility = if (iconRes == null) View.INVISIBLE else View.VISIBLE

        // The dots are explicitly stopped when not requested, so a loading state followed by an
        // error clears the animation.
        if (showLoadingIndicator) {
            findViewById<LoadingDotsView>(R.id.myMpLoadingDotsView).startAnimationAndShow()
        } else {
            findViewById<LoadingDotsView>(R.id.myMpLoadingDotsView).stopAndHide()
        }
        // show() comes last, so a hidden view reappears already filled with the new content.
        show()
    }
}
