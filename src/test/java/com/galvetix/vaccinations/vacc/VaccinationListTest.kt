/*
 * Robolectric tests that store a child and its vaccinations, open the main screen's vaccination
 * list for that child, and check what it shows. The first test checks that each row's background
 * colour matches its status, that the add-vaccine menu item is present, and that tapping a row
 * opens its detail screen. The second test checks a child with no vaccinations, which gets the
 * empty text and no add menu. Each test stores its data before calling openMain.
 */
package com.galvetix.vaccinations.vacc

import android.view.View
import android.widget.TextView
import com.galvetix.vaccination.R
import com.galvetix.vaccinations.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VaccinationListTest {
    @get:Rule
    val host = AppHost.Rule()

    /** Dashboard, "View all", a child's row: its vaccinations coloured by status, the add menu, a row opens its detail. */
    @Test
    fun childsVaccinationsShowColouredByStatusAndOpenTheirDetail() {
        val child = "Sara_" + day(-365)
        addChild(child)
        // Each vaccination is named after the status it should show, so vaccinationRow can find
        // its row by that name.
        addVaccination(child, "Due", 2, day(30))
        addVaccination(child, "Overdue", 2, day(-30))
        addVaccination(child, "Taken", 1, day(-60))
        val main = openMain()
        main.openVaccinationList(child)

        assertEquals(colour(R.color.vacc_due_background), rowColour(main.vaccinationRow("Due")))
        assertEquals(colour(R.color.vacc_overdue_background), rowColour(main.vaccinationRow("Overdue")))
        assertEquals(colour(R.color.vacc_taken_background), rowColour(main.vaccinationRow("Taken")))
        assertNotNull(main.menuItem(R.id.add_vaccine))

        main.vaccinationRow("Overdue").performClick()
        // Waits before reading the back stack so the navigation to the detail screen has run.
        idle(500)
        assertEquals(R.id.vaccination_detail_fragment, main.nav.currentDestination!!.id)
        assertEquals("Overdue", (main.view(R.id.vaccineName) as TextView).text.toString())
    }

    /** A child without vaccinations gets the empty text instead of the list; child "0" gets no add menu. */
    @Test
    fun noVaccinationsShowTheEmptyTextAndChildZeroHasNoAddMenu() {
        addChild("0")
        val main = openMain()
        main.openVaccinationList("0")
        // Polls until the empty text is visible, so the GONE checks below see the loaded screen.
        AppHost.idleUntil { main.view(R.id.tvAddVaccination).visibility == View.VISIBLE }
        assertEquals(View.GONE, main.view(R.id.vaccination_list).visibility)
        assertEquals(View.GONE, main.view(R.id.rlStatus).visibility)
        assertNull(main.menuItem(R.id.add_vaccine))
    }
}
