package unnamed;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this type is not): the work that
 * the coordinator ({@code StudyControllerBase.cleanupTask}) runs last when a study ends, after every manager is
 * reset. Nothing in the copy sets one, so it is only the type.
 */
public interface CleanupTask {
    void execute();
}
