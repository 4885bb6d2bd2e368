/*
 * Interface extending e and declaring no members of its own.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.e;

public interface DescriptorHolder extends e {
}
