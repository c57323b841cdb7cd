package com.galvetix.vaccinations.main

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvetix.vaccination.R
import com.galvetix.vaccinations.AppHost
import com.galvetix.vaccinations.data.Child
import com.galvetix.vaccinations.data.ChildVaccination
import com.galvetix.vaccinations.utilities.InjectorUtils
import com.galvetix.vaccinations.view.activity.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the tests of this package share: the app's data stored as the app does, MainActivity as sign-in opens it. */
object MainScreens {
    val app get() = RuntimeEnvironment.getApplication()

    /** Stores through the app's repositories, off the main thread as Room asks. */
    fun store(children: List<Child>, vaccinations: List<ChildVaccination> = emptyList()) {
        AppHost.io {
            children.forEach { InjectorUtils.getChildRepository(app).insertChild(it) }
            vaccinations.forEach { InjectorUtils.getChildVaccinationRepository(app).storeVaccination(it) }
        }
    }

    fun vaccination(id: String, name: String, status: Int) =
        ChildVaccination(id, name, "", "01-01-2020", false, status, id.hashCode().toLong(), "c1", "1")

    fun openMain(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()

    /** A top-level screen, picked in the bottom navigation. */
    fun MainActivity.open(destination: Int) {
        findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = destination
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The dashboard's children, boys and girls counts. */
    fun MainActivity.counts() =
        listOf(R.id.tv_children_count, R.id.tv_boy_count, R.id.tv_girl_count).map { findViewById<TextView>(it).text.toString() }

    fun MainActivity.list(id: Int) = findViewById<RecyclerView>(id)!!

    /** The texts the user sees under [view]. */
    fun shownTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
