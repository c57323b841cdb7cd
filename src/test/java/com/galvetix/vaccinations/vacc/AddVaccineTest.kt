/*
 * Robolectric tests of the add-vaccine screen, reached from the dashboard through a child's
 * vaccination list and its add menu. Each test inserts the child into the database first, drives
 * the name picker, the date picker and the status radios through the VaccScreens helpers, and taps
 * save. Results are read back three ways: saved rows through vaccinationsOf, the service intent
 * started after the save, and the reminder jobs through remindersOf. The picked date decides which
 * status options appear: a future date shows only "due", and a past date shows "taken" and "not
 * taken".
 */
package com.galvetix.vaccinations.vacc

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import com.galvetix.vaccination.R
import com.galvetix.vaccinations.AppHost
import com.galvetix.vaccinations.AppHost.io
import com.galvetix.vaccinations.service.VAccinationService
import com.galvetix.vaccinations.utilities.InjectorUtils
import com.galvetix.vaccinations.view.activity.MainActivity
import com.galvetix.vaccinations.view.fragments.AddVaccineFragment
import com.google.android.material.textfield.TextInputLayout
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
class AddVaccineTest {
    /**
     * The id is computed once per test instance, so addChild and the navigation steps use the same
     * string.
     */
    private val child = "Sara_" + day(-365)

    @get:Rule
    val host = AppHost.Rule()

    /** The child's vaccination list, then its add menu. */
    private fun openAddVaccine(childId: String = child): MainActivity {
        val main = openMain()
        main.openVaccinationList(childId)
        main.tapMenu(R.id.add_vaccine)
        return main
    }

    /**
     * "Other" is looked up by its label, because seeded names can come before it (BCG does in the
     * seeded test). The same field is then typed into.
     */
    private fun MainActivity.typeOtherName(name: String) {
        view(R.id.vaccineName).performClick()
        pickItem(pickerItems().indexOf("Other"))
        (view(R.id.vaccineName) as EditText).setText(name)
    }

    /**
     * days counts from today, so 30 is a future date and -10 a past one.
     */
    private fun MainActivity.pickVaccinationDate(days: Int) {
        view(R.id.vaccinationDate).performClick()
        pickDate(days)
    }

    /**
     * nextStartedService removes the intent it returns, while the waits use peek so the intent is
     * still there to read.
     */
    private fun sentService() = shadowOf(app).nextStartedService

    /**
     * "Other" typed in (a child added in the app gets no seeded names), a future date offers only
     * "due"; saved, a reminder scheduled, sent through VAccinationService, back to the list.
     */
    @Test
    fun otherNameWithFutureDateIsSavedRemindedAndSent() {
        addChild(child)
        val main = openAddVaccine()
        main.view(R.id.vaccineName).performClick()
        // This child has no seeded names, so "Other" is the only entry and sits at index 0.
        assertEquals(listOf("Other"), pickerItems())
        pickItem(0)
        (main.view(R.id.vaccineName) as EditText).setText("Measles")
        main.pickVaccinationDate(30)
        assertTrue((main.view(R.id.radioD) as RadioButton).isChecked)
        assertEquals(View.GONE, main.view(R.id.radioT).visibility)
        assertEquals(View.GONE, main.view(R.id.radioNT).visibility)

        main.tapMenu(R.id.save)
        // Saving is asynchronous, so the test idles until a service start is queued.
        AppHost.idleUntil { shadowOf(app).peekNextStartedService() != null }
        val sent = sentService()
        assertEquals(VAccinationService::class.java.name, sent.component!!.className)
        val saved = vaccinationsOf(child).single()
        // The date is stored in the picker's unpadded d-M-yyyy form. The future date gives status
        // 2 with a reminder.
        assertEquals(listOf("Measles", day(30, picked = true), "2", "true"), listOf(saved.name, saved.date, "${saved.vaccinationstatus}", "${saved.reminder}"))
        // The service extra is JSON that carries the saved row's local id under child_local_id.
        assertTrue(sent.getStringExtra("ChildVaccineData")!!.contains("\"child_local_id\":\"${saved.childvaccineId}\""))
        // Exactly one reminder job exists for the row. The type extra is read with a default of 0,
        // so a missing extra would not match 4.
        assertEquals(4, remindersOf(saved.childvaccineId).single().extras.getInt("extra_vaccination_notification_type", 0))
        assertEquals(R.id.vaccination_list_fragment, main.nav.currentDestination!!.id)
    }

    /** The name is checked first, then the date; nothing is saved or sent while one is missing. */
    @Test
    fun nameThenDateAreChecked() {
        addChild(child)
        val main = openAddVaccine()
        val nameLayout = main.view(R.id.textInputLayoutVaccineName) as TextInputLayout
        val dateLayout = main.view(R.id.textInputLayoutVaccineDate) as TextInputLayout
        main.tapMenu(R.id.save)
        // Saving with nothing filled in shows only the name error and leaves the date field
        // unmarked.
        assertEquals(app.getString(R.string.validation_str_vacc_name), nameLayout.error.toString())
        assertTrue(dateLayout.error.isNullOrEmpty())

        main.typeOtherName("Measles")
        main.tapMenu(R.id.save)
        assertTrue(nameLayout.error.isNullOrEmpty())
        // Once a name is given, the name error clears and the date error appears.
        assertEquals(app.getString(R.string.validation_str_vacc_date), dateLayout.error.toString())
        assertTrue(vaccinationsOf(child).isEmpty())
        // peek leaves the queue untouched, and null means no service was started by either save.
        assertNull(shadowOf(app).peekNextStartedService())
    }

    /** A past date offers "taken" (checked) or "not taken", which asks to contact the clinic; saved without reminder. */
    @Test
    fun pastDateOffersTakenOrNotTakenAndSchedulesNoReminder() {
        addChild(child)
        val main = openAddVaccine()
        main.typeOtherName("Polio")
        main.pickVaccinationDate(-10)
        assertEquals(View.GONE, main.view(R.id.radioD).visibility)
        assertTrue((main.view(R.id.radioT) as RadioButton).isChecked)
        // Choosing "not taken" opens a dialog, and the positive answer accepts the choice.
        main.view(R.id.radioNT).performClick()
        idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        answer(DialogInterface.BUTTON_POSITIVE)

        main.tapMenu(R.id.save)
        AppHost.idleUntil { shadowOf(app).peekNextStartedService() != null }
        assertEquals(VAccinationService::class.java.name, sentService().component!!.className)
        val saved = vaccinationsOf(child).single()
        // Status 3 follows from the confirmed "not taken". A past date stores no reminder and
        // schedules no job.
        assertEquals(3, saved.vaccinationstatus)
        assertFalse(saved.reminder)
        assertTrue(remindersOf(saved.childvaccineId).isEmpty())
    }

    /**
     * The picker's seeded names come from VaccineDao.getAllDefaultVaccineDataList, whose given SQL matches the
     * vaccine id to the child id: only a child whose id is a seeded vaccine's id ("1") is offered that vaccine.
     * Picked, its seeded description and id are stored.
     */
    @Test
    fun pickerOffersTheSeededVaccineWhoseIdIsTheChildsId() {
        addChild("1")
        // The test first waits until the repository, queried on the io helper, offers seeded names
        // for child "1".
        AppHost.idleUntil { io { InjectorUtils.getVaccinationRepository(app).getAllDefaultVaccineNameList("1") }.isNotEmpty() }
        val main = openAddVaccine("1")
        // It then waits for the fragment's view model to load the list, so the picker does not
        // open before its names arrive.
        AppHost.idleUntil { (main.screen as AddVaccineFragment).addVaccineViewModel.getVaccinationList().isNotEmpty() }
        main.view(R.id.vaccineName).performClick()
        assertEquals(listOf("BCG", "Other"), pickerItems())
        pickItem(0)
        main.pickVaccinationDate(-10)
        main.tapMenu(R.id.save)
        AppHost.idleUntil { vaccinationsOf("1").isNotEmpty() }
        val saved = vaccinationsOf("1").single()
        // The seeded record's id is stored as vaccineId.
        assertEquals(listOf("BCG", "1"), listOf(saved.name, saved.vaccineId))
        assertTrue(saved.description.startsWith("BCG: protects against tuberculosis"))
    }
}
