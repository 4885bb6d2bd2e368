/*
 * A settings row that opens the saved searches section of the My MP area when its title or summary
 * is tapped. Binding restyles the title with the action colour and attaches one shared click
 * listener to both text views. The four constructors forward to the matching Preference
 * constructors so the row can be inflated from preference XML.
 */
package com.evtetec.android.feature.settings.notifications

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import unnamed.ChromeTabSettings
import com.evtetec.android.core.navigation.feature.mymp.NavigationActionsMyMp as MyPaymentsIntents

class MpSavedSearchPreference : Preference {
    /**
     * A single listener instance is shared by title and summary and takes its context from the
     * tapped view when the click happens.
     */
    private val onClickListener: View.OnClickListener =
        View.OnClickListener { view ->
            val context: Context = view.context
            val intent = MyPaymentsIntents.openMyMp(MY_PAYMENTS_SAVED_SEARCHES_FRAGMENT_PATH)
            context.startActivity(intent)
        }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int,
    ) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes,
    )

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(
        context,
        attrs,
        defStyleAttr,
    )

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context) : super(context)

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        // findViewById is nullable here, so the safe call skips styling and click wiring when the
        // bound layout has no title view.
        holder.itemView
            .findViewById<TextView?>(android.R.id.title)
            ?.apply {
                setTextColor(ContextCompat.getColor(context, ChromeTabSettings.Colors.signalActionDefault))
                setOnClickListener(onClickListener)
            }

        // Only the title and summary text views get the listener, so taps elsewhere on the row
        // keep the normal Preference behaviour.
        holder.itemView
            .findViewById<TextView?>(android.R.id.summary)
            ?.apply {
                setOnClickListener(onClickListener)
            }
    }

    companion object {
        /**
         * Path passed to openMyMp to pick the saved searches screen.
         */
        private const val MY_PAYMENTS_SAVED_SEARCHES_FRAGMENT_PATH = "savedsearches"
    }
}
