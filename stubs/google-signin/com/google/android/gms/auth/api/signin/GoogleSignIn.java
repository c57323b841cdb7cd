// Stand-in for Google sign-in (play-services-auth), which cannot be had here. Only the members the
// app calls, in the real API's shape. It signs in the account whose address is set for the run in
// the system property google.account.email; with no address set, sign-in ends as cancelled.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {
  /** The system property holding the address of the account the stand-in signs in. */
  private static final String ACCOUNT_EMAIL_PROPERTY = "google.account.email";

  /** GoogleSignInStatusCodes.SIGN_IN_CANCELLED in the real library. */
  private static final int SIGN_IN_CANCELLED = 12501;

  private GoogleSignIn() {
  }

  public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
    return new GoogleSignInClient();
  }

  /**
   * Reads no intent content: the stand-in's sign-in screen does not exist, so the result is the
   * account set for the run, whatever the activity result carries.
   */
  public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
    final String email = System.getProperty(ACCOUNT_EMAIL_PROPERTY);
    return new Task<GoogleSignInAccount>() {
      @Override
      public <X extends Throwable> GoogleSignInAccount getResult(Class<X> exceptionType) throws X {
        if (email == null || email.isEmpty()) {
          ApiException cancelled = new ApiException(SIGN_IN_CANCELLED,
              "Sign-in cancelled: no account set in " + ACCOUNT_EMAIL_PROPERTY);
          if (exceptionType.isInstance(cancelled)) {
            throw exceptionType.cast(cancelled);
          }
          throw new IllegalStateException(cancelled);
        }
        return new GoogleSignInAccount(email);
      }
    };
  }
}
