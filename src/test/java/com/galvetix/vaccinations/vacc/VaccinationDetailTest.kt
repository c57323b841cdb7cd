/*
 * Robolectric tests of the vaccination detail screen, opened by tapping a row in the child's
 * vaccination list. Each test seeds one child and one vaccination, fires ACTION_UP touches on the
 * status radios, and answers the confirmation dialogs. It then checks the saved row and the JSON
 * sent to UpdateVaccinationService. The second test sends all RxJava io work to a TestScheduler
 * and runs it only after the screen has gone back to the list, to show the update still goes out.
 */
package com.galvetix.vaccinations.vacc

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.CheckBox
import android.widget.RadioButton
import com.galvetix.vaccination.R
import com.galvetix.vaccinations.AppHost
import com.galvetix.vaccinations.service.UpdateVaccinationService
import com.galvetix.vaccinations.view.activity.MainActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.text.SimpleDateFormat
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class VaccinationDetailTest {
    /**
     * The same birth date is used to build the child id and to insert the child, and the date
     * picker's minimum is asserted against it.
     */
    private val dob = day(-365)
    private val child = "Sara_$dob"

    @get:Rule
    val host = AppHost.Rule()

    /** The child's vaccination list, then the vaccination's row. */
    private fun openDetail(name: String): MainActivity {
        val main = openMain()
        main.openVaccinationList(child)
        main.vaccinationRow(name).performClick()
        idle(500)
        return main
    }

    /**
     * The test waits for the service start, checks its class, and returns the JSON extra. It fails
     * if the extra is absent.
     */
    private fun sentUpdate(): String {
        AppHost.idleUntil { shadowOf(app).peekNextStartedService() != null }
        val sent = shadowOf(app).nextStartedService
        assertEquals(UpdateVaccinationService::class.java.name, sent.component!!.className)
        return sent.getStringExtra("UpdateVaccineData")!!
    }

    /**
     * The reminder box writes the reminder; "taken" is confirmed, asks a date between the birth date
     * and today, is saved with that date and sent through UpdateVaccinationService.
     */
    @Test
    fun reminderBoxWritesAndTakenIsConfirmedDatedSavedAndSent() {
        addChild(child, dob)
        // syncId "41" is what appears as the id in the sent JSON.
        addVaccination(child, "Due", 2, day(30), syncId = "41")
        val main = openDetail("Due")
        val box = main.view(R.id.vaccinationReminderCheck) as CheckBox
        assertEquals(View.VISIBLE, box.visibility)
        // addVaccination stores reminder as true, so the box starts out checked.
        assertTrue(box.isChecked)
        box.performClick()
        // Unticking the box writes to the database, so the test waits until the stored flag turns
        // false.
        AppHost.idleUntil { !vaccinationsOf(child).single().reminder }

        touch(main.view(R.id.radioT))
        // The positive answer to the "taken" confirmation opens the date picker.
        answer(DialogInterface.BUTTON_POSITIVE)
        val picker = (ShadowDialog.getLatestDialog() as DatePickerDialog).datePicker
        // The minimum is the birth date parsed at local midnight. The maximum is "now" when the
        // dialog opened, so it must fall within the last minute.
        assertEquals(SimpleDateFormat("dd-MM-yyyy", Locale.US).parse(dob)!!.time, picker.minDate)
        assertTrue(picker.maxDate in System.currentTimeMillis() - 60000..System.currentTimeMillis())
        pickDate(-1)

        assertEquals("[{\"id\":\"41\",\"status\":\"1\"}]", sentUpdate())
        val saved = vaccinationsOf(child).single()
        // The picked date replaces the stored one in unpadded form, and the status becomes 1.
        assertEquals(listOf("1", day(-1, picked = true)), listOf("${saved.vaccinationstatus}", saved.date))
        assertEquals(R.id.vaccination_list_fragment, main.nav.currentDestination!!.id)
    }

    /**
     * A change waits for "Yes" of its dialog; "not taken" keeps the vaccination's date and asks none. The
     * update is sent even when its read returns after the screen has closed.
     */
    @Test
    fun statusChangeWaitsForYesAndNotTakenKeepsTheDate() {
        addChild(child, dob)
        addVaccination(child, "Taken", 1, day(-10))
        val main = openDetail("Taken")
        val notTaken = main.view(R.id.radioNT) as RadioButton
        touch(notTaken)
        // "No" leaves the radio unchecked and the row at status 1, and starts no service.
        answer(DialogInterface.BUTTON_NEGATIVE)
        assertFalse(notTaken.isChecked)
        assertEquals(1, vaccinationsOf(child).single().vaccinationstatus)
        assertNull(shadowOf(app).peekNextStartedService())

        touch(notTaken)
        val io = TestScheduler()
        // Every Schedulers.io() task now queues on the TestScheduler until triggerActions is
        // called.
        RxJavaPlugins.setIoSchedulerHandler { io }
        try {
            answer(DialogInterface.BUTTON_POSITIVE)
            // "Not taken" opens no date picker.
            assertFalse(ShadowDialog.getLatestDialog() is DatePickerDialog)
            idle(1000)
            // The screen is already back on the list while the queued read is still pending.
            assertEquals(R.id.vaccination_list_fragment, main.nav.currentDestination!!.id)
            AppHost.io { io.triggerActions() }
        } finally {
            // Resetting in finally gives later tests the real schedulers even if an assertion
            // above fails.
            RxJavaPlugins.reset()
        }
        // No syncId was set, so the id is "", and the status is 3.
        assertEquals("[{\"id\":\"\",\"status\":\"3\"}]", sentUpdate())
        val saved = vaccinationsOf(child).single()
        // The stored date is unchanged and stays in its padded dd-MM-yyyy form.
        assertEquals(listOf("3", day(-10)), listOf("${saved.vaccinationstatus}", saved.date))
    }
}
