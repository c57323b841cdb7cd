/*
 * Starts WelcomeActivity against the local server and checks the order of its start-up sync by the
 * service starts it queues and the data stored afterwards. Each test prepares a user, children,
 * vaccinations or pending deletions through Sync, builds the activity, then runs the main looper
 * with AppHost.idleUntil until a service start or log line appears. Robolectric only records
 * service starts, so the first test runs one itself and waits for its effect locally and on the
 * server.
 */
package com.galvetix.vaccinations.api

import com.galvetix.vaccinations.AppHost
import com.galvetix.vaccinations.model.ChildRequestModel
import com.galvetix.vaccinations.model.LoginData
import com.galvetix.vaccinations.service.ChildService
import com.galvetix.vaccinations.service.DeleteChildService
import com.galvetix.vaccinations.service.VAccinationService
import com.galvetix.vaccinations.view.activity.WelcomeActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** WelcomeActivity's start-up sync, with a network. */
@RunWith(RobolectricTestRunner::class)
class StartUpSyncTest {
    @get:Rule
    val host = AppHost.Rule()

    private fun startWelcome() {
        Robolectric.buildActivity(WelcomeActivity::class.java).setup()
    }

    /**
     * Parses the stored login JSON; !! fails the test if it has no user object.
     */
    private fun storedUserId() = Gson().fromJson(Sync.prefs.getUserLoginPreference(), LoginData::class.java).user!!.id

    @Test
    fun userZeroIsLoggedInFirstThenFlaggedVaccinationsReachTheServer() {
        Sync.seedServer()
        Sync.storeUser(0)
        Sync.addChild("c1", syncId = "1")
        Sync.addVaccination("v1", "c1")
        startWelcome()
        // A queued service start shows the login answer was handled, so the stored user id is
        // expected to have gone from 0 to 1.
        AppHost.idleUntil { shadowOf(Sync.app).peekNextStartedService() != null }
        assertEquals(1, storedUserId())
        // Passes the intent Sync.next returned for VAccinationService to Sync.run, since nothing
        // else would execute the service.
        Sync.run(VAccinationService::class.java, Sync.next(VAccinationService::class.java))
        AppHost.idleUntil { Sync.vaccination("v1")!!.syncId == "1" }
        assertTrue(Sync.vaccination("v1")!!.isUpdated)
        assertEquals("v1", AppHost.backend.vaccination(1)["child_local_id"].asString)
        assertEquals("1", AppHost.backend.vaccination(1)["child_id"].asString)
    }

    @Test
    fun pendingDeletionsGoFirstThenFlaggedChildren() {
        Sync.storeUser(1)
        Sync.addChild("c2", flagged = true)
        Sync.prefs.setUserDeletePreference("""[{"childId":"c1","syncId":"1"}]""")
        startWelcome()
        AppHost.idleUntil { shadowOf(Sync.app).peekNextStartedService() != null }
        Sync.next(DeleteChildService::class.java)
        // With a pending deletion stored, DeleteChildService is the only start expected.
        assertNull(shadowOf(Sync.app).nextStartedService)

        Sync.prefs.setUserDeletePreference("")
        startWelcome()
        AppHost.idleUntil { shadowOf(Sync.app).peekNextStartedService() != null }
        val intent = Sync.next(ChildService::class.java)
        // TypeToken keeps the generic List type, so Gson builds ChildRequestModel objects rather
        // than maps.
        val sent: List<ChildRequestModel> = Gson().fromJson(intent.getStringExtra("ChildData"), object : TypeToken<List<ChildRequestModel>>() {}.type)
        assertEquals(listOf("c2" to "1"), sent.map { it.childId to it.userId })
    }

    @Test
    fun aRefusedLoginStopsTheSync() {
        Sync.storeUser(0, phone = "")
        Sync.addChild("c1", syncId = "1")
        Sync.addVaccination("v1", "c1")
        startWelcome()
        // storeUser gets an empty phone; the test waits until WelcomeActivity logs "phone_no is
        // required" under its tag.
        AppHost.idleUntil { ShadowLog.getLogsForTag("WelcomeActivity").any { it.msg == "phone_no is required" } }
        Sync.settle()
        assertNull(shadowOf(Sync.app).nextStartedService)
        assertEquals(0, storedUserId())
    }
}
