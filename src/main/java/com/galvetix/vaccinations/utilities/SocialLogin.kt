package com.galvetix.vaccinations.utilities

import android.app.Activity
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.galvetix.vaccinations.listeners.GoogleSignInCallback

/**
 * Google sign-in for a screen: initGoogleApiClient builds the client, signInWithGoogle opens
 * Google's sign-in screen, and the screen forwards its onActivityResult here, which reports the
 * account or the failure through the GoogleSignInCallback.
 */
class SocialLogin private constructor() {

    private var googleSignInClient: GoogleSignInClient? = null
    private var googleSignInCallback: GoogleSignInCallback? = null

    fun setGoogleSignInCallback(callback: GoogleSignInCallback) {
        googleSignInCallback = callback
    }

    fun initGoogleApiClient(activity: Activity) {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        googleSignInClient = GoogleSignIn.getClient(activity, gso)
    }

    fun signInWithGoogle(activity: Activity) {
        activity.startActivityForResult(googleSignInClient!!.signInIntent, RC_GOOGLE_SIGN_IN)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == RC_GOOGLE_SIGN_IN) {
            try {
                val account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)
                googleSignInCallback?.onGoogleSignIn(account)
            } catch (e: ApiException) {
                googleSignInCallback?.onGoogleSignInFailed(e.statusCode, e.message)
            }
        }
    }

    /**
     * GoogleSignInClient keeps no connection open, so there is nothing to close; the client stays
     * usable for a later sign-in from the same screen.
     */
    fun disconnectGoogleClient(activity: Activity) {
    }

    companion object {
        private const val RC_GOOGLE_SIGN_IN = 9001

        private val instance = SocialLogin()

        fun getInstance(): SocialLogin = instance
    }
}
