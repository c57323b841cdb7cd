/*
 * Sends a batch of child vaccine updates to the server from a foreground IntentService and, when
 * the server accepts them, marks the first returned child as updated in the local repository.
 * onHandleIntent stores the JSON string extra in a field. callUpdateVaccineApi then parses it,
 * makes a blocking call and hands the result to a Retrofit callback. On a success status that
 * callback stores the returned children in childResponseModel, and update() reads that field, so
 * update() must only run after the field is set.
 */
package com.galvetix.vaccinations.service

import android.app.IntentService
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galvetix.vaccination.R
import com.galvetix.vaccinations.api.repository.ApiHelperClass
import com.galvetix.vaccinations.model.BaseRequestModel
import com.galvetix.vaccinations.model.BaseResponseModel
import com.galvetix.vaccinations.model.ChildVaccineResponseModel
import com.galvetix.vaccinations.model.ChildVaccineUpdateRequest
import com.galvetix.vaccinations.model.UpdateVaccineResponse
import com.galvetix.vaccinations.utilities.InjectorUtils
import com.galvetix.vaccinations.utilities.SUCCESS

import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdateVaccinationService : IntentService("VaccinationService")
{

    private val TAG = UpdateVaccinationService::class.java.simpleName
    /**
     * Kept between intents, so an intent without extras reuses whatever an earlier intent on this
     * instance left here.
     */
    private var childVaccineData: String? = ""
    /**
     * Set in onResponse just before update() runs; only its first child entry is ever read.
     */
    var childResponseModel: ChildVaccineResponseModel? = null
    var listChildVaccine: MutableList<ChildVaccineUpdateRequest>? = null

    override fun onHandleIntent(intent: Intent?) {

        if(intent?.extras != null)
        {
            // The extra must hold a String or be absent; any other Serializable type fails this
            // cast and the exception leaves onHandleIntent.
            childVaccineData = intent.getSerializableExtra("UpdateVaccineData") as String?
        }

        // Runs even when the intent had no extras, so the request is then built from the value
        // childVaccineData already holds.
        callUpdateVaccineApi()
    }


    override fun onCreate() {
        super.onCreate()
        // NotificationChannel exists only from API 26, so this guard must stay. The service turns
        // itself into a foreground service once, when created, before it handles any intent.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            startMyForegroundService()
        }
    }

    /**
     * Foreground service basic settings
     */
    private fun startMyForegroundService() {
        val NOTIFICATION_CHANNEL_ID = "UPDATE_VACCINE"
        val channelName = "UPDATE_VACCINE"
        // IMPORTANCE_MIN keeps this channel's notification out of sight while the service still
        // counts as foreground; a foreground service's channel may not be IMPORTANCE_NONE.
        val chan = NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName,
            NotificationManager.IMPORTANCE_MIN
        )
        chan.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        val manager = (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // Creating a channel whose ID already exists does not add a second one, so this can run on
        // every onCreate.
        manager.createNotificationChannel(chan)

        val notificationBuilder =
            NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
        val notification: Notification = notificationBuilder.setOngoing(true)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(getText(R.string.app_name))
            .setContentText(getString(R.string.syncing_data))
            .setPriority(NotificationCompat.PRIORITY_MIN)
            .setCategory(Notification.CATEGORY_SERVICE)
            .build()
        // This ID differs from the one VAccinationService uses, so the two services' ongoing
        // notifications are kept apart rather than replacing each other.
        startForeground(4, notification)
    }

    private fun callUpdateVaccineApi()
    {
        val requestModel = BaseRequestModel<List<ChildVaccineUpdateRequest>>()
        // Gson throws here on malformed JSON, and since this is outside runCatching the exception
        // leaves onHandleIntent.
        listChildVaccine = Gson().fromJson(childVaccineData, object : TypeToken<List<ChildVaccineUpdateRequest>>() {}.type)
        requestModel.data = listChildVaccine

        // The call and the write after it run in turn on this worker thread, so onHandleIntent
        // returns, and the service stops, only when both have ended.
        val call = ApiHelperClass.getInstance().callAddUpdateListVaccine(requestModel)
        val callback = object :
            Callback<BaseResponseModel<UpdateVaccineResponse>> {
            override fun onResponse(
                call: Call<BaseResponseModel<UpdateVaccineResponse>>,
                response: Response<BaseResponseModel<UpdateVaccineResponse>>
            ) {
                Log.e(TAG, "success = ${response.body()}")

                // Retrofit gives a null body for a non-2xx reply, so such a reply is ignored here
                // just like a non-success status.
                response.body()?.let { resModel ->

                    if(resModel.status == SUCCESS)
                    {
                        val childVaccineResponseModel: UpdateVaccineResponse? = resModel.getResponseModel<UpdateVaccineResponse>(
                            UpdateVaccineResponse::class.java)

                        // Only the first child entry is checked; an empty child list writes nothing.
                        if(childVaccineResponseModel != null && childVaccineResponseModel.child.firstOrNull()?.childId != null)
                        {
                            childResponseModel = ChildVaccineResponseModel(childVaccineResponseModel.child)
                            update()
                        }
                    }
                }
            }

            override fun onFailure(call: Call<BaseResponseModel<UpdateVaccineResponse>>, t: Throwable) {
                Log.e(TAG, "failure = ")
            }
        }
        // runCatching wraps only execute(), so network or conversion errors go to onFailure, while
        // anything thrown inside onResponse propagates to the caller.
        runCatching { call.execute() }.fold({ callback.onResponse(call, it) }, { callback.onFailure(call, it) })

    }

    private fun update()
    {
        // The repository write runs on this worker thread, and both its result and any error are
        // ignored.
        Single.fromCallable {

            // The check in onResponse looked at the first child's childId, but this reads its
            // childLocalId; if that is null, !! throws inside the callable and the error reaches
            // the empty onError.
            InjectorUtils.getChildVaccinationRepository(applicationContext)
                .updateChildVaccineUpdation(childResponseModel?.child?.get(0)?.childLocalId!!,true)

        }.subscribeBy(
                onSuccess = {
                },
                onError = {
                }
            )
    }

}
