package unnamed;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this interface is not): what the
 * study's resource download reports to when it ends (the study controller implements it); a null exception
 * means the resources loaded.
 */
public interface ActivityLifecycleListener2 {

    void onResourcesLoaded(Exception exception);
}
