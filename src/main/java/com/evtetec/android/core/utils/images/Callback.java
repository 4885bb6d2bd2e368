/*
 * Result hooks; ErrorCallback stubs onSuccess so subclasses implement only onError.
 */
package com.evtetec.android.core.utils.images;

public interface Callback extends unnamed.Callback {
    void onSuccess();
    void onError();

    abstract class ErrorCallback implements Callback {
        @Override
        public void onSuccess() {

        }
    }
}
