/*
 * Runs background tasks one at a time on one shared thread.
 */
package com.galvetix.vaccinations.utilities

import java.util.concurrent.Executors

private val IO_EXECUTOR = Executors.newSingleThreadExecutor()

fun runOnIoThread(f: () -> Unit) {
    IO_EXECUTOR.execute(f)
}
