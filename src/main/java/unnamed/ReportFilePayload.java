package unnamed;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.InputStream;

/**
 * Either source may be null, but the endpoint filename must not be.
 */
public interface ReportFilePayload {
  @Nullable2
  InputStream getStream();

  @Nullable2
  CrashlyticsReport.FilesPayload.File asFilePayload();

  @NonNull
  String getReportsEndpointFilename();
}
