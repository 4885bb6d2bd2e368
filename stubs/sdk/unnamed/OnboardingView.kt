package unnamed

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import nl.brisabex.android.R
import org.json.JSONObject
import unnamed.LayoutJsonKt.parseLayoutFontColor
import unnamed.LayoutJsonKt.parseLayoutFontSize

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this view is not): the SDK-less
 * task's onboarding popup (`SdkLessTaskState2`, step 2): it tells how the task runs outside this app and
 * calls [onFinished] when its button is tapped.
 */
class OnboardingView(context: Context, resources: JSONObject, onFinished: () -> Unit) : BaseCustomView(context) {
    init {
        val padding = DensityUtils.dpToPx(16)
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        content.addView(TextView(context).apply {
            text = resources.optString("txt_sdkless_android_onboarding_title", "How this task works")
            textSize = parseLayoutFontSize(resources) + 2.0f
            setTextColor(parseLayoutFontColor(resources))
        })
        content.addView(TextView(context).apply {
            text = resources.optString(
                "txt_sdkless_android_onboarding_text",
                "You will do this task in another app. Tap the floating Task button when you want to see the task or are done.",
            )
            textSize = parseLayoutFontSize(resources)
            setTextColor(parseLayoutFontColor(resources))
        })
        content.addView(Button(context).apply {
            text = resources.optString("txt_sdkless_android_onboarding_btn", "Continue")
            setOnClickListener { onFinished() }
        }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER_HORIZONTAL
        })
        (getChildView(R.id.sdkless_popup_content) as ViewGroup).addView(content)
    }
}
