/*
 * Internal value holder pairing a composable flag with three parameter-related integers.
 */
package unnamed

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
internal data class ComposableInfo(val isComposable: Boolean, val realParamsCount: Int, val changedParams: Int, val defaultParams: Int)
