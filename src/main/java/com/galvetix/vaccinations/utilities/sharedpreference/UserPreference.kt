/*
 * Stores and reads user settings (name, language, login data, delete flag and notification count)
 * by passing fixed keys to PreferenceHelper. The name and language getters turn an empty result
 * into null, while the login and delete getters return the string as it comes back. Setters accept
 * nullable strings but force them non-null with !!, so passing null throws NullPointerException.
 */
package com.galvetix.vaccinations.utilities.sharedpreference

import android.content.Context
import android.text.TextUtils

class UserPreference private constructor(context: Context) {

    private val preferenceHelper: PreferenceHelper

    init {
        preferenceHelper = PreferenceHelper.getInstance(context)
    }

    fun getUserName(): String? {
        val name = preferenceHelper.getStringValue("UserPreference", "")
        // An unset name falls back to the empty default and so comes back as null, as does a name
        // reset by clear.
        return if (TextUtils.isEmpty(name)) null else name
    }

    fun setUserName(name: String?) {
        preferenceHelper.setValue("UserPreference", name!!)
    }

    fun getUserLanguagePreference(): String? {
        val userLanguagePreference = preferenceHelper.getStringValue("UserLangPreference", "en")
        // Passes "en" as the default and maps an empty result to null, the same way getUserName
        // does.
        return if (TextUtils.isEmpty(userLanguagePreference)) null else userLanguagePreference
    }


    fun getUserLoginPreference(): String? {
        return preferenceHelper.getStringValue("UserLoginPreference", "")
    }

    fun setUserLoginPreference(userLoginPreference: String?) {
        preferenceHelper.setValue("UserLoginPreference", userLoginPreference!!)
    }

    fun setUserLanguagePreference(userLanguagePreference: String?) {
        preferenceHelper.setValue("UserLangPreference", userLanguagePreference!!)
    }

    fun getNotificationCount(): Int {
        return preferenceHelper.getIntValue("NotificationCount", 0)
    }

    fun setNotificationCount(notiCount: Int) {
        preferenceHelper.setValue("NotificationCount", notiCount)
    }

    /**
     * Resets name, language and count to their defaults but leaves the login and delete entries as
     * stored. Afterwards getUserName returns null and getUserLanguagePreference returns "en".
     */
    fun clear() {
        setNotificationCount(0)
        setUserName("")
        setUserLanguagePreference("en")
    }

    fun getUserDeletePreference(): String? {
        return preferenceHelper.getStringValue("DeletePref", "")
    }

    fun setUserDeletePreference(userDeletePreference: String?) {
        preferenceHelper.setValue("DeletePref", userDeletePreference!!)
    }

    companion object {

        private val TAG = UserPreference::class.java.simpleName

        /**
         * Creates a new instance of this class on every call.
         *
         * @param context Context for Shared Preference
         * @return Instance of User Preference
         */
        fun getInstance(context: Context): UserPreference {
            return UserPreference(context)
        }


    }
}
