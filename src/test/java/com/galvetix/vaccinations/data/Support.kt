package com.galvetix.vaccinations.data

import androidx.lifecycle.LiveData
import java.util.concurrent.Callable
import java.util.concurrent.Executors

private val background = Executors.newSingleThreadExecutor()

/** Runs [block] off the main thread, where the app's Rx io calls run it (Room refuses the main thread). */
fun <T> io(block: () -> T): T = background.submit(Callable(block)).get()

/** Keeps [this] LiveData active, as a screen observing it does, so its value follows the table. */
fun <T> LiveData<T>.observed(): LiveData<T> = also { it.observeForever {} }
