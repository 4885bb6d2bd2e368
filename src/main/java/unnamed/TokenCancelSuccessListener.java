/*
 * Success callback that turns the completion of a Void task into a cancellation signal by calling
 * onCanceled on the stored listener.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.OnTokenCanceledListener;

public final class TokenCancelSuccessListener implements OnSuccessListener<Void> {
    final OnTokenCanceledListener tokenCanceledListener;

    public TokenCancelSuccessListener(TaskCancellationToken taskCancellationToken, OnTokenCanceledListener onTokenCanceledListener){
         this.tokenCanceledListener = onTokenCanceledListener;
    }

    @Override
    public final void onSuccess(Void result) {
        // The Void result is ignored. Only the fact that the task succeeded triggers the
        // cancellation callback.
        this.tokenCanceledListener.onCanceled();
    }
}
