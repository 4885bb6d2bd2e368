package unnamed

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the room, in
 * px, that `ZalviriaActivity.applyContentBounds` leaves around the content card inside its wrapper (the wrapper
 * grows by it on both sides and the card sits that far in). Its callers don't say how much room a card needs,
 * so it leaves none.
 */
class BoundsUtils {
    fun padding(info: FullscreenInfo): Int = 0
}
