package unnamed

import org.json.JSONObject

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this type is not): the checklist's
 * "installApp" step as the study sends it (`InstallAppFeature.readJson`): the tested app's install link from
 * the step's "android" object ("install_app_url", as `SdkLessTaskState2` reads it) and the texts of its wait,
 * install and confirm screens from "info_texts", with plain defaults where a text is missing.
 */
class InstallAppConfig(json: JSONObject?) {
    private val texts: JSONObject = json?.optJSONObject("info_texts") ?: JSONObject()
    val url: String? = json?.optJSONObject("android")?.let { if (it.isNull("install_app_url")) null else it.optString("install_app_url") }
    val title: String = texts.optString("title", "Preparing the app")
    val hint: String = texts.optString("hint", "One moment please")
    val navigationTitle: String = texts.optString("navigation_title", "Install the app")
    val info: String = texts.optString("info", "This study needs an app that is not on your device yet.")
    val infoHint: String = texts.optString("info_hint", "Install it, then come back here.")
    val actionText: String = texts.optString("action_text", "Install")
    val confirmInfo: String = texts.optString("confirm_info", "Have you installed the app?")
    val confirmHint: String = texts.optString("confirm_hint", "Continue once the app is on your device.")
    val confirmActionText: String = texts.optString("confirm_action_text", "Yes, continue")
    val confirmSecondaryText: String = texts.optString("confirm_secondary_text", "Not yet")
}
