/*
 * Process-wide singleton that caches the default sign-in account and options from Storage. Each
 * read and write is synchronized on the instance, so both fields change together.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import androidx.annotation.VisibleForTesting;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class zbn {

  @Nullable private static zbn instance;

  @VisibleForTesting final Storage zba;

  @VisibleForTesting @Nullable GoogleSignInAccount zbb;

  @VisibleForTesting @Nullable GoogleSignInOptions zbc;

  /**
   * Storage is read only here; after that, only zbd and zbe change the cached fields.
   */
  private zbn(Context context) {
    zba = Storage.getInstance(context);
    zbb = zba.getSavedDefaultGoogleSignInAccount();
    zbc = zba.getSavedDefaultGoogleSignInOptions();
  }

  /**
   * Uses the application context, and only the first call's context is kept; later callers get the
   * same instance.
   */
  public static synchronized zbn zbc(@NonNull Context context) {
    return getOrCreateInstance(context.getApplicationContext());
  }

  private static synchronized zbn getOrCreateInstance(Context applicationContext) {
    if (instance != null) {
      return instance;
    }
    return (instance = new zbn(applicationContext));
  }

  @Nullable
  public final synchronized GoogleSignInAccount zba() {
    return zbb;
  }

  @Nullable
  public final synchronized GoogleSignInOptions zbb() {
    return zbc;
  }

  /**
   * Clears storage first, then the cache, so later reads through this instance return null.
   */
  public final synchronized void zbd() {
    zba.clear();
    zbb = null;
    zbc = null;
  }

  /**
   * Takes options before account, the reverse of the storage call's order.
   */
  public final synchronized void zbe(
      GoogleSignInOptions signInOptions, GoogleSignInAccount signInAccount) {
    zba.saveDefaultGoogleSignInAccount(signInAccount, signInOptions);
    zbb = signInAccount;
    zbc = signInOptions;
  }
}
