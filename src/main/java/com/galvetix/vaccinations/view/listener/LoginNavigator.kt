/*
 * Declares one callback, onLoginDone, for code that needs to react once login has finished.
 */
package com.galvetix.vaccinations.view.listener

interface LoginNavigator {
    fun onLoginDone()
}
