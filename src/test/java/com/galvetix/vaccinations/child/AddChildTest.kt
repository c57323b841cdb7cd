/*
 * Follows the path to add a child: from the dashboard's get-started button to the add form. Save
 * is pressed with the fields missing one after another, to show which error appears at each step.
 * The form is then completed, and the test checks the stored child and the ChildService intent
 * that the save started.
 */
package com.galvetix.vaccinations.child

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.widget.EditText
import com.galvetix.vaccination.R
import com.galvetix.vaccinations.AppHost
import com.galvetix.vaccinations.child.ChildApp.app
import com.galvetix.vaccinations.child.ChildApp.destination
import com.galvetix.vaccinations.child.ChildApp.tap
import com.galvetix.vaccinations.child.ChildApp.view
import com.galvetix.vaccinations.model.ChildRequestModel
import com.galvetix.vaccinations.service.ChildService
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AddChildTest {
    @get:Rule
    val host = AppHost.Rule()

    @Test
    fun addChildChecksInOrderSavesAndSendsThroughChildService() {
        val a = ChildApp.start()
        tap(view(a, R.id.btn_lets_get_started))
        assertEquals(R.id.add_child_fragment, destination(a))
        // Presses save, lets binding catch up, and returns the error texts for name, birth date
        // and gender in that order, with "" where there is no error.
        fun saveShows(): List<String> {
            shadowOf(a).clickMenuItem(R.id.save)
            ChildApp.settle()
            return listOf(R.id.textInputLayoutChildName, R.id.textInputLayoutChildDateOfBirth, R.id.textInputLayoutChildGender)
                .map { view<TextInputLayout>(a, it).error?.toString() ?: "" }
        }
        val name = app.getString(R.string.validation_str_child_name)
        val dob = app.getString(R.string.validation_str_child_dob)
        val gender = app.getString(R.string.validation_str_child_gender)
        // All three fields are empty, yet only the name shows an error. Checking stops at the
        // first field that fails.
        assertEquals(listOf(name, "", ""), saveShows())
        view<EditText>(a, R.id.child_name).setText("Sara")
        assertEquals(listOf("", dob, ""), saveShows())
        view<EditText>(a, R.id.child_dateofbirth).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months count from zero, so 2 means March and the field shows "5-3-2020", with
        // no zero padding.
        picker.updateDate(2020, 2, 5)
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE))
        assertEquals("5-3-2020", view<EditText>(a, R.id.child_dateofbirth).text.toString())
        assertEquals(listOf("", "", gender), saveShows())
        tap(view(a, R.id.radioF))
        shadowOf(a).clickMenuItem(R.id.save)
        ChildApp.until { destination(a) == R.id.dashboard_fragment }
        val child = ChildApp.children().single()
        // The local id joins the name and the date shown, as "Sara_5-3-2020".
        assertEquals(listOf("Sara_5-3-2020", "Sara", "Female", "5-3-2020"), listOf(child.childId, child.name, child.gender, child.dateofbirth))
        val intent = shadowOf(app).nextStartedService
        assertEquals(ChildService::class.java.name, intent.component!!.className)
        val sent = Gson().fromJson(intent.getStringExtra("ChildData"), Array<ChildRequestModel>::class.java).single()
        // "7" is the user_id that ChildApp.start stored. The second date is the zero-padded form
        // of the first. The server id is empty because the child is new, and the gender is sent as
        // 0 for the Female choice.
        assertEquals(ChildRequestModel("Sara", 0, "7", "5-3-2020", "05-03-2020", "Sara_5-3-2020", ""), sent)
    }
}
