/*
 * Builds plain-text ACTION_SEND intents and starts them, either through a system chooser or aimed
 * at one app package. Shares that carry tracking get a UTM query string appended to their shared
 * text. getSharingIntent creates the intent, composeUtmString builds the suffix, and
 * enrichIntentForChoice concatenates it onto EXTRA_TEXT before startActivity runs. Shares aimed at
 * a social channel also report a "ShareAdBegin" event through the injected analytics tracker.
 */
package com.evtetec.android.core.utils.share

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.fragment.app.FragmentActivity

import com.evtetec.android.core.tracking.analytics.GAEventCategory

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import com.evtetec.android.core.tracking.analytics.AnalyticsTracker

object ShareIntentBuilder : KoinComponent {

    private val analyticsTracker: AnalyticsTracker by inject()

    private const val PREFIX_QUERY_STRING_BEGIN = "?"
    private const val UTM_TAG_LINK_APPENDIX_SOURCE = "utm_source=%s"
    private const val UTM_TAG_LINK_APPENDIX_MEDIUM = "&utm_medium=android_social"
    private const val UTM_TAG_LINK_APPENDIX_CONTENT_POSTAD = "&utm_content=postad"
    private const val UTM_TAG_LINK_APPENDIX_CONTENT_VIP = "&utm_content=vip"
    private const val UTM_TAG_LINK_APPENDIX_CAMPAIGN = "&utm_campaign=socialbuttons"
    private const val UTM_TAG_LINK_APPENDIX_CAMPAIGN_IS_SELLER = "&utm_campaign=socialbuttons_seller"

    fun share(
        context: Context,
        title: String?,
        text: String,
    ) {
        // An empty subject is passed and no UTM suffix is added, so the text is shared exactly as
        // given.
        val sharingIntent = getSharingIntent("", text)
        context.startActivity(Intent.createChooser(sharingIntent, title))
    }

    @JvmStatic
    fun share(
        shareDialogTitleResId: Int,
        subject: String,
        text: String,
        gaSource: GAEventCategory,
        callerContext: FragmentActivity,
        isSeller: Boolean
    ) {
        val sharingIntent = getSharingIntent(subject, text)

        // Only the SYI category gets the postad content tag; every other category falls through to
        // vip.
        val postfix = if (GAEventCategory.SYI == gaSource) {
            UTM_TAG_LINK_APPENDIX_CONTENT_POSTAD
        } else {
            UTM_TAG_LINK_APPENDIX_CONTENT_VIP
        }
        enrichIntentForChoice(sharingIntent, composeUtmString(SocialChannel.DEFAULT.utmSource, postfix, isSeller))
        callerContext.startActivity(Intent.createChooser(sharingIntent, callerContext.getString(shareDialogTitleResId)))
    }

    /**
     * The result always begins with "?". For example, channel "android_social", the postad tag and
     * isSeller false give
     * "?utm_source=android_social&utm_content=postad&utm_medium=android_social&utm_campaign=socialbuttons".
     */
    private fun composeUtmString(channel: String, gATagString: String?, isSeller: Boolean): String {
        val utmTagQueryString = StringBuilder().append(PREFIX_QUERY_STRING_BEGIN)
        utmTagQueryString.append(String.format(UTM_TAG_LINK_APPENDIX_SOURCE, channel))
        utmTagQueryString.append(gATagString)
        utmTagQueryString.append(UTM_TAG_LINK_APPENDIX_MEDIUM)
        if (isSeller) {
            utmTagQueryString.append(UTM_TAG_LINK_APPENDIX_CAMPAIGN_IS_SELLER)
        } else {
            utmTagQueryString.append(UTM_TAG_LINK_APPENDIX_CAMPAIGN)
        }
        return utmTagQueryString.toString()
    }

    /**
     * Reads the text already stored under EXTRA_TEXT and writes it back with the suffix attached,
     * so the intent must be built by getSharingIntent first.
     */
    private fun enrichIntentForChoice(intent: Intent, choiceParamString: String?) {
        intent.putExtra(
            Intent.EXTRA_TEXT,
            intent.getStringExtra(Intent.EXTRA_TEXT) + choiceParamString
        )
    }

    private fun getSharingIntent(title: String?, shareLink: String?): Intent {
        return Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, title)
            .putExtra(Intent.EXTRA_TEXT, shareLink)
    }

    /**
     * Builds a mailto URI from the recipient and sets the subject; ACTION_SENDTO with a mailto URI
     * is handled by email apps.
     */
    fun getEmailIntent(toEmail: String?, subjectText: String?): Intent {
        return Intent(Intent.ACTION_SENDTO)
            .setData(Uri.fromParts("mailto", toEmail, null))
            .putExtra(Intent.EXTRA_SUBJECT, subjectText)
    }

    fun shareOnSocialChannel(
        socialChannel: SocialChannel,
        subject: String,
        text: String,
        category: GAEventCategory?,
        callerContext: FragmentActivity,
        isSeller: Boolean
    ) {
        val sharingIntent = getSharingIntent(subject, text)

        // No chooser is used here: setPackage routes the intent straight to the channel's app.
        val packageName = socialChannel.appPackage
        enrichIntentForChoice(sharingIntent, composeUtmString(socialChannel.utmSource, UTM_TAG_LINK_APPENDIX_CONTENT_VIP, isSeller))
        sharingIntent.setPackage(packageName)
        callerContext.startActivity(sharingIntent)

        // The category must be non-null at this point. The event is sent after startActivity
        // returns, with the package name as its label.
        analyticsTracker.sendEvent(category!!, "ShareAdBegin", packageName)
    }
}
