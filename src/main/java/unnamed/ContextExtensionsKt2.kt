/*
 * Small Context helpers: copy text to the clipboard with an optional toast, build a context for a
 * given locale, read the screen width and show a toast; the clipboard helper reuses toast.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Configuration
import android.os.LocaleList
import android.widget.Toast
import androidx.annotation.RestrictTo
import androidx.core.content.getSystemService
import java.util.Locale

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun Context.copyTextToClipboard(
    label: String,
    text: String,
    toastText: String? = null,
) {
    this.getSystemService<ClipboardManager>().apply {
        // Without a clipboard service, nothing is copied and no toast is shown.
        this ?: return@apply

        val clipData = ClipData.newPlainText(label, text)
        this.setPrimaryClip(clipData)

        toastText ?: return@apply
        toast(toastText)
    }
}

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun Context.createLocalizedContext(
    locale: Locale,
): Context {
    resources.configuration.apply {
        // Copies the configuration so the receiver's own resources keep their locale.
        val localeConfig = Configuration(this)
        localeConfig.setLocale(locale)
        val localeList = LocaleList(locale)
        // This also changes the default locale list for the whole process, not only the returned
        // context.
        LocaleList.setDefault(localeList)
        localeConfig.setLocales(localeList)
        return createConfigurationContext(localeConfig) ?: this@createLocalizedContext
    }
}

/**
 * Returns the width of the screen in pixels.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun Context.getScreenWidthPixels(): Int =
    this.resources.displayMetrics.widthPixels

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun Context.toast(text: String, length: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, text, length).show()
}
