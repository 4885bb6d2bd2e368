package unnamed;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the study type as a
 * log entry reports it (empty when unknown).
 */
public final class StudyTypeResolver {
    private StudyTypeResolver() {
    }

    public static String resolveStudyType(String studyType) {
        return studyType == null ? "" : studyType;
    }
}
