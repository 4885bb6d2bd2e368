package unnamed

import android.content.Intent
import com.evtetec.android.core.navigation.NavigationActions

/**
 * Intent for the consent editor. ConsentEditorActivity declares no action, so it is addressed by
 * class name inside the app's package (set at start in NavigationActions.packageName).
 */
object ConsentIntents {

    @JvmStatic
    fun openConsentEditor(): Intent =
        Intent().setClassName(
            NavigationActions.packageName!!,
            "com.evtetec.android.feature.consent.ui.ConsentEditorActivity",
        )
}
