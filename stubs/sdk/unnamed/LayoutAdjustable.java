package unnamed;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this interface is not): a view or
 * callback that the checklist's navigation bar ({@code NavigationBarLayout.updateLayout}) tells to lay itself out
 * again after the phone turns (its content, or the callback a checklist step registers).
 */
public interface LayoutAdjustable {
    void adjustLayout();
}
