package unnamed;

public class Clock3 {
    /**
     * @return the current time in milliseconds
     */
    public long now() {
        // Wall-clock time, so it can jump when the system clock is changed.
        return System.currentTimeMillis();
    }
}
