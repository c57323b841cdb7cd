/*
 * onCreate inflates the layout through data binding, takes the NavController from the
 * NavHostFragment and wires both the action bar and the bottom navigation to it.
 * onSupportNavigateUp then uses the same controller and configuration, so both lateinit fields
 * must be set in onCreate before any up press.
 */
package com.galvetix.vaccinations.view.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController

import com.galvetix.vaccination.R
import com.galvetix.vaccination.databinding.ActivityMainBinding

/**
 * Hosts the navigation graph: the toolbar is the action bar the fragments add their menus to, and
 * the bottom navigation opens the top-level screens (item ids equal destination ids).
 */
class MainActivity : AppCompatActivity() {

    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityMainBinding>(this, R.layout.activity_main)
        // Must come before setupActionBarWithNavController, which updates the title and up arrow
        // on the support action bar.
        setSupportActionBar(binding.toolbarMain.toolbar)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        // These four destinations count as top level, so the action bar shows no up arrow on them.
        appBarConfiguration = AppBarConfiguration(
            setOf(
                R.id.dashboard_fragment,
                R.id.schedule_fragment,
                R.id.parenting_skills_fragment,
                R.id.collaborators_fragment
            )
        )
        setupActionBarWithNavController(navController, appBarConfiguration)
        binding.bottomNavigation.setupWithNavController(navController)
    }

    override fun onSupportNavigateUp(): Boolean {
        // navigateUp returns false when there is nothing to pop, and the default handling runs
        // instead.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }
}
