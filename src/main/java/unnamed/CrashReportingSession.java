package unnamed;

/**
 * Every session id passed in must be non-null. hasCrashDataForCurrentSession takes no id.
 */
public interface CrashReportingSession {
  void prepareNativeSession(
      @NonNull2 String sessionId,
      @NonNull2 String generator,
      long startedAtSeconds,
      @NonNull2 CrashSessionMetadata sessionData);

  @NonNull2
  CrashReportFiles getSessionFileProvider(@NonNull2 String sessionId);

  boolean hasCrashDataForSession(@NonNull2 String sessionId);

  boolean hasCrashDataForCurrentSession();
}
