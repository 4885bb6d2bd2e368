/*
 * Groups read-only setup values, such as the initial ad URN and the preview and comparison flags,
 * in one object.
 */
package nl.brisabex.android.features.vip

class VipSetupModel(
        val initialAdUrn: String,
        val isPreview: Boolean,
        val isComparison: Boolean,
        val pageLocation: String?,
        val correlationId: String?,
        val casTrackingData: String?,
        val directSelectionByUser: Boolean,
)
