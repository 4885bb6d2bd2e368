/*
 * Loader callbacks for the sign-in hub activity. The loader they create is given every
 * GoogleApiClient, and when it finishes, the activity sets its result from two values read from
 * itself and then finishes.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.auth.api.signin.internal.zbv;
import com.google.android.gms.common.api.GoogleApiClient;

public final class SignInHubLoaderCallbacks implements LoaderManager.LoaderCallbacks<Void> {
    final SignInHubActivity activity;

    public SignInHubLoaderCallbacks(SignInHubActivity signInHubActivity, zbv accessMarker) {
        this.activity = signInHubActivity;
    }

    @Override
    public final Loader<Void> onCreateLoader(int id, Bundle bundle) {
        return new com.google.android.gms.auth.api.signin.internal.zbc(this.activity, GoogleApiClient.getAllClients());
    }

    @Override
    public final void onLoadFinished(Loader<Void> loader, Void result) {
        // The result is set before finish so that it is delivered when the activity closes.
        this.activity.setResult(SignInHubActivity.zba(this.activity), SignInHubActivity.zbb(this.activity));
        this.activity.finish();
    }

    @Override
    public final void onLoaderReset(Loader<Void> loader) {
    }
}
