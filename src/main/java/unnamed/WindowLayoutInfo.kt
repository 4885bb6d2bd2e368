/*
 * Wraps a list of display features in a value type whose equality, hash code and text form all
 * come from that list alone.
 */
package unnamed

import androidx.annotation.RestrictTo

/**
 * Holds a snapshot of the [DisplayFeature]s of a window.
 */
class WindowLayoutInfo @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP) constructor(
    val displayFeatures: List<DisplayFeature>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || WindowLayoutInfo::class != other::class) return false

        other as WindowLayoutInfo
        return (displayFeatures == other.displayFeatures)
    }

    override fun hashCode(): Int {
        return displayFeatures.hashCode()
    }

    override fun toString(): String {
        // For example, two features a and b print as WindowLayoutInfo{ DisplayFeatures[a, b] }.
        return displayFeatures.joinToString(", ", "WindowLayoutInfo{ DisplayFeatures[", "] }")
    }
}
