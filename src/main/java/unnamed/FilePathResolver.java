/*
 * Resolves paths by returning them unchanged. The overloads funnel into the two-argument string
 * form: the type defaults to zzcj.zza, and a directory and name are joined with File first.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzch;
import com.google.android.gms.internal.measurement.zzcj;

import java.io.File;

public final class FilePathResolver implements zzch {
    
    @Override
    public final String zza(String path, zzcj type) {
        // The type argument is ignored.
        return path;
    }
    
    @Override
    public final String zza(String path) {
        return zza(path, zzcj.zza);
    }
    
    @Override
    public final String zza(File dir, String name) {
        return zza(dir, name, zzcj.zza);
    }
    
    @Override
    public final String zza(File dir, String name, zzcj type) {
        return zza(new File(dir, name).getPath(), type);
    }
}
