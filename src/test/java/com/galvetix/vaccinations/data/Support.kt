package com.galvetix.vaccinations.data

import androidx.lifecycle.LiveData
import com.evernote.android.job.JobManager
import java.util.concurrent.Callable
import java.util.concurrent.Executors

private val background = Executors.newSingleThreadExecutor()

/** Runs [block] off the main thread, where the app's Rx io calls run it (Room refuses the main thread). */
fun <T> io(block: () -> T): T = background.submit(Callable(block)).get()

/** Keeps [this] LiveData active, as a screen observing it does, so its value follows the table. */
fun <T> LiveData<T>.observed(): LiveData<T> = also { it.observeForever {} }

/**
 * What AppHost.reset does not let go yet, though a process ends with them: the repositories'
 * singletons, which hold the closed database's DAOs, and android-job's JobManager with its cached
 * schedulers, which hold the previous Application (its own destroy() lets them go).
 */
fun endProcessSingletons() {
    for (holder in listOf(ChildRepository::class, ChildVaccinationRepository::class, VaccineRepository::class, ArticleRespository::class)) {
        holder.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }
    JobManager::class.java.getDeclaredMethod("destroy").apply { isAccessible = true }.invoke(JobManager.instance())
}
