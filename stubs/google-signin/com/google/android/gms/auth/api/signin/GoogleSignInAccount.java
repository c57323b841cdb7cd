// Stand-in for Google sign-in (play-services-auth), which cannot be had here. Only the members the
// app calls, in the real API's shape: the account set for the run (see GoogleSignIn).
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
  private final String email;

  GoogleSignInAccount(String email) {
    this.email = email;
  }

  public String getEmail() {
    return email;
  }

  /** The part of the address before "@". */
  public String getDisplayName() {
    int at = email.indexOf('@');
    return at < 0 ? email : email.substring(0, at);
  }

  public String getGivenName() {
    return getDisplayName();
  }

  /** A stable id made from the address, digits like Google's account ids. */
  public String getId() {
    return Long.toString(email.toLowerCase().hashCode() & 0xffffffffL);
  }
}
