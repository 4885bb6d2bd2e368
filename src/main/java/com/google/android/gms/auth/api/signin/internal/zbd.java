/*
 * Implements GoogleSignInApi by forwarding each call to a static method on zbm, passing the
 * client's context where needed. The sign-in intent and silent sign-in calls also pass the options
 * read from the client registered under Auth.zbb. The intent-parsing call needs no client.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Intent;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.OptionalPendingResult;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import androidx.annotation.Nullable;

public final class zbd implements GoogleSignInApi {
  /**
   * The cast throws ClassCastException if the client stored under Auth.zbb is not a zbe.
   */
  private static final GoogleSignInOptions getSignInOptions(GoogleApiClient googleApiClient) {
    return ((zbe) googleApiClient.getClient(Auth.zbb)).zba();
  }

  @Override
  public final Intent getSignInIntent(GoogleApiClient googleApiClient) {
    return zbm.zbc(googleApiClient.getContext(), getSignInOptions(googleApiClient));
  }

  @Override
  @Nullable
  public final GoogleSignInResult getSignInResultFromIntent(Intent intent) {
    // Returns whatever zbm gives back for the intent, including null, without checking it.
    return zbm.zbd(intent);
  }

  @Override
  public final PendingResult<Status> revokeAccess(GoogleApiClient googleApiClient) {
    return zbm.zbf(googleApiClient, googleApiClient.getContext(), false);
  }

  @Override
  public final PendingResult<Status> signOut(GoogleApiClient googleApiClient) {
    return zbm.zbg(googleApiClient, googleApiClient.getContext(), false);
  }

  @Override
  public final OptionalPendingResult<GoogleSignInResult> silentSignIn(
      GoogleApiClient googleApiClient) {
    // Unlike revokeAccess and signOut, this call also passes the client's stored sign-in options.
    return zbm.zbe(
        googleApiClient, googleApiClient.getContext(), getSignInOptions(googleApiClient), false);
  }
}
