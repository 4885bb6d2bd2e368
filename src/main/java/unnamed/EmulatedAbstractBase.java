/*
 * Empty abstract base that @Keep protects from shrinking and that is marked with
 * Emulation(emulated = true).
 */
package unnamed;

import androidx.annotation.Keep;

@Keep
@Emulation(emulated = true)
public abstract class EmulatedAbstractBase {
}
