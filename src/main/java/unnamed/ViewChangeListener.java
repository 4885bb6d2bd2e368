package unnamed;

public interface ViewChangeListener {
    /**
     * The view info passed in is never null.
     */
    void onViewChanged(@NonNullValue RumViewInfo rumViewInfo);
}
