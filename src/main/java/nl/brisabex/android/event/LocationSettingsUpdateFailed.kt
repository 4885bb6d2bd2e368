/*
 * Empty class with no members, constructor parameters or base type.
 */
package nl.brisabex.android.event

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class LocationSettingsUpdateFailed
