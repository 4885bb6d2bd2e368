/*
 * Declares an empty marker interface carrying a Kotlin SinceKotlin availability annotation.
 */
package unnamed;

import kotlin.SinceKotlin;

@SinceKotlin(version = "1.1")
public interface ApiVersionMarker {

}
