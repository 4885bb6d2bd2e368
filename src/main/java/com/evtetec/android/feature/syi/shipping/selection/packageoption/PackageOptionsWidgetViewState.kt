/*
 * Holds the widget's options, chosen id and error and survey flags; GONE has no options, so its
 * visibility is false.
 */
package com.evtetec.android.feature.syi.shipping.selection.packageoption

data class PackageOptionsWidgetViewState(
    val packageOptions: List<PackageOptionItem>,
    val selectedPackageOptionId: String? = null,
    val showError: Boolean = false,
    val showSurveyLink: Boolean = false,
) {

    val visibility = packageOptions.isNotEmpty()

    companion object {
        val GONE = PackageOptionsWidgetViewState(packageOptions = emptyList())
    }
}
