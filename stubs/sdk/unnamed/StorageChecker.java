package unnamed;

import android.os.Environment;
import android.os.StatFs;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the
 * checklist's storage check ({@code StorageStepController}): whether the device's internal storage has the
 * space a study's recordings need, in megabytes.
 */
public class StorageChecker {

    public boolean hasEnoughSpace(int requiredMegabytes) {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return stat.getAvailableBytes() / (1024L * 1024L) >= requiredMegabytes;
    }
}
