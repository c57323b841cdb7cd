/*
 * Opens the edit form from a synced child's detail page and checks that the form comes filled in
 * from the stored row. A blank name is refused with its error. A changed name and gender are
 * saved: the local row is updated with its syncId kept, the screen returns to the detail page, and
 * ChildService is started with the child's local id and server id.
 */
package com.galvetix.vaccinations.child

import android.widget.EditText
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.galvetix.vaccination.R
import com.galvetix.vaccinations.AppHost
import com.galvetix.vaccinations.child.ChildApp.destination
import com.galvetix.vaccinations.child.ChildApp.tap
import com.galvetix.vaccinations.child.ChildApp.view
import com.galvetix.vaccinations.model.ChildRequestModel
import com.galvetix.vaccinations.service.ChildService
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EditChildTest {
    @get:Rule
    val host = AppHost.Rule()

    @Test
    fun editComesFilledInChecksAndSavesThroughChildService() {
        val a = ChildApp.start(listOf(ChildApp.child("c1", "Omar", "Male", "01-02-2021", syncId = "41")))
        ChildApp.until { view<RecyclerView>(a, R.id.children_list).childCount == 1 }
        tap(view<RecyclerView>(a, R.id.children_list).getChildAt(0))
        // The edit button is shown only once the detail page has bound the child.
        ChildApp.until { view<android.view.View>(a, R.id.child_editProfile).isShown }
        tap(view(a, R.id.child_editProfile))
        assertEquals(R.id.edit_child_detail_fragment, destination(a))
        val name = view<EditText>(a, R.id.child_name)
        // The form fills in after it opens, so the test waits for the name.
        ChildApp.until { name.text.toString() == "Omar" }
        assertEquals("01-02-2021", view<EditText>(a, R.id.child_dateofbirth).text.toString())
        assertTrue(view<RadioButton>(a, R.id.radioM).isChecked)

        name.setText("")
        shadowOf(a).clickMenuItem(R.id.save)
        ChildApp.settle()
        // The blank name is refused with the name error, and the screen stays on the form.
        assertEquals(a.getString(R.string.validation_str_child_name), view<TextInputLayout>(a, R.id.textInputLayoutChildName).error.toString())
        name.setText("Omar Ali")
        tap(view(a, R.id.radioF))
        shadowOf(a).clickMenuItem(R.id.save)
        // After saving an edit, the app returns to the detail page, not to the dashboard.
        ChildApp.until { destination(a) == R.id.child_detail_fragment }
        val child = ChildApp.children().single()
        // The syncId "41" is kept, so the row still matches the server's child.
        assertEquals(listOf("Omar Ali", "Female", "01-02-2021", "41"), listOf(child.name, child.gender, child.dateofbirth, child.syncId))
        val intent = shadowOf(ChildApp.app).nextStartedService
        assertEquals(ChildService::class.java.name, intent.component!!.className)
        val sent = Gson().fromJson(intent.getStringExtra("ChildData"), Array<ChildRequestModel>::class.java).single()
        // Gender 0 for Female and user id "7" from the stored login. The server id "41" marks this
        // send as an update of that child.
        assertEquals(listOf("Omar Ali", 0, "7", "01-02-2021", "c1", "41"),
            listOf(sent.name, sent.gender, sent.userId, sent.dateOfBirth, sent.childId, sent.serverChildId))
    }
}
