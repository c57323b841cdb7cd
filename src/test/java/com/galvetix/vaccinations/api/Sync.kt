package com.galvetix.vaccinations.api

import android.app.Service
import android.content.Intent
import com.galvetix.vaccinations.AppHost
import com.galvetix.vaccinations.api.repository.ApiHelperClass
import com.galvetix.vaccinations.data.ArticleRespository
import com.galvetix.vaccinations.data.Child
import com.galvetix.vaccinations.data.ChildRepository
import com.galvetix.vaccinations.data.ChildVaccination
import com.galvetix.vaccinations.data.ChildVaccinationRepository
import com.galvetix.vaccinations.data.VaccineRepository
import com.galvetix.vaccinations.model.BaseRequestModel
import com.galvetix.vaccinations.model.ChildRequestModel
import com.galvetix.vaccinations.model.ChildVaccineRequestModel
import com.galvetix.vaccinations.model.LoginRequestModel
import com.galvetix.vaccinations.utilities.InjectorUtils
import com.galvetix.vaccinations.utilities.sharedpreference.UserPreference
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The app's state as the tests store it, and its started services run as Android would run them. */
object Sync {
    val app get() = RuntimeEnvironment.getApplication()
    val prefs get() = UserPreference.getInstance(app)

    fun storeUser(id: Int, phone: String = "5550100") = prefs.setUserLoginPreference(
        """{"user":{"id":$id,"father_name":"Omar","mother_name":"Mona","phone_no":"$phone","study_id":"S1","child":[],"email":""}}""")

    fun addChild(id: String, syncId: String = "", flagged: Boolean = false) = AppHost.io {
        val child = Child(id, "Sara", "Female", "01-02-2020", 1580515200000L)
        child.syncId = syncId
        if (flagged) child.field1 = "1"
        InjectorUtils.getChildRepository(app).insertChild(child)
    }

    fun addVaccination(id: String, childId: String, syncId: String = "") = AppHost.io {
        val vaccination = ChildVaccination(id, "BCG", "", "01-03-2020", false, 3, id.hashCode().toLong(), childId, "1")
        vaccination.syncId = syncId
        InjectorUtils.getChildVaccinationRepository(app).storeVaccination(vaccination)
    }

    fun child(id: String): Child? = AppHost.io { InjectorUtils.getChildRepository(app).getChildData(id) }
    fun vaccination(id: String): ChildVaccination? = AppHost.io { InjectorUtils.getChildVaccinationRepository(app).getVaccinationById(id) }

    /** The server holds user 1 (phone 5550100), its children 1 to [children] and, with [vaccination], child 1's vaccination 1 of local row "v1". */
    fun seedServer(vaccination: Boolean = false, children: Int = 1) {
        val api = ApiHelperClass.getInstance()
        api.callNewLoginApi(BaseRequestModel<LoginRequestModel>().apply { data = LoginRequestModel("Omar", "Mona", "5550100", "S1") }).execute()
        api.callAddUpdateChildApi(BaseRequestModel<List<ChildRequestModel>>().apply {
            data = (1..children).map { ChildRequestModel("Sara", 0, "1", "01-02-2020", "01-02-2020", "c$it", "") }
        }).execute()
        if (vaccination) api.callAddUpdateListVaccineApi(BaseRequestModel<List<ChildVaccineRequestModel>>().apply {
            data = listOf(ChildVaccineRequestModel("1", "v1", "01-03-2020", "", "BCG", "false", "3", ""))
        }).execute()
    }

    /** The next service the app started, which must be of the class expected. */
    fun next(expected: Class<out Service>): Intent {
        val intent = shadowOf(app).nextStartedService
        assertEquals(expected.name, intent?.component?.className)
        return intent
    }

    /**
     * Hands [intents] at once to [service], a running one of [cls] (a new one by default), as Android queues
     * them, and waits until it has stopped itself after the last, as an IntentService does when its work is
     * done. The main looper stays still meanwhile, so work left to it shows as not done.
     */
    fun run(cls: Class<out Service>, vararg intents: Intent, service: Service = Robolectric.buildService(cls).create().get()): Service {
        val first = shadowOf(service).stopSelfId + 1
        intents.forEachIndexed { i, intent -> service.onStartCommand(intent, 0, first + i) }
        val end = System.currentTimeMillis() + 10000
        while (shadowOf(service).stopSelfId != first + intents.size - 1) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            Thread.sleep(20)
        }
        return service
    }

    /** Waits until the service under [tag] logs its answer ("success =") or its failure ("failure =") from the server. */
    fun awaitLog(tag: String, prefix: String) = AppHost.idleUntil { ShadowLog.getLogsForTag(tag).any { it.msg.startsWith(prefix) } }

    /** Gives work that should not happen (background steps and their main-thread ends) time to show. */
    fun settle() {
        val end = System.currentTimeMillis() + 500
        AppHost.idleUntil { System.currentTimeMillis() > end }
    }
}
