package unnamed

/**
 * What Modifier.shake swings and how: each swing goes to +1 or -1 times these amounts with a spring
 * of the given stiffness (intensity), iterations + 1 times, then back to rest. Unset amounts stay 0.
 */
data class ShakeConfig(
    val iterations: Int,
    val intensity: Float,
    val rotate: Float = 0f,
    val rotateX: Float = 0f,
    val rotateY: Float = 0f,
    val scaleX: Float = 0f,
    val scaleY: Float = 0f,
    val translateX: Float = 0f,
    val translateY: Float = 0f,
)
