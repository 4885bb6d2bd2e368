/*
 * Contract for something that can be initialized, shown, hidden and invalidated.
 */
package unnamed;

public interface Displayable {
    void hide();

    void initialize();

    void invalidate();

    void show();
}
