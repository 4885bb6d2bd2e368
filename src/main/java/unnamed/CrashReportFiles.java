/*
 * Gives access to the separate files of one native crash report, plus its application exit info;
 * each getter may return null.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.File;
import androidx.annotation.Nullable;

/** Interface for native crash files. */
public interface CrashReportFiles {

  @Nullable
  File getMetadataFile();

  @Nullable
  File getSessionFile();

  @Nullable
  File getAppFile();

  @Nullable
  File getDeviceFile();

  @Nullable
  File getOsFile();

  @Nullable
  File getMinidumpFile();

  @Nullable
  File getBinaryImagesFile();

  @Nullable
  CrashlyticsReport.ApplicationExitInfo getApplicationExitInto();
}
