/*
 * Builds a clickable text span, colored with signalLinkDefault, whose every click opens the given
 * URL through openUrlInChromeTab.
 */
package unnamed

import android.text.style.ClickableSpan
import android.view.View
import nl.brisabex.android.R
import com.evtetec.android.core.designsystem.utils.ColorResClickableSpan as ColoredClickableSpan
import com.evtetec.android.core.utils.BrowserUtils.openUrlInChromeTab

public fun getOpenUrlInChromeTabClickListener(linkUrl: String): ClickableSpan =
    object : ColoredClickableSpan(R.color.signalLinkDefault, false) {
        override fun onClick(widget: View) {
            openUrlInChromeTab(linkUrl)
        }
    }
