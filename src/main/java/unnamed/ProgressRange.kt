package unnamed

/**
 * Every range resolves to a 0..1 fraction of composition.endFrame.
 */
sealed class ProgressRange {

    internal abstract fun getMinProgress(composition: LottieComposition): Float
    internal abstract fun getMaxProgress(composition: LottieComposition): Float

    /**
     * Animate from the [min] marker to the [max] marker.
     * If [min] / [max] is null, it will start/end at the beginning/end of the composition.
     *
     * [maxInclusive] - whether [max] should be inclusive or exclusive. The default is inclusive.
     */
    data class Markers(val min: String? = null, val max: String? = null, val maxInclusive: Boolean = true) : ProgressRange() {

        override fun getMinProgress(composition: LottieComposition): Float {
            // if min is null, then min should be 0
            if (min == null) return 0f
            val minMarker = composition.getMarker(min)
            // A marker starting at frame 30 in a 120-frame composition gives 0.25. An unknown
            // marker gives 0.
            return (minMarker?.startFrame ?: 0f).div(other = composition.endFrame).coerceIn(minimumValue = 0f, maximumValue = 1f)
        }

        override fun getMaxProgress(composition: LottieComposition): Float {
            // if max is null, then max should be 1
            if (max == null) return 1f
            val maxMarker = composition.getMarker(max)
            // Exclusive max stops one frame early: a marker at 60 of 120 gives 59/120, about 0.49.
            val maxAdjustment = if (maxInclusive) 0 else -1
            // An unknown max marker yields 0, unlike a null max, which yields 1.
            return (maxMarker?.startFrame?.plus(maxAdjustment)?.toFloat() ?: 0f).div(other = composition.endFrame).coerceIn(minimumValue = 0f, maximumValue = 1f)
        }
    }

    /**
     * Plays the [marker] specified.
     */
    data class Marker(val marker: String) : ProgressRange() {
        override fun getMinProgress(composition: LottieComposition): Float {
            val selectedMarker = composition.getMarker(marker)
            return (selectedMarker?.startFrame ?: 0f).div(other = composition.endFrame).coerceIn(minimumValue = 0f, maximumValue = 1f)
        }

        override fun getMaxProgress(composition: LottieComposition): Float {
            // An unknown marker yields 1 here and 0 from getMinProgress, so the whole animation
            // plays.
            val selectedMarker = composition.getMarker(marker) ?: return 1f
            // Start 30 plus duration 30 in 120 frames ends at 0.5.
            val markerEndFrame = selectedMarker.startFrame.plus(other = selectedMarker.durationFrames)
            return markerEndFrame.div(other = composition.endFrame).coerceIn(minimumValue = 0f, maximumValue = 1f)
        }
    }

    /**
     * Animates from the [min] frame to the [max] frame.
     * If [min] / [max] is null, it will start/end at the beginning/end of the composition.
     *
     * [maxInclusive] - whether [max] should be inclusive or exclusive. The default is inclusive.
     */
    data class Frame(val min: Int? = null, val max: Int? = null, val maxInclusive: Boolean = true) : ProgressRange() {
        /**
         * Computed once at construction: an exclusive max of 60 becomes 59.
         */
        private val actualMaxFrame = if (max == null) null else if (!maxInclusive) max.minus(1) else max

        override fun getMinProgress(composition: LottieComposition): Float {
            return if (min != null) min.toFloat().div(composition.endFrame).coerceIn(0f, 1f) else 0f
        }

        override fun getMaxProgress(composition: LottieComposition): Float {
            return actualMaxFrame?.toFloat()?.div(composition.endFrame)?.coerceIn(0f, 1f) ?: 1f
        }
    }

    /**
     * Animates from the [min] animation progress to the [max] progress.
     */
    data class Progress(val min: Float = 0f, val max: Float = 1f) : ProgressRange() {
        /**
         * These values are returned as given: neither clamped nor checked against the composition.
         */
        override fun getMinProgress(composition: LottieComposition): Float = min
        override fun getMaxProgress(composition: LottieComposition): Float = max
    }
}
