/*
 * Checks the OTP screen against the backend. loginData creates a user, two children and two
 * vaccinations through the app's API client, then logs in again to get the LoginData the screen is
 * opened with. Submitting the code from that data must store the children and vaccinations in the
 * database and open WelcomeActivity. A child already on the device must be skipped. Empty or wrong
 * codes must show their own error with nothing stored.
 */
package com.galvetix.vaccinations.signin

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.galvetix.vaccination.R
import com.galvetix.vaccinations.AppHost
import com.galvetix.vaccinations.data.AppDatabase
import com.galvetix.vaccinations.data.Child
import com.galvetix.vaccinations.model.ChildRequestModel
import com.galvetix.vaccinations.model.ChildVaccineRequestModel
import com.galvetix.vaccinations.model.LoginData
import com.galvetix.vaccinations.model.LoginRequestModel
import com.galvetix.vaccinations.view.activity.OTPActivity
import com.galvetix.vaccinations.view.activity.WelcomeActivity
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OtpTest {
    private val app = RuntimeEnvironment.getApplication()

    @get:Rule
    val host = AppHost.Rule()

    /** api/login's answer for a user with two children, the first with two vaccinations. */
    private fun loginData(): LoginData {
        // The user is registered first; its id ties the children below to this account.
        val user = call(api()::callNewLoginApi, LoginRequestModel("Omar", "Huda", "555", "S1")).user!!
        val children = call(api()::callAddListChildApi, listOf(
            ChildRequestModel("Lina", 0, user.id.toString(), "01-02-2020", "03-02-2020", "Lina_01-02-2020", ""),
            ChildRequestModel("Sami", 1, user.id.toString(), "05-06-2021", "07-06-2021", "Sami_05-06-2021", "")))
        // The first child of the answer is taken to be Lina, the first one sent.
        val lina = children.child[0].childId.toString()
        // Lina's BCG is sent with "true" and her Polio with "false"; these come back as the
        // reminder flags asserted later.
        call(api()::callAddListVaccineApi, listOf(
            ChildVaccineRequestModel(lina, "Lina_01-02-2020", "01-04-2020", "First dose", "BCG", "true", "1", ""),
            ChildVaccineRequestModel(lina, "Lina_01-02-2020", "01-06-2020", "Second dose", "Polio", "false", "0", "")))
        // Logging in with only the number "555" returns the LoginData, with user and OTP, that the
        // screen is opened with.
        return call(api()::callLoginApi, LoginRequestModel("", "", "555"))
    }

    /**
     * The LoginData travels to OTPActivity in the "UserLoginPreference" extra.
     */
    private fun openOtp(data: LoginData): Activity = open(Intent(app, OTPActivity::class.java).putExtra("UserLoginPreference", data))

    /** Reads the database off the main thread, as Room requires. */
    private fun <T> query(read: (AppDatabase) -> T): T =
        AppHost.io { read(AppDatabase.getInstance(app)) }

    /**
     * Fills in the code and presses submit, as a user does.
     */
    private fun submit(screen: Activity, code: String) {
        screen.findViewById<EditText>(R.id.edOtp).setText(code)
        screen.findViewById<View>(R.id.btnSubmit).performClick()
    }

    @Test
    fun theRightCodeSavesTheChildrenAndTheirVaccinationsAndOpensWelcome() {
        val data = loginData()
        val screen = openOtp(data)
        submit(screen, data.user!!.otp!!)
        assertEquals(WelcomeActivity::class.java.name, nextActivity(screen).component!!.className)
        assertTrue(screen.isFinishing)
        // Children are stored under their name_date ids, with sync ids 1 and 2 in the order they
        // were sent.
        assertEquals(listOf("Lina_01-02-2020" to "1", "Sami_05-06-2021" to "2"),
            query { db -> db.childDao().getAllChild().map { it.childId to it.syncId } })
        // Vaccinations are sorted by timestamp first, so the expected BCG, Polio order does not
        // depend on the query's order.
        assertEquals(listOf(Triple("BCG", "Lina_01-02-2020", true), Triple("Polio", "Lina_01-02-2020", false)),
            query { db -> db.childVaccinationDao().getAllVaccinations() }.sortedBy { it.timestamp }.map { Triple(it.name, it.childID, it.reminder) })
    }

    /** A child this device already holds is passed over: the next one is saved and Welcome opens. */
    @Test
    fun aChildAlreadyStoredIsPassedOver() {
        val data = loginData()
        // Lina is stored beforehand under the same childId the login data holds.
        AppHost.io { AppDatabase.getInstance(app).childDao().insertChild(Child("Lina_01-02-2020", "Lina", "Female", "01-02-2020", 1L)) }
        val screen = openOtp(data)
        submit(screen, data.user!!.otp!!)
        assertEquals(WelcomeActivity::class.java.name, nextActivity(screen).component!!.className)
        // Lina is kept once and Sami is added, giving two rows, not three.
        assertEquals(listOf("Lina_01-02-2020", "Sami_05-06-2021"), query { db -> db.childDao().getAllChild().map { it.childId } })
    }

    @Test
    fun anEmptyOrWrongCodeGetsItsMessage() {
        val screen = openOtp(loginData())
        val box = screen.findViewById<TextInputLayout>(R.id.tiOtp)
        submit(screen, "")
        assertEquals(screen.getString(R.string.please_enter_otp), box.error)
        // "12345" is treated as a wrong code here; its error message replaces the empty-code one.
        submit(screen, "12345")
        assertEquals(screen.getString(R.string.please_enter_valid_otp), box.error)
        // Neither attempt may start an activity or store any child.
        assertNull(shadowOf(screen).nextStartedActivity)
        assertEquals(emptyList<Any>(), query { it.childDao().getAllChild() })
    }
}
