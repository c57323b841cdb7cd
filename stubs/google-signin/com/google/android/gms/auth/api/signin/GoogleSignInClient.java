// Stand-in for Google sign-in (play-services-auth), which cannot be had here. Only the members the
// app calls, in the real API's shape.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public class GoogleSignInClient {
  /** The action of the stand-in's sign-in intent; no activity answers it. */
  private static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

  GoogleSignInClient() {
  }

  /**
   * An intent for the Google sign-in screen, which does not exist here: the caller's
   * onActivityResult gets its result delivered (by a test or the host) and reads the account
   * with GoogleSignIn.getSignedInAccountFromIntent.
   */
  public Intent getSignInIntent() {
    return new Intent(ACTION_SIGN_IN);
  }
}
