/*
 * Each getInstance call wraps the SharedPreferences file named USER_PREFERENCE, opened through the
 * application context so no Activity is held.
 */
package com.galvetix.vaccinations.utilities.sharedpreference

import android.content.Context
import android.content.SharedPreferences

import com.galvetix.vaccinations.utilities.USER_PREFERENCE

/**
 * Reads and writes the app's values in one SharedPreferences file.
 */
class PreferenceHelper private constructor(context: Context) {

    private val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(USER_PREFERENCE, Context.MODE_PRIVATE)

    /**
     * Returns defaultValue when the key is absent; a key stored with another type throws
     * ClassCastException.
     */
    fun getStringValue(key: String, defaultValue: String): String? {
        return preferences.getString(key, defaultValue)
    }

    fun getIntValue(key: String, defaultValue: Int): Int {
        return preferences.getInt(key, defaultValue)
    }

    fun setValue(key: String, value: String) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following read already sees the value.
        preferences.edit().putString(key, value).apply()
    }

    fun setValue(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    companion object {
        fun getInstance(context: Context): PreferenceHelper {
            return PreferenceHelper(context)
        }
    }
}
