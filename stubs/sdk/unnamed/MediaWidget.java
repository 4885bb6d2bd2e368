package unnamed;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this interface is not): marks
 * a navigation bar's content that can take the bar fullscreen (the checklist tutorial's {@code VideoWidget});
 * swapping such content out restores the windowed bar ({@code ContentSwapper}).
 */
public interface MediaWidget {
}
