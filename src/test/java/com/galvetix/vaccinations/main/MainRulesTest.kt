/*
 * Covers the branches the top-level screens take when data is missing or partial. On the
 * dashboard, no children and then one child. On the schedule, no vaccinations and then
 * vaccinations with none overdue. In Settings, switching from Arabic back to English. Data is
 * stored while the activity is already open, so the dashboard and schedule tests wait through
 * AppHost.idleUntil for the screen to react instead of reopening it.
 */
package com.galvetix.vaccinations.main

import android.view.View
import android.widget.RadioButton
import androidx.navigation.Navigation
import com.galvetix.vaccination.R
import com.galvetix.vaccinations.AppHost
import com.galvetix.vaccinations.data.Child
import com.galvetix.vaccinations.main.MainScreens.app
import com.galvetix.vaccinations.main.MainScreens.counts
import com.galvetix.vaccinations.main.MainScreens.list
import com.galvetix.vaccinations.main.MainScreens.open
import com.galvetix.vaccinations.main.MainScreens.openMain
import com.galvetix.vaccinations.main.MainScreens.store
import com.galvetix.vaccinations.main.MainScreens.vaccination
import com.galvetix.vaccinations.utilities.sharedpreference.UserPreference
import com.galvetix.vaccinations.view.activity.MainActivity
import com.galvetix.vaccinations.view.activity.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The branches the top-level screens rest on. */
@RunWith(RobolectricTestRunner::class)
class MainRulesTest {
    @get:Rule
    val host = AppHost.Rule()

    /**
     * Shorthand for the visibility of a view found in the activity's hierarchy.
     */
    private fun MainActivity.visibility(id: Int) = findViewById<View>(id).visibility

    @Test
    fun dashboardOffersTheFirstChildThenCountsWithoutADueSection() {
        val main = openMain()
        // With an empty database, the add-child prompt must appear and the child-info section stay
        // gone.
        AppHost.idleUntil { main.visibility(R.id.ll_add_child) == View.VISIBLE }
        assertEquals(View.GONE, main.visibility(R.id.ll_child_info_due_vaccination))

        // The child is stored while the dashboard is open, so the screen must update from its live
        // data.
        store(listOf(Child("c1", "Adam", "Male", "01-01-2020", 1)))
        AppHost.idleUntil { main.visibility(R.id.ll_child_info_due_vaccination) == View.VISIBLE }
        assertEquals(View.GONE, main.visibility(R.id.ll_add_child))
        // No vaccinations are stored, so the due-vaccination section stays hidden even with a
        // child.
        assertEquals(View.GONE, main.visibility(R.id.ll_child_due_vaccination_section))
        // One Male child gives 1 child, 1 boy, 0 girls.
        assertEquals(listOf("1", "1", "0"), main.counts())

        // The get-started button must navigate to the add-child screen.
        main.findViewById<View>(R.id.btn_lets_get_started).performClick()
        assertEquals(R.id.add_child_fragment, Navigation.findNavController(main, R.id.nav_host_fragment).currentDestination!!.id)
    }

    @Test
    fun scheduleHidesTheMissedCardWhenNothingIsOverdue() {
        val main = openMain()
        main.open(R.id.schedule_fragment)
        // With nothing stored, the list, the status row and the missed card are all gone.
        listOf(R.id.vaccination_list, R.id.rlStatus, R.id.cvMisVaccine).forEach { assertEquals(View.GONE, main.visibility(it)) }

        // Statuses 2 and 1 only; the list fills and shows the status row, but the missed card must
        // stay hidden.
        store(listOf(Child("c1", "Adam", "Male", "01-01-2020", 1)), listOf(vaccination("v1", "Polio", 2), vaccination("v2", "BCG", 1)))
        AppHost.idleUntil { main.list(R.id.vaccination_list).adapter!!.itemCount == 2 }
        assertEquals(View.VISIBLE, main.visibility(R.id.rlStatus))
        assertEquals(View.GONE, main.visibility(R.id.cvMisVaccine))
    }

    @Test
    @Config(qualifiers = "ar")
    fun englishRestartsMainInEnglishLeftToRight() {
        // The device starts in Arabic through the qualifier, and the stored preference is set to
        // match, so the switch really goes from Arabic to English.
        UserPreference.getInstance(app).setUserLanguagePreference("ar")
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settings.findViewById<RadioButton>(R.id.radio_english).performClick()
        // Choosing English starts MainActivity again, and it is built from that intent.
        val english = Robolectric.buildActivity(MainActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        assertEquals("en", english.resources.configuration.locale.language)
        assertEquals(View.LAYOUT_DIRECTION_LTR, english.window.decorView.layoutDirection)
        assertEquals("en", UserPreference.getInstance(app).getUserLanguagePreference())
    }
}
