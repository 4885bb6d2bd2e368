/*
 * Kotlin Function0 under a typed name: invoke takes no arguments and returns a T.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface TypedProvider<T> extends Function0<T> {
}
