/*
 * Callback that receives a single result value of type O.
 */
package unnamed;

public interface ActivityResultCallback<O> {

    void onActivityResult(O o);
}
