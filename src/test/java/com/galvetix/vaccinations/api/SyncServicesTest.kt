/*
 * Runs each sync service through Sync.run with the JSON extras built by the private helpers below.
 * Afterwards each test reads the local rows back through Sync.child and Sync.vaccination, and the
 * server's records through AppHost.backend. Most tests call Sync.seedServer first, which fixes the
 * ids the server hands out: with child 1 seeded, the next new child is expected to get "2". The
 * two failure tests share sendAllAndAwait. It waits for each service's log line, then gives stray
 * work time to run, then checks that no local row or queued deletion changed.
 */
package com.galvetix.vaccinations.api

import android.content.Intent
import com.galvetix.vaccinations.AppHost
import com.galvetix.vaccinations.model.ChildDelete
import com.galvetix.vaccinations.model.ChildRequestModel
import com.galvetix.vaccinations.model.ChildVaccineRequestModel
import com.galvetix.vaccinations.model.ChildVaccineUpdateRequest
import com.galvetix.vaccinations.service.ChildService
import com.galvetix.vaccinations.service.DeleteChildService
import com.galvetix.vaccinations.service.UpdateVaccinationService
import com.galvetix.vaccinations.service.VAccinationService
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The server halves of adding, editing and deleting a child and of adding and updating a
 * vaccination: each service started with the extras its callers
 * put (AddChildFragment/EditChildDetailFragment, ChildDetailFragment, AddVaccineViewModel,
 * VaccinationDetailFragment), and the answers that fail.
 */
@RunWith(RobolectricTestRunner::class)
class SyncServicesTest {
    @get:Rule
    val host = AppHost.Rule()

    /**
     * Builds the "ChildData" extra as a JSON array with one ChildRequestModel per pair of local id
     * and server id. An empty server id marks a child the server has not had yet: in the first
     * test, "c2" to "" comes back with "2".
     */
    private fun childData(vararg children: Pair<String, String>) = Gson().toJson(children.map { (id, syncId) ->
        ChildRequestModel("Sara Ali", 0, "1", "01-02-2020", "01-02-2020", id, syncId)
    })

    /**
     * Builds a one-element "ChildVaccineData" list. The first argument is the child's server id
     * and the second is the local vaccination id, as in seedServer's ("1", "v1").
     */
    private fun vaccineData(childSyncId: String, id: String) =
        Gson().toJson(listOf(ChildVaccineRequestModel(childSyncId, id, "01-03-2020", "", "BCG", "false", "3", "")))

    /**
     * The extra is put only when it is named, so a DeleteChildService intent carries none; that
     * service takes its work from the delete preference instead.
     */
    private fun intent(cls: Class<out android.app.Service>, extra: String? = null, value: String = "") =
        Intent(Sync.app, cls).also { if (extra != null) it.putExtra(extra, value) }

    /**
     * Sends a single intent and returns once the service has stopped itself after it.
     */
    private fun start(cls: Class<out android.app.Service>, extra: String? = null, value: String = "") = Sync.run(cls, intent(cls, extra, value))

    @Test
    fun childServiceStoresEachChildsServerId() {
        // The server now holds child 1, so the first new child sent should get id 2.
        Sync.seedServer()
        // c1 already has server id 1, so sending it updates that record rather than adding one.
        Sync.addChild("c1", syncId = "1")
        Sync.addChild("c2")
        start(ChildService::class.java, "ChildData", childData("c1" to "1", "c2" to ""))
        // Polls because the returned id can reach the local row after the service has stopped.
        AppHost.idleUntil { Sync.child("c2")!!.syncId == "2" }
        assertEquals("1", Sync.child("c1")!!.syncId)
        // Seeding stored the name "Sara", so "Sara Ali" shows that the update with server id 1
        // overwrote child 1.
        assertEquals("Sara Ali", AppHost.backend.child(1)["name"].asString)
    }

    /** Two adds in a row reach the service before its first answer: each child gets its id before the service stops. */
    @Test
    fun childServiceHandlesTwoIntentsInTurn() {
        Sync.seedServer()
        Sync.addChild("c2")
        Sync.addChild("c3")
        // Both intents are queued before either answer comes back; with child 1 seeded, c2 is
        // expected to get 2 and c3 to get 3, in intent order.
        Sync.run(ChildService::class.java, intent(ChildService::class.java, "ChildData", childData("c2" to "")),
            intent(ChildService::class.java, "ChildData", childData("c3" to "")))
        // Read without waiting, because the ids must already be stored when Sync.run returns.
        assertEquals("2", Sync.child("c2")!!.syncId)
        assertEquals("3", Sync.child("c3")!!.syncId)
    }

    @Test
    fun vaccinationServiceStoresTheServerId() {
        Sync.seedServer()
        Sync.addChild("c1", syncId = "1")
        Sync.addVaccination("v1", "c1")
        // "1" is c1's server id. The server has no vaccination yet, so this one is expected to
        // become its vaccination 1.
        start(VAccinationService::class.java, "ChildVaccineData", vaccineData("1", "v1"))
        assertEquals("1", Sync.vaccination("v1")!!.syncId)
        assertTrue(Sync.vaccination("v1")!!.isUpdated)
        // The server keeps the local row's id as child_local_id.
        assertEquals("v1", AppHost.backend.vaccination(1)["child_local_id"].asString)
    }

    @Test
    fun updateVaccinationServiceSendsTheStatusAndMarksTheRow() {
        // Seeding with a vaccination gives the server the vaccination 1 that the update request
        // below refers to.
        Sync.seedServer(vaccination = true)
        Sync.addChild("c1", syncId = "1")
        Sync.addVaccination("v1", "c1", syncId = "1")
        start(UpdateVaccinationService::class.java, "UpdateVaccineData", Gson().toJson(listOf(ChildVaccineUpdateRequest("1", "1"))))
        assertTrue(Sync.vaccination("v1")!!.isUpdated)
        // The server's record now carries the status "1" sent in the request.
        assertEquals("1", AppHost.backend.vaccination(1)["status"].asString)
    }

    @Test
    fun deleteChildServiceDeletesOnServerAndLocallyThenSendsFlaggedChildren() {
        Sync.seedServer(vaccination = true)
        // User 1 is the owner that seedServer created on the server.
        Sync.storeUser(1)
        Sync.addChild("c1", syncId = "1")
        Sync.addVaccination("v1", "c1", syncId = "1")
        // c2 is flagged but has no server id; after the delete, the service is expected to send it
        // through ChildService.
        Sync.addChild("c2", flagged = true)
        // Queues the deletion of c1 with its server id 1.
        Sync.prefs.setUserDeletePreference(Gson().toJson(listOf(ChildDelete("c1", "1"))))
        start(DeleteChildService::class.java)
        // Waits for all three results together: a started service, c1 removed locally, and its
        // vaccination v1 removed locally.
        AppHost.idleUntil { shadowOf(Sync.app).peekNextStartedService() != null && Sync.child("c1") == null && Sync.vaccination("v1") == null }
        assertEquals(0, AppHost.backend.childCount())
        // Deleting the child on the server also removed its vaccination there.
        assertEquals(0, AppHost.backend.vaccinationCount())
        // A finished queue is stored as the empty string.
        assertEquals("", Sync.prefs.getUserDeletePreference())
        assertTrue(Sync.next(ChildService::class.java).getStringExtra("ChildData")!!.contains("\"childId\":\"c2\""))
    }

    /**
     * Two deletes in a row queue both children and start the service twice: the first run sends both, the
     * second finds none left. A later delete reaching the same running service is sent alone.
     */
    @Test
    fun deleteChildServiceSendsEachQueuedDeletionOnce() {
        Sync.seedServer(children = 3)
        Sync.storeUser(1)
        // Gives the children server ids 1, 2 and 3 in order, matching the three seeded children.
        listOf("c1", "c2", "c3").forEachIndexed { i, id -> Sync.addChild(id, syncId = "${i + 1}") }
        Sync.prefs.setUserDeletePreference(Gson().toJson(listOf(ChildDelete("c1", "1"), ChildDelete("c2", "2"))))
        // Two intents for one queue: each deletion must be sent exactly once, so only child 3
        // should remain on the server.
        val service = Sync.run(DeleteChildService::class.java, intent(DeleteChildService::class.java), intent(DeleteChildService::class.java))
        assertEquals(1, AppHost.backend.childCount())
        AppHost.idleUntil { Sync.child("c1") == null && Sync.child("c2") == null }

        Sync.prefs.setUserDeletePreference(Gson().toJson(listOf(ChildDelete("c3", "3"))))
        // Reuses the running service. Sync.run counts stop ids on from the ones this service has
        // already used.
        Sync.run(DeleteChildService::class.java, intent(DeleteChildService::class.java), service = service)
        assertEquals(0, AppHost.backend.childCount())
        AppHost.idleUntil { Sync.child("c3") == null }
        assertEquals("", Sync.prefs.getUserDeletePreference())
    }

    /** Sends one request through each service to a server that refuses them or is down, as [outcome] logs. */
    private fun sendAllAndAwait(outcome: String) {
        // Nothing is seeded here. Each service gets work that, if it succeeded, would change a
        // local row or the delete queue.
        Sync.storeUser(1)
        Sync.addChild("c1", syncId = "1")
        // v1 is already on the server, so a success would mark it updated; v2 and c2 have no
        // server id, so a success would give them one.
        Sync.addVaccination("v1", "c1", syncId = "1")
        Sync.addVaccination("v2", "c1")
        Sync.addChild("c2")
        val deletions = Gson().toJson(listOf(ChildDelete("c1", "1")))
        Sync.prefs.setUserDeletePreference(deletions)
        start(ChildService::class.java, "ChildData", childData("c2" to ""))
        start(VAccinationService::class.java, "ChildVaccineData", vaccineData("1", "v2"))
        start(UpdateVaccinationService::class.java, "UpdateVaccineData", Gson().toJson(listOf(ChildVaccineUpdateRequest("1", "1"))))
        start(DeleteChildService::class.java)
        // Every service must have logged the expected outcome before the checks run.
        listOf("ChildService", "VAccinationService", "UpdateVaccinationService", "DeleteChildService").forEach { Sync.awaitLog(it, outcome) }
        // Lets any late background step or main-thread step run, so a change it makes would be
        // seen by the checks.
        Sync.settle()
        assertEquals("", Sync.child("c2")!!.syncId)
        assertEquals("", Sync.vaccination("v2")!!.syncId)
        assertFalse(Sync.vaccination("v1")!!.isUpdated)
        assertEquals("1", Sync.child("c1")!!.syncId)
        // The queue is still the same JSON string that was stored, not cleared.
        assertEquals(deletions, Sync.prefs.getUserDeletePreference())
    }

    @Test
    fun statusZeroAnswersChangeNothing() = sendAllAndAwait("success =")

    @Test
    fun aServerThatIsDownChangesNothing() {
        // With the backend stopped, every call fails. The finally block restarts the backend even
        // if an assertion throws.
        AppHost.backend.stop()
        try {
            sendAllAndAwait("failure =")
        } finally {
            AppHost.backend.restart()
        }
    }
}
