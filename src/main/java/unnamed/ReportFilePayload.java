/*
 * Describes one report file: an optional stream of its bytes, an optional Crashlytics
 * FilesPayload.File form, and a required filename for the reports endpoint.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.InputStream;

public interface ReportFilePayload {
  @Nullable
  InputStream getStream();

  @Nullable
  CrashlyticsReport.FilesPayload.File asFilePayload();

  @NonNull
  String getReportsEndpointFilename();
}
