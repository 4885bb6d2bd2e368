/*
 * Declares an abstract subclass of zzfps that adds no members of its own.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfps;

public abstract class AbstractFpsBase extends zzfps
{
}
