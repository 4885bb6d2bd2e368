/*
 * Marker-typed interface whose implementers must return a non-null NamedMarker as their component
 * type.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ComponentTyped extends NamedMarker {

    @NonNull
    NamedMarker getComponentType();
}
