/*
 * Checks the launcher activity's start under Robolectric: which screen it opens, which language
 * its resources end up with, and that a rotation during the delay does not open the next screen
 * twice. AppHost.Rule starts the local server and releases database and repository singletons
 * around each test.
 */
package com.galvetix.vaccinations

import android.app.Activity
import android.os.Looper
import com.galvetix.vaccinations.utilities.sharedpreference.UserPreference
import com.galvetix.vaccinations.view.activity.WelcomeActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val host = AppHost.Rule()

    /** The launcher activity of the manifest, after its timer, opens WelcomeActivity. */
    private fun launch(): Activity {
        val splash = splash().get()
        // Advances virtual time by six seconds, so these tests rely on the splash delay being at
        // most that long.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals(WelcomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
        return splash
    }

    /** The launcher activity of the manifest, shown. */
    private fun splash(): ActivityController<Activity> {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
    }

    @Test
    fun startOpensWelcomeInTheStoredLanguage() {
        // Stored before the splash is built, so the choice is in place when the activity starts.
        UserPreference.getInstance(RuntimeEnvironment.getApplication()).setUserLanguagePreference("ar")
        assertEquals("ar", launch().resources.configuration.locale.language)
    }

    @Test
    fun englishIsTheDefault() {
        // With nothing stored and Robolectric's default en-US locale, English is expected.
        assertEquals("en", launch().resources.configuration.locale.language)
    }

    @Test
    @Config(qualifiers = "ar")
    fun anArabicDevicePicksArabic() {
        val splash = launch()
        assertEquals("ar", splash.resources.configuration.locale.language)
        assertEquals("ar", UserPreference.getInstance(splash).getUserLanguagePreference())
    }

    /** A rotation during the splash leaves one timer: WelcomeActivity opens once. */
    @Test
    fun aRotatedSplashOpensWelcomeOnce() {
        val splash = splash()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Partway through the delay, recreate destroys and rebuilds the activity as a rotation
        // does.
        splash.recreate()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        // The application's shadow sees starts from both the old and the new activity; a second
        // read returning null shows there was exactly one start.
        assertEquals(WelcomeActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
