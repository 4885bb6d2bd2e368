/*
 * Receives a sign-in outcome and completes the held pending result with a GoogleSignInResult built
 * from the account and the status.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.internal.zbn;
import com.google.android.gms.common.api.Status;

public final class SignInResultCallback extends com.google.android.gms.auth.api.signin.internal.zba {
    final SignInPendingResult resultHolder;

    public SignInResultCallback(SignInPendingResult pendingResult) {
        this.resultHolder = pendingResult;
    }

    @Override
    public final void zbd(GoogleSignInAccount googleSignInAccount, Status status) throws RemoteException {
        // Only a non-null account goes, with the held sign-in options, to the helper obtained for
        // the holder's context, before the result is delivered; with a null account the result
        // still carries the status.
        if (googleSignInAccount != null) {
            zbn.zbc(this.resultHolder.context).zbe(this.resultHolder.signInOptions, googleSignInAccount);
        }
        this.resultHolder.setResult(new GoogleSignInResult(googleSignInAccount, status));
    }
}
