/*
 * Robolectric tests of how WelcomeActivity routes a user: a new Google account goes to
 * LoginActivity, and a complete profile goes to MainActivity and is welcomed at the next start. A
 * stored user with a provider id goes straight to Main on "Got it", and a refused profile followed
 * by a cancelled sign-in stays put. The backend state is prepared beforehand through the app's own
 * API client, and the saved user is read back from UserPreference as LoginData JSON.
 * AppHost.backend.calls() pins the exact order of endpoints each path uses.
 */
package com.galvetix.vaccinations.signin

import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.lifecycle.ViewModelProviders
import com.galvetix.vaccination.R
import com.galvetix.vaccinations.AppHost
import com.galvetix.vaccinations.model.LoginData
import com.galvetix.vaccinations.model.LoginRequestModel
import com.galvetix.vaccinations.model.SocialRegisterRequestModel
import com.galvetix.vaccinations.utilities.sharedpreference.UserPreference
import com.galvetix.vaccinations.view.activity.LoginActivity
import com.galvetix.vaccinations.view.activity.MainActivity
import com.galvetix.vaccinations.view.activity.WelcomeActivity
import com.galvetix.vaccinations.viewmodel.LoginViewModel
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WelcomeSignInTest {
    /**
     * The application context lets the preference be read and written before any activity exists.
     */
    private val app = RuntimeEnvironment.getApplication()

    @get:Rule
    val host = AppHost.Rule()

    @After
    fun tearDown() {
        // signIn may set the account property, so it is cleared for the next test.
        System.clearProperty(ACCOUNT)
    }

    private fun storedUser() = Gson().fromJson(UserPreference.getInstance(app).getUserLoginPreference(), LoginData::class.java).user!!

    private fun visibility(welcome: WelcomeActivity, id: Int) = welcome.findViewById<View>(id).visibility

    /** Waits for the profile the screen asks for at its start, and gives its answer's status. */
    private fun profileStatus(welcome: WelcomeActivity): Int {
        // This asks the activity's own ViewModel store, so it returns the LoginViewModel instance
        // the screen itself uses.
        val model = ViewModelProviders.of(welcome).get(LoginViewModel::class.java)
        AppHost.idleUntil { model.profileDataLiveData?.value != null }
        return model.profileDataLiveData!!.value!!.status
    }

    @Test
    fun aNewUserSignsInWithGoogleAndIsAskedForTheProfile() {
        val welcome = startWelcome()
        // Before sign-in, the "Let's get started" layout is hidden.
        assertEquals(View.GONE, visibility(welcome, R.id.cstlayoutLetsGetStarted))
        signIn(welcome, "new@example.com")
        assertEquals(View.VISIBLE, visibility(welcome, R.id.cstlayoutLetsGetStarted))
        assertEquals(View.GONE, visibility(welcome, R.id.llTopLogo))
        assertEquals(LoginActivity::class.java.name, nextActivity(welcome).component!!.className)
        assertTrue(welcome.isFinishing)
        // A new account triggers no getProfile; the register answer alone decides the route.
        assertEquals(listOf("api/socialRegister"), AppHost.backend.calls())
        assertEquals("new@example.com", storedUser().email)
        // The email is checked both in the local store and in the backend's record for the same
        // id.
        assertEquals("new@example.com", AppHost.backend.user(storedUser().id)!!.get("email").asString)
    }

    @Test
    fun aSignedInUserWithACompleteProfileGoesToMainAndIsWelcomedAtTheNextStart() {
        // The account is registered with a null provider id, and 249 completes its father, mother
        // and phone fields. This gives the account a complete profile before the app ever starts.
        val user = call(api()::doSocialRegister, SocialRegisterRequestModel("ann@example.com", "google", null))
        call(api()::updateProfile, LoginRequestModel("Omar", "Huda", "555", null, user.id.toString(), ""))
        val welcome = startWelcome()
        signIn(welcome, "ann@example.com")
        assertEquals(MainActivity::class.java.name, nextActivity(welcome).component!!.className)
        assertEquals(user.id, storedUser().id)
        assertEquals("555", storedUser().phoneNo)

        // A second start reads the stored user, so the button text becomes the welcome string and
        // the logo stays hidden.
        val next = startWelcome()
        assertEquals(next.getString(R.string.welcome), next.findViewById<Button>(R.id.btnLetsGetStarted).text.toString())
        assertEquals(View.VISIBLE, visibility(next, R.id.cstlayoutLetsGetStarted))
        assertEquals(View.GONE, visibility(next, R.id.llTopLogo))
    }

    @Test
    fun aLoadedProfileWithAProviderIdSkipsSignIn() {
        val user = call(api()::doSocialRegister, SocialRegisterRequestModel("ben@example.com", "google", "8"))
        // This stores the user as if a previous session had logged in, so the screen fetches the
        // profile at its start.
        UserPreference.getInstance(app).setUserLoginPreference(Gson().toJson(LoginData(user)))
        val welcome = startWelcome()
        // A status of 1 is the answer this test pairs with skipping sign-in.
        assertEquals(1, profileStatus(welcome))
        welcome.findViewById<View>(R.id.btnGotIt).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component!!.className)
        assertTrue(welcome.isFinishing)
        // The first call is the test's own registration, so the app itself made only getProfile.
        assertEquals(listOf("api/socialRegister", "api/getProfile"), AppHost.backend.calls())
    }

    @Test
    fun aProfileTheServerRefusesLeavesSignInAndACancelledSignInStaysOnWelcome() {
        // No user has been registered in this test, so the backend does not know id 99 and its
        // profile answer carries status 0.
        UserPreference.getInstance(app).setUserLoginPreference("{\"user\":{\"id\":99}}")
        val welcome = startWelcome()
        assertEquals(0, profileStatus(welcome))
        // A null email clears the account property, so the sign-in result brings back no account.
        signIn(welcome, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(welcome).nextStartedActivity)
        assertFalse(welcome.isFinishing)
        // Only the start-up profile fetch was made, with no registration, because no account came
        // back.
        assertEquals(listOf("api/getProfile"), AppHost.backend.calls())
    }
}
