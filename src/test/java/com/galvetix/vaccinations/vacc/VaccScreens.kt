package com.galvetix.vaccinations.vacc

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.evernote.android.job.JobManager
import com.galvetix.vaccination.R
import com.galvetix.vaccinations.AppHost
import com.galvetix.vaccinations.AppHost.io
import com.galvetix.vaccinations.data.Child
import com.galvetix.vaccinations.reminder.NotificationSyncJob
import com.galvetix.vaccinations.data.ChildVaccination
import com.galvetix.vaccinations.utilities.InjectorUtils
import com.galvetix.vaccinations.view.activity.MainActivity
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Shared steps of the vaccination-screen tests: data as the app stores it, and MainActivity driven as a user does. */

val app get() = RuntimeEnvironment.getApplication()

/** A date [days] from today in the app's dd-MM-yyyy form; [picked]: as its date pickers write it, unpadded. */
fun day(days: Int, picked: Boolean = false): String {
    val c = Calendar.getInstance()
    c.add(Calendar.DAY_OF_YEAR, days)
    return SimpleDateFormat(if (picked) "d-M-yyyy" else "dd-MM-yyyy", Locale.US).format(c.time)
}

fun addChild(childId: String, dob: String = day(-365)) = io {
    InjectorUtils.getChildRepository(app).insertChild(Child(childId, "Sara", "Female", dob, 1L))
}

fun addVaccination(childId: String, name: String, status: Int, date: String, syncId: String = "") = io {
    InjectorUtils.getChildVaccinationRepository(app).storeVaccination(
        ChildVaccination(name, name, "desc", date, true, status, name.hashCode().toLong(), childId, "null").also { it.syncId = syncId })
}

fun vaccinationsOf(childId: String) = io { InjectorUtils.getChildVaccinationRepository(app).getVaccineListData(childId) }

fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

val MainActivity.nav: NavController
    get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

val MainActivity.screen: Fragment
    get() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

fun MainActivity.view(id: Int): View = screen.requireView().findViewById(id)

fun MainActivity.menuItem(id: Int) = findViewById<Toolbar>(R.id.toolbar).menu.findItem(id)

fun MainActivity.tapMenu(id: Int) {
    findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(id, 0)
    idle(500)
}

/** The row of [list] whose tag (the item the adapter bound) matches, once the list has loaded it. */
fun row(list: RecyclerView, match: (Any?) -> Boolean): View {
    var found: View? = null
    AppHost.idleUntil {
        found = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { match(it.tag) }
        found != null
    }
    return found!!
}

/** The app's start screen: MainActivity on its dashboard, with the seeded database. */
fun openMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle(500) }

/** Dashboard "View all", then the child's row: its vaccination list. */
fun MainActivity.openVaccinationList(childId: String) {
    findViewById<View>(R.id.tv_view_all).performClick()
    idle(500)
    row(findViewById(R.id.children_list)) { (it as Child).childId == childId }.performClick()
    idle(500)
}

fun MainActivity.vaccinationRow(name: String) =
    row(screen.requireView().findViewById(R.id.vaccination_list)) { (it as ChildVaccination).name == name }

fun rowColour(row: View) =
    (row.findViewById<View>(R.id.vaccinationItemLayout).background as GradientDrawable).color!!.defaultColor

fun colour(id: Int) = app.getColor(id)

/** A date picked in the open DatePickerDialog. */
fun pickDate(days: Int) {
    val c = Calendar.getInstance()
    c.add(Calendar.DAY_OF_YEAR, days)
    val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
    picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH))
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    idle()
}

/** The finger lifted on [view], which is what the detail screen's status buttons listen to. */
fun touch(view: View) {
    val now = SystemClock.uptimeMillis()
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, 1f, 0))
    idle()
}

/** The entries of the open list dialog (the vaccine picker). */
fun pickerItems(): List<String> {
    val adapter = (ShadowDialog.getLatestDialog() as AlertDialog).listView.adapter
    return (0 until adapter.count).map { adapter.getItem(it).toString() }
}

fun pickItem(index: Int) {
    (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, index, index.toLong())
    idle()
}

/** The open dialog's button. */
fun answer(which: Int) {
    (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()
    idle()
}

/** The reminder jobs NotificationUtils scheduled for one vaccination. */
fun remindersOf(childVaccineId: String) = JobManager.instance().getAllJobRequestsForTag(NotificationSyncJob.TAG)
    .filter { it.extras.getString("extra_vaccination_id", "") == childVaccineId }
