/*
 * Checks three rules of adding and deleting a child. A birth date after today blocks the save: a
 * toast shows, the picker opens again, and nothing is stored. Without a network, deleting removes
 * the child and its vaccinations locally but keeps the deletion queued and starts no service. With
 * a network, a child without a syncId is deleted locally, with nothing queued or sent. Both delete
 * tests go through deleteTheChild.
 */
package com.galvetix.vaccinations.child

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.galvetix.vaccination.R
import com.galvetix.vaccinations.AppHost
import com.galvetix.vaccinations.child.ChildApp.destination
import com.galvetix.vaccinations.child.ChildApp.tap
import com.galvetix.vaccinations.child.ChildApp.view
import com.galvetix.vaccinations.data.ChildVaccination
import com.galvetix.vaccinations.utilities.InjectorUtils
import com.galvetix.vaccinations.utilities.sharedpreference.UserPreference
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ChildRulesTest {
    @get:Rule
    val host = AppHost.Rule()

    @Test
    fun aFutureBirthDateIsRefusedAndTheReopenedPickersTodayIsTaken() {
        val a = ChildApp.start()
        tap(view(a, R.id.btn_lets_get_started))
        view<EditText>(a, R.id.child_name).setText("Sara")
        // The text is set directly, without the picker, to tomorrow in dd-MM-yyyy.
        view<EditText>(a, R.id.child_dateofbirth).setText(LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("dd-MM-yyyy")))
        tap(view(a, R.id.radioM))
        shadowOf(a).clickMenuItem(R.id.save)
        ChildApp.settle()
        assertEquals(a.getString(R.string.validation_date_time), ShadowToast.getTextOfLatestToast())
        // The refusal reopened the date picker, and it is still showing.
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        assertTrue(picker.isShowing)
        assertEquals(0, ChildApp.children().size)
        // Accepting the picker without changing it takes today's date.
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE))
        shadowOf(a).clickMenuItem(R.id.save)
        ChildApp.until { destination(a) == R.id.dashboard_fragment }
        // The stored date is unpadded day-month-year: 5 March 2024 gives "5-3-2024".
        assertEquals(LocalDate.now().run { "$dayOfMonth-$monthValue-$year" }, ChildApp.children().single().dateofbirth)
    }

    @Test
    fun withoutANetworkTheDetailDeletesTheChildLocallyAndKeepsTheDeleteQueued() {
        val a = ChildApp.start(listOf(ChildApp.child("c1", "Lina", "Female", "01-02-2021", syncId = "41")),
            listOf(ChildVaccination("v1", "V1", "", "01-03-2021", false, 1, 1L, "c1", "1")))
        // No active network info means the app sees no network.
        shadowOf(a.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        deleteTheChild(a)
        // Waits until the child's vaccinations are gone as well.
        ChildApp.until { AppHost.io { InjectorUtils.getChildVaccinationRepository(a).getVaccineListData("c1") }.isEmpty() }
        // The deletion stays queued with server id "41" for a later send.
        assertEquals("""[{"childId":"c1","syncId":"41"}]""", UserPreference.getInstance(a).getUserDeletePreference())
        assertNull(shadowOf(ChildApp.app).nextStartedService)
    }

    /** With a network, a child the server never had (no syncId) is deleted here, with nothing queued or sent. */
    @Test
    fun withANetworkAChildNeverSyncedIsDeletedLocally() {
        val a = ChildApp.start(listOf(ChildApp.child("c1", "Lina", "Female", "01-02-2021")))
        deleteTheChild(a)
        // The queue stays empty because the child has no syncId.
        assertEquals("", UserPreference.getInstance(a).getUserDeletePreference())
        assertNull(shadowOf(ChildApp.app).nextStartedService)
    }

    /** The dashboard's only child, its detail page, then its delete, confirmed: the dashboard shows and the child is gone. */
    private fun deleteTheChild(a: AppCompatActivity) {
        ChildApp.until { view<RecyclerView>(a, R.id.children_list).childCount == 1 }
        tap(view<RecyclerView>(a, R.id.children_list).getChildAt(0))
        // Waits until the detail page has bound the child before tapping delete.
        ChildApp.until { view<TextView>(a, R.id.child_name).text.toString() == "Lina" }
        tap(view(a, R.id.child_delete))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ChildApp.until { destination(a) == R.id.dashboard_fragment && ChildApp.children().isEmpty() }
    }
}
