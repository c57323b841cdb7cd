/*
 * Keeps the entered one-time code in otpText, and on callVerifOtp reports login completion to a
 * navigator. setNavigator must run first, because loginNavigator is lateinit.
 */
package com.galvetix.vaccinations.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.galvetix.vaccinations.model.LoginModel
import com.galvetix.vaccinations.view.listener.LoginNavigator

class OTPViewModel: ViewModel() {
    val otpText = ObservableField<String>("")
    lateinit var loginModel:LoginModel
    lateinit var loginNavigator: LoginNavigator
    fun callVerifOtp(){
        loginNavigator.onLoginDone()
    }

    fun setNavigator(loginNavigator: LoginNavigator) {
        this.loginNavigator = loginNavigator
    }
}
