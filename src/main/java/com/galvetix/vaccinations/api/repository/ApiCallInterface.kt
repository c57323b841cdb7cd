/*
 * Declares the server's endpoints as Retrofit POST calls, each sending a BaseRequestModel wrapper
 * as the request body and expecting a BaseResponseModel wrapper back. ApiHelperClass turns the
 * interface into a working implementation, and callers enqueue the returned Call. Several
 * endpoints take a list, so one request can carry many children or vaccine records.
 */
package com.galvetix.vaccinations.api.repository

import com.galvetix.vaccinations.model.BaseRequestModel
import com.galvetix.vaccinations.model.BaseResponseModel
import com.galvetix.vaccinations.model.ChildRequestModel
import com.galvetix.vaccinations.model.ChildResponseModel
import com.galvetix.vaccinations.model.ChildVaccineRequestModel
import com.galvetix.vaccinations.model.ChildVaccineResponseModel
import com.galvetix.vaccinations.model.ChildVaccineUpdateRequest
import com.galvetix.vaccinations.model.DeleteChildRequest
import com.galvetix.vaccinations.model.DeleteChildResponse
import com.galvetix.vaccinations.model.LoginData
import com.galvetix.vaccinations.model.LoginRequestModel
import com.galvetix.vaccinations.model.ProfileRequestModel
import com.galvetix.vaccinations.model.ProfileResponseModel
import com.galvetix.vaccinations.model.SocialRegisterRequestModel
import com.galvetix.vaccinations.model.UpdateVaccineResponse
import com.galvetix.vaccinations.model.User

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiCallInterface {

    /**
     * Posts login credentials to api/login and returns LoginData.
     */
    @POST("api/login")
    fun callLoginApi(@Body param: BaseRequestModel<LoginRequestModel>): Call<BaseResponseModel<LoginData>>

    /**
     * Sends a whole list of children in one request, and the reply holds a single
     * ChildResponseModel rather than one per list item.
     */
    @POST("api/addchild")
    fun callAddListChildApi(@Body param: BaseRequestModel<List<ChildRequestModel>>): Call<BaseResponseModel<ChildResponseModel>>

    /**
     * Sends vaccine records as one list to api/addvaccine.
     */
    @POST("api/addvaccine")
    fun callAddListVaccineApi(@Body param: BaseRequestModel<List<ChildVaccineRequestModel>>): Call<BaseResponseModel<ChildVaccineResponseModel>>

    /**
     * Returns the registered User inside the base response wrapper.
     */
    @POST("api/socialRegister")
    fun doSocialRegister(@Body param: BaseRequestModel<SocialRegisterRequestModel>) :
            Call<BaseResponseModel<User>>

    @POST("api/getProfile")
    fun getProfile(@Body param: BaseRequestModel<ProfileRequestModel>) :
            Call<BaseResponseModel<ProfileResponseModel>>

    /**
     * Reuses LoginRequestModel as the profile payload, so login and profile edits share one
     * request type.
     */
    @POST("api/updateProfile")
    fun updateProfile(@Body param: BaseRequestModel<LoginRequestModel>) :
            Call<BaseResponseModel<User>>

    @POST("api/addUpdatechild")
    fun callAddUpdateChildApi(@Body param: BaseRequestModel<List<ChildRequestModel>>): Call<BaseResponseModel<ChildResponseModel>>

    /**
     * Shares api/addUpdatevaccine with callAddUpdateListVaccine, and the two differ only in the
     * list element type that gets serialised.
     */
    @POST("api/addUpdatevaccine")
    fun callAddUpdateListVaccineApi(@Body param: BaseRequestModel<List<ChildVaccineRequestModel>>): Call<BaseResponseModel<UpdateVaccineResponse>>

    /**
     * Same endpoint and response as callAddUpdateListVaccineApi, but it sends
     * ChildVaccineUpdateRequest items.
     */
    @POST("api/addUpdatevaccine")
    fun callAddUpdateListVaccine(@Body param: BaseRequestModel<List<ChildVaccineUpdateRequest>>): Call<BaseResponseModel<UpdateVaccineResponse>>

    /**
     * Takes the same update-request list as callAddUpdateListVaccine but posts to
     * api/updatevaccine.
     */
    @POST("api/updatevaccine")
    fun callUpdateVaccineApi(@Body param: BaseRequestModel<List<ChildVaccineUpdateRequest>>): Call<BaseResponseModel<UpdateVaccineResponse>>

    /**
     * Uses the same request and response types as callLoginApi but posts to api/newlogin.
     * LoginRepository.getUser uses this one.
     */
    @POST("api/newlogin")
    fun callNewLoginApi(@Body param: BaseRequestModel<LoginRequestModel>): Call<BaseResponseModel<LoginData>>

    /**
     * Takes a list of DeleteChildRequest items and gets back one DeleteChildResponse for the whole
     * request.
     */
    @POST("api/deletechild")
    fun callDeleteChildApi(@Body param: BaseRequestModel<List<DeleteChildRequest>>): Call<BaseResponseModel<DeleteChildResponse>>
}
