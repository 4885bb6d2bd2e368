package unnamed

import android.text.style.ClickableSpan
import android.view.View
import nl.brisabex.android.R

/**
 * Each click opens the linkUrl captured when the span was created.
 */
public fun getOpenUrlInChromeTabClickListener(linkUrl: String): ClickableSpan =
    object : ColoredClickableSpan(R.color.signalLinkDefault, false) {
        override fun onClick(widget: View) {
            openUrlInChromeTab(linkUrl)
        }
    }
