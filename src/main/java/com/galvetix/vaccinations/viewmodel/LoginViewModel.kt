/*
 * Starts login-related repository calls and keeps each resulting LiveData in a field that the
 * caller reads after the call. The repository comes from InjectorUtils on every call. Each call
 * replaces the field's previous LiveData, so observers must attach to the new instance.
 */
package com.galvetix.vaccinations.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.galvetix.vaccinations.model.BaseResponseModel
import com.galvetix.vaccinations.model.LoginData
import com.galvetix.vaccinations.model.LoginModel
import com.galvetix.vaccinations.model.LoginRequestModel
import com.galvetix.vaccinations.model.ProfileRequestModel
import com.galvetix.vaccinations.model.ProfileResponseModel
import com.galvetix.vaccinations.model.SocialRegisterRequestModel
import com.galvetix.vaccinations.model.User
import com.galvetix.vaccinations.utilities.InjectorUtils

class LoginViewModel : ViewModel(){

    /**
     * Set only by prepareLoginModel; reading it before then throws.
     */
    lateinit var loginModel:LoginModel
    lateinit var liveData : LiveData<BaseResponseModel<LoginData>>
    /**
     * Stays null until getProfileData runs; the two fields below likewise stay null until their
     * update methods run.
     */
    var profileDataLiveData: LiveData<BaseResponseModel<ProfileResponseModel>?>?=null
    var updateSocialRegisterLivedata: LiveData<BaseResponseModel<User>?>?=null
    var updateProfileLivedata: LiveData<BaseResponseModel<User>?>?=null

    fun prepareLoginModel(loginModel: LoginModel){
        this.loginModel=loginModel
    }

    fun CallLoginApi() {

        InjectorUtils.getLoginRepository()

    }

    /**
     * Wraps the id in a ProfileRequestModel and stores the repository's result in
     * profileDataLiveData.
     */
    fun getProfileData(id:Int){

        val repository = InjectorUtils.getLoginRepository()
         profileDataLiveData = repository.getUserProfile(ProfileRequestModel(id))
    }

    fun updateSocialRegisterData(
        requestModel: SocialRegisterRequestModel
    ){
        val repository = InjectorUtils.getLoginRepository()
        updateSocialRegisterLivedata = repository.updateRegisterData(requestModel)
    }

    /**
     * prepareLoginModel must run first, because reading the lateinit loginModel throws otherwise.
     * Passes a null study id alongside the model's fields.
     */
    fun updateProfileData(){
        val repository = InjectorUtils.getLoginRepository()
        updateProfileLivedata = repository.updateProfileData(LoginRequestModel(loginModel.fatherName,loginModel.motherName,
            loginModel.phoneNumber,null,loginModel.userId,loginModel.email))
    }
}
