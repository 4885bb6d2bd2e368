/*
 * Three lifecycle notifications: an object is remembered, forgotten or abandoned.
 */
package unnamed;

public interface MemoryEventListener {

    void onRemembered();

    void onForgotten();

    void onAbandoned();
}
