/*
 * Helpers that the child-screen tests share. start stores a login and any rows, launches
 * MainActivity and waits until its first screen has a view. nav, screen and view are looked up
 * again on every call, through the NavHostFragment's current fragment, so they follow navigation.
 * settle, until, tap and back move the main looper on, and the tests call them after each action
 * before checking the result.
 */
package com.galvetix.vaccinations.child

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.galvetix.vaccination.R
import com.galvetix.vaccinations.AppHost
import com.galvetix.vaccinations.AppHost.io
import com.galvetix.vaccinations.data.Child
import com.galvetix.vaccinations.data.ChildVaccination
import com.galvetix.vaccinations.utilities.InjectorUtils
import com.galvetix.vaccinations.utilities.sharedpreference.UserPreference
import com.galvetix.vaccinations.view.activity.MainActivity
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The child screens as the app reaches them: a signed-in user's MainActivity on its dashboard. */
object ChildApp {
    /**
     * A getter, so each call returns the application of the test that is running now.
     */
    val app get() = RuntimeEnvironment.getApplication()

    fun start(children: List<Child> = emptyList(), vaccinations: List<ChildVaccination> = emptyList()): AppCompatActivity {
        // The login holds only user_id 7; the tests expect that value as the user id in the
        // requests the app sends.
        UserPreference.getInstance(app).setUserLoginPreference("""{"user":{"user_id":7}}""")
        // The rows are stored before the activity is built, so its first screen finds them.
        io {
            children.forEach { InjectorUtils.getChildRepository(app).insertChild(it) }
            vaccinations.forEach { InjectorUtils.getChildVaccinationRepository(app).storeVaccination(it) }
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The wait is needed because view and requireView would throw until the current fragment
        // has created its view.
        AppHost.idleUntil { screen(activity).view != null }
        return activity
    }

    fun nav(activity: AppCompatActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /**
     * The child manager's primary navigation fragment is the screen of the current destination; !!
     * makes a test fail at once if there is none.
     */
    fun screen(activity: AppCompatActivity): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    /**
     * The cast to T is unchecked; a missing id fails at once on !!.
     */
    fun <T : View> view(activity: AppCompatActivity, id: Int): T = screen(activity).requireView().findViewById<T>(id)!!

    /** Idles the main looper a few frames on, as data binding rebinds on the next frame. */
    fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * Settles on every pass, so each check sees frames that have moved on.
     */
    fun until(done: () -> Boolean) = AppHost.idleUntil { settle(); done() }

    fun destination(activity: AppCompatActivity) = nav(activity).currentDestination!!.id

    /** Taps a view of the current screen and lets the navigation it starts finish. */
    fun tap(view: View) {
        view.performClick()
        settle()
    }

    fun back(activity: AppCompatActivity) {
        activity.onBackPressed()
        settle()
    }

    /**
     * The birth time is 0, and the empty default syncId marks a child the server has not had.
     */
    fun child(id: String, name: String, gender: String, dateOfBirth: String, syncId: String = "") =
        Child(id, name, gender, dateOfBirth, 0L).also { it.syncId = syncId }

    fun children(): List<Child> = io { InjectorUtils.getChildRepository(app).getAllChild() }
}
