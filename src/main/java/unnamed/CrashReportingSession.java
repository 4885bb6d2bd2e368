/*
 * Contract for preparing native crash sessions and for checking whether crash data exists for a
 * given session or for the current one.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface CrashReportingSession {
  void prepareNativeSession(
      @NonNull String sessionId,
      @NonNull String generator,
      long startedAtSeconds,
      @NonNull CrashSessionMetadata sessionData);

  @NonNull
  CrashReportFiles getSessionFileProvider(@NonNull String sessionId);

  boolean hasCrashDataForSession(@NonNull String sessionId);

  boolean hasCrashDataForCurrentSession();
}
