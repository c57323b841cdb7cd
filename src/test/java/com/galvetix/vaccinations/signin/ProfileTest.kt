/*
 * Robolectric tests of the profile form that a newly signed-in Google user reaches from the
 * Welcome screen. Each test gets to the form through startLogin, which signs in with a fresh email
 * and opens whatever activity Welcome starts once the backend answers. The tests fill the
 * EditTexts directly and tap submit. They then check the stored login, the backend record, the
 * HTTP log, the order of validation messages, the offline toast and the privacy link. The ACCOUNT
 * system property and the named HTTP logger belong to the whole JVM, so tearDown resets both after
 * every test.
 */
package com.galvetix.vaccinations.signin

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.galvetix.vaccination.R
import com.galvetix.vaccinations.AppHost
import com.galvetix.vaccinations.model.LoginData
import com.galvetix.vaccinations.utilities.sharedpreference.UserPreference
import com.galvetix.vaccinations.view.activity.MainActivity
import com.galvetix.vaccinations.view.activity.WebViewActivity
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import java.util.logging.Filter
import java.util.logging.Logger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** LoginActivity as the app reaches it: a new user's Google sign-in on Welcome. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    @get:Rule
    val host = AppHost.Rule()

    /** What the HTTP client logs, as its platform writes it. */
    private val okHttpLog = Logger.getLogger("okhttp3.OkHttpClient")

    @After
    fun tearDown() {
        // signIn sets this property, so clearing it keeps one test's account from reaching the
        // next.
        System.clearProperty(ACCOUNT)
        // Removes the capturing filter so later tests' log records are not collected into a
        // finished test's list.
        okHttpLog.filter = null
    }

    /**
     * Welcome signs in a new email, then waits until it starts the next activity and shows that
     * activity. For a new account this is LoginActivity, as WelcomeSignInTest asserts.
     */
    private fun startLogin(email: String): Activity {
        val welcome = startWelcome()
        signIn(welcome, email)
        return open(nextActivity(welcome))
    }

    /**
     * Sets the text directly with no key events, so the screen's text watchers run but the
     * keyboard plays no part.
     */
    private fun type(screen: Activity, id: Int, text: String) = screen.findViewById<EditText>(id).setText(text)

    @Test
    fun submitUpdatesTheProfileAndOpensMain() {
        val login = startLogin("cara@example.com")
        type(login, R.id.edFatherName, "Omar")
        type(login, R.id.edMotherName, "Huda")
        type(login, R.id.edPhoneNumber, "555")
        // The filter is installed only after typing, so it captures only the log records from the
        // submit's network traffic.
        val logged = ArrayList<String>()
        // The filter adds each message and returns true from add, so records are still passed on
        // to the log.
        okHttpLog.filter = Filter { logged.add(it.message) }
        login.findViewById<View>(R.id.btnSubmit).performClick()
        // nextActivity idles until the backend has answered, so the MainActivity intent exists
        // only after the update has come back.
        assertEquals(MainActivity::class.java.name, nextActivity(login).component!!.className)
        assertTrue(login.isFinishing)
        // The login preference is LoginData as JSON, and user!! fails the test if no user was
        // stored.
        val stored = Gson().fromJson(UserPreference.getInstance(login).getUserLoginPreference(), LoginData::class.java).user!!
        assertEquals(listOf("Omar", "Huda", "555"), listOf(stored.fatherName, stored.motherName, stored.phoneNo))
        // The server's own record for the stored id confirms that the update reached the backend
        // and kept the sign-in email.
        val server = AppHost.backend.user(stored.id)!!
        assertEquals(listOf("Omar", "Huda", "555", "cara@example.com"),
            listOf("father_name", "mother_name", "phone_no", "email").map { server.get(it).asString })
        // Only messages containing the phone number "555" are kept, so any logged request body
        // would show up here.
        assertEquals("a release build logs no body", emptyList<String>(), logged.filter { "555" in it })
    }

    @Test
    fun theFirstEmptyFieldGetsItsMessageThenNoNetworkGivesAToast() {
        val login = startLogin("dan@example.com")
        // A layout with no error yields null and maps to "", so every field has an entry in the
        // list.
        fun errors() = listOf(R.id.tiFatherName, R.id.tiMotherName, R.id.tiPhoneNumber)
            .map { login.findViewById<TextInputLayout>(it).error?.toString().orEmpty() }
        val submit = login.findViewById<View>(R.id.btnSubmit)
        // With all three fields empty, only the father-name error is shown, which proves the
        // fields are checked in order and stop at the first gap.
        submit.performClick()
        assertEquals(listOf(login.getString(R.string.validation_enter_father_name), "", ""), errors())
        type(login, R.id.edFatherName, "Omar")
        submit.performClick()
        assertEquals(listOf("", login.getString(R.string.validation_enter_mother_name), ""), errors())
        type(login, R.id.edMotherName, "Huda")
        submit.performClick()
        assertEquals(listOf("", "", login.getString(R.string.validation_enter_phone_number)), errors())
        type(login, R.id.edPhoneNumber, "555")
        // With no active network, valid input goes no further than the connectivity check.
        shadowOf(login.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        submit.performClick()
        assertEquals(listOf("", "", ""), errors())
        assertEquals(login.getString(R.string.str_check_internet), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(login).nextStartedActivity)
        // Only sign-in's own call was made, so the failed submit sent no profile update.
        assertEquals(listOf("api/socialRegister"), AppHost.backend.calls())
    }

    /** Taps the privacy policy link of [screen]; WebViewActivity shows the page shipped in assets. */
    private fun openPrivacyPolicy(screen: Activity) {
        // The link text must be Spanned and carry exactly one ClickableSpan, because single()
        // throws on zero spans or on several.
        val link = screen.findViewById<TextView>(R.id.tvPrivacyPolicy)
        (link.text as Spanned).getSpans(0, link.text.length, ClickableSpan::class.java).single().onClick(link)
        val page = open(shadowOf(screen).nextStartedActivity)
        assertEquals(WebViewActivity::class.java, page.javaClass)
        val url = shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        assertEquals("file:///android_asset/privacy_policy.html", url)
        // The URL's last segment is "privacy_policy.html", and open throws if that asset is
        // absent.
        page.assets.open(url.substringAfterLast('/')).close()
    }

    @Test
    fun thePrivacyLinkOnWelcomeAndOnLoginShowsThePolicy() {
        val welcome = startWelcome()
        // The link is checked after a first tap of this button. signIn then taps the button again
        // as part of its own steps.
        welcome.findViewById<View>(R.id.btnLetsGetStarted).performClick()
        openPrivacyPolicy(welcome)
        signIn(welcome, "eve@example.com")
        openPrivacyPolicy(open(nextActivity(welcome)))
    }
}
