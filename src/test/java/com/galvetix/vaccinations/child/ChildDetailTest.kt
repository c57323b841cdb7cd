/*
 * Stores one synced child with four vaccinations dated around today. The test opens the child's
 * detail from the dashboard list and checks the age, the fields and the three counts. It then
 * opens each linked screen and comes back. Finally it confirms the delete, which must queue the
 * child's ids in the delete preference and start DeleteChildService.
 */
package com.galvetix.vaccinations.child

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.galvetix.vaccination.R
import com.galvetix.vaccinations.AppHost
import com.galvetix.vaccinations.child.ChildApp.back
import com.galvetix.vaccinations.child.ChildApp.destination
import com.galvetix.vaccinations.child.ChildApp.tap
import com.galvetix.vaccinations.child.ChildApp.view
import com.galvetix.vaccinations.data.ChildVaccination
import com.galvetix.vaccinations.service.DeleteChildService
import com.galvetix.vaccinations.utilities.sharedpreference.UserPreference
import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ChildDetailTest {
    @get:Rule
    val host = AppHost.Rule()

    @Test
    fun detailShowsTheChildAndItsCountsOpensItsScreensAndQueuesTheDelete() {
        // Dates are set relative to today so each vaccination stays on the same side of today
        // whenever the test runs.
        val today = LocalDate.now()
        // Dates use the dd-MM-yyyy form the rows hold; vaccination n gets local id "vn" and server
        // id "n".
        fun vaccination(id: Int, date: LocalDate, status: Int) = ChildVaccination("v$id", "V$id", "",
            date.format(DateTimeFormatter.ofPattern("dd-MM-yyyy")), false, status, id.toLong(), "c1", "$id")
        // Status 2 is not taken, and its date decides the count: the future one is due, the past
        // one overdue. Status 1 counts as taken, giving the counts 1, 1 and 2.
        val a = ChildApp.start(listOf(ChildApp.child("c1", "Lina", "Female", "01-02-2021", syncId = "41")), listOf(
            vaccination(1, today.plusDays(30), 2), vaccination(2, today.minusDays(30), 2),
            vaccination(3, today.minusDays(60), 1), vaccination(4, today.minusDays(90), 1)))
        ChildApp.until { view<RecyclerView>(a, R.id.children_list).childCount == 1 }
        val row = view<RecyclerView>(a, R.id.children_list).getChildAt(0)
        // Whole years only: with a birth date of 1 Feb 2021 and today 31 Jan 2024, the age is 2.
        val years = Period.between(LocalDate.of(2021, 2, 1), today).years
        assertTrue(row.findViewById<TextView>(R.id.child_age).text.contains(a.getString(R.string.str_years, "$years")))
        tap(row)
        assertEquals(R.id.child_detail_fragment, destination(a))

        fun text(id: Int) = view<TextView>(a, id).text.toString()
        // The counts are filled in later than the fields, so the test waits for them.
        ChildApp.until { text(R.id.tvDueVaccinationCount) != "" && text(R.id.tvOverDueVaccinationCount) != "" &&
            text(R.id.tvTakenVaccintionCount) == "2" }
        assertEquals(listOf("Lina", "01-02-2021", a.getString(R.string.female), "1", "1", "2"),
            listOf(R.id.child_name, R.id.child_dateofbirth, R.id.child_gender, R.id.tvDueVaccinationCount,
                R.id.tvOverDueVaccinationCount, R.id.tvTakenVaccintionCount).map(::text))
        for ((clicked, opened) in listOf(R.id.child_editProfile to R.id.edit_child_detail_fragment,
                R.id.child_add_vaccine to R.id.add_vaccine_fragment, 0 to R.id.vaccination_list_fragment)) {
            tap(if (clicked == 0) ChildApp.screen(a).requireView() else view(a, clicked))
            assertEquals(opened, destination(a))
            // Each opened screen receives the child's local id as its childId argument.
            assertEquals("c1", ChildApp.nav(a).currentBackStackEntry!!.arguments!!.getString("childId"))
            back(a)
            // Waits for the detail to bind again before the next tap.
            ChildApp.until { text(R.id.child_name) == "Lina" }
        }

        tap(view(a, R.id.child_delete))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ChildApp.until { destination(a) == R.id.dashboard_fragment }
        // The queue holds the local id and the server id "41".
        assertEquals("""[{"childId":"c1","syncId":"41"}]""", UserPreference.getInstance(a).getUserDeletePreference())
        assertEquals(DeleteChildService::class.java.name, shadowOf(ChildApp.app).nextStartedService.component!!.className)
    }
}
