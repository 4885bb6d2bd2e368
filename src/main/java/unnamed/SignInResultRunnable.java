/*
 * Runnable that holds a client and a sign-in response and, when run, hands both to a static method
 * on zact.
 */
package unnamed;

import com.google.android.gms.common.api.internal.zact;

public final class SignInResultRunnable implements Runnable {
   final zact client;
   final com.google.android.gms.signin.internal.zak response;

   public SignInResultRunnable(zact client, com.google.android.gms.signin.internal.zak response) {
      this.client = client;
      this.response = response;
   }

   @Override
   public final void run() {
      zact.zad(this.client, this.response);
   }
}
