package com.galvetix.vaccinations

import android.os.Looper
import androidx.work.impl.WorkManagerImpl
import com.evernote.android.job.JobManager
import com.galvetix.vaccinations.data.AppDatabase
import com.galvetix.vaccinations.data.ArticleRespository
import com.galvetix.vaccinations.data.ChildRepository
import com.galvetix.vaccinations.data.ChildVaccinationRepository
import com.galvetix.vaccinations.data.VaccineRepository
import kotlin.concurrent.thread
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendServer

/**
 * The host's part for the tests and the start: the backend replacement on 127.0.0.1 (the port of
 * vaccination.baseUrl, which the pom sets), and Retrofit's Android platform, which it picks only on Dalvik, so
 * that answers arrive on the main looper as on a device.
 */
object AppHost {
    val backend: BackendServer

    init {
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try {
            Class.forName("retrofit2.Platform")
        } finally {
            System.setProperty("java.vm.name", vm)
        }
        backend = BackendServer.start(java.net.URI(System.getProperty("vaccination.baseUrl")).port)
    }

    /**
     * After each test: a process ends with its Application, but here the next test's Application
     * starts in the same class loader, so WorkManager, android-job's JobManager, the database and
     * repository singletons and the server's data are let go.
     */
    fun reset() {
        WorkManagerImpl.setDelegate(null)
        JobManager::class.java.getDeclaredMethod("destroy").apply { isAccessible = true }.invoke(JobManager.instance())
        forgetDatabase()
        backend.reset()
    }

    private fun forgetDatabase() {
        (singleton(AppDatabase::class.java).get(null) as AppDatabase?)?.close()
        listOf(AppDatabase::class.java, ChildRepository::class.java, ChildVaccinationRepository::class.java,
            VaccineRepository::class.java, ArticleRespository::class.java).forEach { singleton(it).set(null, null) }
    }

    private fun singleton(type: Class<*>) = type.getDeclaredField("instance").apply { isAccessible = true }

    /**
     * Every test class's rule: the host ready before each test (before any call reaches Retrofit), let
     * go after it; a database that the last test's background work opened late is let go before.
     */
    class Rule : ExternalResource() {
        override fun before() {
            backend
            forgetDatabase()
        }

        override fun after() = reset()
    }

    /** Runs [block] off the main thread, as the app's Rx io calls do (Room refuses the main thread). */
    fun <T> io(block: () -> T): T {
        var result: Result<T>? = null
        thread { result = runCatching(block) }.join()
        return result!!.getOrThrow()
    }

    /** Runs the main looper until [done] holds, while the network and background threads work. */
    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            Thread.sleep(20)
        }
    }
}
