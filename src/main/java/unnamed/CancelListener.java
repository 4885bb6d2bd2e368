/*
 * Single-method callback interface; implementers react to a cancellation through onCancel.
 */
package unnamed;

public interface CancelListener {
    void onCancel();
}
