/*
 * Sets the layout, makes its toolbar the action bar and then titles it; setTitle goes through
 * supportActionBar, so it has to follow setSupportActionBar.
 */
package com.galvetix.vaccinations.view.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.galvetix.vaccination.R

/**
 * Hosts SettingsFragment (placed by activity_settings) under a toolbar.
 */
class SettingsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setTitle(R.string.main_title_settings)
    }
}
