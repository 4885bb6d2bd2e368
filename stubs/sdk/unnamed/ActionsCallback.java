package unnamed;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this type is not): what the
 * action buttons of the SDK's navigation bar ({@code NavigationBarLayout.setActionsCallback}) do: the main
 * button confirms, the secondary one cancels (nothing unless a callback says so).
 */
public interface ActionsCallback {
    void onConfirm();

    default void onCancel() {
    }
}
