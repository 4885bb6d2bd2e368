/*
 * Callback for a click on an expand or collapse chip.
 */
package unnamed;

public interface ExpandCollapseChipListener {
    void onExpandCollapseChipClicked();
}
