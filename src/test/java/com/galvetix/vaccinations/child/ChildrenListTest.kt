/*
 * From the dashboard's view-all link, the test reaches the children list. Tapping a row's buttons,
 * or the row itself, opens the matching screen with the child's id, and the menu opens the add
 * form. The delete dialog is cancelled once and then confirmed. The list must then be replaced by
 * the empty-state view, with no child left.
 */
package com.galvetix.vaccinations.child

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.galvetix.vaccination.R
import com.galvetix.vaccinations.AppHost
import com.galvetix.vaccinations.child.ChildApp.back
import com.galvetix.vaccinations.child.ChildApp.destination
import com.galvetix.vaccinations.child.ChildApp.tap
import com.galvetix.vaccinations.child.ChildApp.view
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ChildrenListTest {
    @get:Rule
    val host = AppHost.Rule()

    @Test
    fun rowsOpenTheirScreensDeleteAfterConfirmationThenTheListIsEmpty() {
        val a = ChildApp.start(listOf(ChildApp.child("c1", "Omar", "Male", "01-02-2021")))
        // The link is shown only after the dashboard has bound its data.
        ChildApp.until { view<View>(a, R.id.tv_view_all).isShown }
        tap(view(a, R.id.tv_view_all))
        assertEquals(R.id.children_list_fragment, destination(a))
        // Waits and looks the row up again on every call, instead of keeping one view across
        // navigation.
        fun row(): View {
            ChildApp.until { view<RecyclerView>(a, R.id.children_list).childCount == 1 }
            return view<RecyclerView>(a, R.id.children_list).getChildAt(0)
        }
        assertEquals("Omar", row().findViewById<TextView>(R.id.child_name).text.toString())
        for ((clicked, opened) in listOf(R.id.child_editProfile to R.id.edit_child_detail_fragment,
                R.id.child_add_vaccine to R.id.add_vaccine_fragment, 0 to R.id.vaccination_list_fragment)) {
            val item = row()
            // 0 means the row itself, which opens the vaccination list.
            tap(if (clicked == 0) item else item.findViewById(clicked))
            assertEquals(opened, destination(a))
            assertEquals("c1", ChildApp.nav(a).currentBackStackEntry!!.arguments!!.getString("childId"))
            back(a)
        }
        shadowOf(a).clickMenuItem(R.id.add_child)
        ChildApp.settle()
        assertEquals(R.id.add_child_fragment, destination(a))
        back(a)

        // Cancel comes first: on the next pass the child must still be there before the confirmed
        // delete.
        for (answer in listOf(DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE)) {
            assertEquals(1, ChildApp.children().size)
            tap(row().findViewById(R.id.child_delete))
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            // The dialog message includes the child's name.
            assertEquals(a.getString(R.string.alert_str_delete_child, "Omar"), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
            dialog.getButton(answer).performClick()
            ChildApp.settle()
        }
        // Once the list is empty, the add-child prompt shows and the list is hidden.
        ChildApp.until { view<View>(a, R.id.tvAddChild).visibility == View.VISIBLE }
        assertEquals(View.GONE, view<View>(a, R.id.children_list).visibility)
        assertEquals(emptyList<Any>(), ChildApp.children())
    }
}
