/*
 * Two-method result callback; DefaultCallback makes onSuccess do nothing but leaves onError
 * abstract.
 */
package unnamed;

public interface Callback {
    void onSuccess();

    void onError();

    abstract class DefaultCallback implements Callback {
        @Override
        public void onSuccess() {
            // Default: NOP
        }
    }
}
