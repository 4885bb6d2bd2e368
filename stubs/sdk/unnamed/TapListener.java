package unnamed;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this interface is not): told
 * by the floating task button when it is pressed and when a press ends as a tap.
 */
public interface TapListener {
    void onPress();

    void onTap();
}
