/*
 * Pairs two loading flags: progress bar visibility and blocking of other views.
 */
package unnamed

data class LoadingViewState(
    val showProgressBar: Boolean,
    val blockOtherViews: Boolean
)
