package com.galvetix.vaccinations

import android.os.Looper
import androidx.work.impl.WorkManagerImpl
import com.galvetix.vaccinations.data.AppDatabase
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendServer

/**
 * The host's part for the tests and the start: the backend replacement on 127.0.0.1 (the port of
 * vaccination.baseUrl in the pom), and Retrofit's Android platform, which it picks only on Dalvik, so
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
        backend = BackendServer.start(18089)
    }

    /**
     * After each test: a process ends with its Application, but here the next test's Application
     * starts in the same class loader, so WorkManager, the database singleton and the server's data
     * are let go.
     */
    fun reset() {
        WorkManagerImpl.setDelegate(null)
        val instance = AppDatabase::class.java.getDeclaredField("instance")
        instance.isAccessible = true
        (instance.get(null) as AppDatabase?)?.close()
        instance.set(null, null)
        backend.reset()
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
