/*
 * Subclass of zzbi that passes nulls and false to its parent constructor, and whose zza always
 * throws NoSuchMethodError.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzbi;

public final class UnsupportedExtension extends zzbi
{

    @Override
    public final Object zza(final Object object)
    {
        throw new NoSuchMethodError();
    }

    protected UnsupportedExtension()
    {
        super(null, null, null, false, null);
    }

}
