/*
 * Wraps the login, profile and registration endpoints in calls that return LiveData for the UI to
 * observe. Each method puts its payload into a BaseRequestModel, enqueues the Retrofit call from
 * ApiHelperClass and returns a fresh MutableLiveData at once. The callback fills that LiveData
 * later with the response body, or with null when the request fails. One shared instance is
 * reached through getInstance.
 */
package com.galvetix.vaccinations.api.repository

import androidx.lifecycle.MutableLiveData

import com.galvetix.vaccinations.model.BaseRequestModel
import com.galvetix.vaccinations.model.BaseResponseModel
import com.galvetix.vaccinations.model.LoginData
import com.galvetix.vaccinations.model.LoginRequestModel
import com.galvetix.vaccinations.model.ProfileRequestModel
import com.galvetix.vaccinations.model.ProfileResponseModel
import com.galvetix.vaccinations.model.SocialRegisterRequestModel
import com.galvetix.vaccinations.model.User

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginRepository private constructor() {

    companion object {

        @Volatile
        private var instance : LoginRepository? = null

        /**
         * Double-checked locking: the volatile read skips the lock once instance is set, and the
         * second check inside synchronized stops two threads that both passed the first check from
         * each creating an instance.
         */
        fun getInstance() : LoginRepository =
            instance ?: synchronized(this) {
                instance ?: LoginRepository().also {
                    instance = it }

        }
    }

    /**
     * Posts to api/newlogin, not api/login. The returned LiveData has no value until the callback
     * runs, so callers must observe it rather than read it at once. A null request model is still
     * sent, with data left null.
     */
    fun getUser(loginRequestModel: LoginRequestModel?) : MutableLiveData<BaseResponseModel<LoginData>?> {
        var loginResponse = MutableLiveData<BaseResponseModel<LoginData>?>()
        val loginModel = BaseRequestModel<LoginRequestModel>()
        loginModel.data = loginRequestModel
        ApiHelperClass.getInstance().callNewLoginApi(loginModel).enqueue(object : Callback<BaseResponseModel<LoginData>> {
            override fun onFailure(call: Call<BaseResponseModel<LoginData>>, t: Throwable) {
                // Null stands for any transport failure, such as a timeout or no connection, and
                // the Throwable is dropped.
                loginResponse.value = null
            }

            override fun onResponse(
                call: Call<BaseResponseModel<LoginData>>,
                response: Response<BaseResponseModel<LoginData>>
            ) {
                // body() is also null for a non-2xx status, so observers get null for HTTP errors
                // as well as for network failures. On Android, Retrofit runs this callback on the
                // main thread, where setting value is allowed.
                loginResponse.value = response.body()
            }

        })
        return loginResponse
    }

    /**
     * Follows the same pattern as getUser, against api/getProfile.
     */
    fun getUserProfile(requestModel : ProfileRequestModel) : MutableLiveData<BaseResponseModel<ProfileResponseModel>?> {
        var profileResponse = MutableLiveData<BaseResponseModel<ProfileResponseModel>?>()
        val model = BaseRequestModel<ProfileRequestModel>()
        model.data = requestModel
        ApiHelperClass.getInstance().getProfile(model).enqueue(object : Callback<BaseResponseModel<ProfileResponseModel>> {
            override fun onFailure(call: Call<BaseResponseModel<ProfileResponseModel>>, t: Throwable) {
                profileResponse.value = null
            }

            override fun onResponse(
                call: Call<BaseResponseModel<ProfileResponseModel>>,
                response: Response<BaseResponseModel<ProfileResponseModel>>
            ) {
                profileResponse.value = response.body()
            }

        })

        return profileResponse
    }

    /**
     * Posts to api/socialRegister and yields the server's User, or null on a network failure or
     * HTTP error.
     */
    fun updateRegisterData(requestModel : SocialRegisterRequestModel): MutableLiveData<BaseResponseModel<User>?> {
        var registerResponse = MutableLiveData<BaseResponseModel<User>?>()
        val model = BaseRequestModel<SocialRegisterRequestModel>()
        model.data = requestModel
        ApiHelperClass.getInstance().doSocialRegister(model).enqueue(object : Callback<BaseResponseModel<User>> {
            override fun onFailure(call: Call<BaseResponseModel<User>>, t: Throwable) {
                registerResponse.value = null
            }

            override fun onResponse(
                call: Call<BaseResponseModel<User>>,
                response: Response<BaseResponseModel<User>>
            ) {
                registerResponse.value = response.body()
            }

        })
        return registerResponse
    }

    /**
     * Sends a LoginRequestModel to api/updateProfile and yields the returned User, or null on a
     * network failure or HTTP error.
     */
    fun updateProfileData(requestModel : LoginRequestModel): MutableLiveData<BaseResponseModel<User>?> {
        var updateProfileResponse = MutableLiveData<BaseResponseModel<User>?>()
        val model = BaseRequestModel<LoginRequestModel>()
        model.data = requestModel
        ApiHelperClass.getInstance().updateProfile(model).enqueue(object : Callback<BaseResponseModel<User>> {
            override fun onFailure(call: Call<BaseResponseModel<User>>, t: Throwable) {
                updateProfileResponse.value = null
            }

            override fun onResponse(
                call: Call<BaseResponseModel<User>>,
                response: Response<BaseResponseModel<User>>
            ) {
                updateProfileResponse.value = response.body()
            }

        })
        return updateProfileResponse
    }

}
