package unnamed

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this interface is not): a
 * view of the SDK that the presentation manager shows as its content (`PresentationManager.setContent`), and
 * that redraws itself from its model when asked.
 */
interface RefreshableView : PresentationContent {
    fun refresh()
}
