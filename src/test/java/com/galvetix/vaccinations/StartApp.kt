/*
 * Drives the app's first two screens in Robolectric with native graphics, so views get real sizes
 * and pixels. The launcher intent opens the first activity. Virtual main-looper time then lets its
 * timer request the next screen, which is built from the recorded intent, left to settle and
 * reported. Both screens are built through open, which runs the full setup lifecycle.
 */
package com.galvetix.vaccinations

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start (not a test; run with -Dtest=StartApp): the launcher activity from the manifest,
 * its splash timer, then the screen it opens, printed with its visible texts and drawn to a PNG.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        // Reading AppHost.backend runs AppHost's init, which starts the local server before either
        // activity can send a request.
        println("Backend replacement on ${AppHost.backend.baseUrl()}")
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity = open(launch)
        println("Started: ${activity.javaClass.simpleName}")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        // Robolectric records the started intent but does not create the activity, so open builds
        // it; a null intent here would fail.
        activity = open(shadowOf(activity).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        println("Showing: ${activity.javaClass.simpleName}")
        printTexts(activity.window.decorView)
        val root = activity.window.decorView
        // createBitmap needs the decor view's laid-out, non-zero width and height.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/start-screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: ${png.absolutePath}")
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: android.content.Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("  " + view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
