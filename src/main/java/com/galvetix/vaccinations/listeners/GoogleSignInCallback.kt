package com.galvetix.vaccinations.listeners

import com.google.android.gms.auth.api.signin.GoogleSignInAccount

/**
 * What SocialLogin reports to the screen that started Google sign-in.
 */
interface GoogleSignInCallback {

    fun onGoogleSignIn(signInAccount: GoogleSignInAccount?)

    fun onGoogleSignInFailed(code: Int, errorMessage: String?)

    fun onSignOut()
}
