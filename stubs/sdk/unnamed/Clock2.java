package unnamed;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the
 * SDK's clock, in seconds (its cookie expiries add days and hours converted to seconds).
 */
public final class Clock2 {
    private Clock2() {
    }

    public static long now() {
        return System.currentTimeMillis() / 1000L;
    }
}
