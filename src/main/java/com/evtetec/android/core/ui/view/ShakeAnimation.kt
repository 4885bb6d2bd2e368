/*
 * Adds a config-driven shake to any composable. A single animated value swings between 1 and -1
 * and then settles at 0. Each transform (rotation, 3D tilt, scale and offset) is that value times
 * its own config factor. A null config returns the modifier unchanged.
 */
package com.evtetec.android.core.ui.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt
import unnamed.ShakeConfig

fun Modifier.shake(shakeConfig: ShakeConfig?) = composed {

    if (shakeConfig != null) {
        val animatable = remember { Animatable(0f) }
        // Keyed on the config, so passing a different config restarts the shake; composed keeps a
        // separate Animatable for each element.
        LaunchedEffect(shakeConfig) {
            // The range is inclusive, so iterations = 3 gives four swings (1, -1, 1, -1) before
            // the final settle to 0.
            for (i in 0..shakeConfig.iterations) {
                animatable.animateTo(
                    targetValue = if (i % 2 == 0) 1f else -1f,
                    animationSpec = spring(
                        stiffness = shakeConfig.intensity,
                    ),
                )
            }
            animatable.animateTo(0f)
        }

        this
            .rotate(animatable.value * shakeConfig.rotate)
            .graphicsLayer {
                rotationX = animatable.value * shakeConfig.rotateX
                rotationY = animatable.value * shakeConfig.rotateY
            }
            .scale(
                1f + animatable.value * shakeConfig.scaleX,
                1f + animatable.value * shakeConfig.scaleY,
            )
            .offset { IntOffset((animatable.value * shakeConfig.translateX).roundToInt(), (animatable.value * shakeConfig.translateY).roundToInt()) }
    } else {
        this
    }
}
