package unnamed

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this interface is not): the
 * holder of a state that a click on a scrollable text's link clears (`ClearStateLambda`, handed to
 * `ScrollableTextView.setClickableText`).
 */
interface StateOwner {
    val controller: Controller

    interface Controller {
        fun clear()
    }
}
