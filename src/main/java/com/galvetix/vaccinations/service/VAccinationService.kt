/*
 * Uploads a batch of child vaccine records to the server from a foreground IntentService, then
 * stores in the local repository the sync ID returned for each child, one entry at a time.
 * onHandleIntent reads the JSON string extra, resets counter and calls callAddChildVaccineApi.
 * That method parses the extra into listChildVaccine, makes a blocking call and hands the result
 * to a Retrofit callback. On a success status the callback keeps the parsed response in
 * childResponseModel and starts update(), which walks the response's child entries by counter and
 * calls itself again after each write until the list ends.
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
import com.galvetix.vaccinations.model.ChildVaccineRequestModel
import com.galvetix.vaccinations.model.UpdateVaccineResponse
import com.galvetix.vaccinations.utilities.InjectorUtils
import com.galvetix.vaccinations.utilities.SUCCESS

import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VAccinationService : IntentService("VaccinationService")
{
    private val TAG = VAccinationService::class.java.simpleName
    /**
     * Kept between intents, so an intent without extras reuses whatever an earlier intent on this
     * instance left here.
     */
    private var childVaccineData: String? = ""
    /**
     * update() reads this only to log it, at the same index it uses for the response entries.
     */
    var listChildVaccine: MutableList<ChildVaccineRequestModel>? = null
    var childResponseModel: UpdateVaccineResponse? = null
    /**
     * This is the index of the next child entry to write, from 0 for each intent. Each finished
     * write, whether it succeeded or failed, moves it on by one.
     */
    var counter: Int = 0

    override fun onHandleIntent(intent: Intent?) {

        if(intent?.extras != null)
        {
            // The extra must hold a String or be absent; any other Serializable type fails this
            // cast.
            childVaccineData = intent.getSerializableExtra("ChildVaccineData") as String?
        }
        // Reset before the call so that a later intent handled by this same instance starts again
        // at the first response entry.
        counter = 0

        callAddChildVaccineApi()
    }


    override fun onCreate() {
        super.onCreate()
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            // NotificationChannel exists only from API 26, so this guard must stay; below that the
            // service runs without a foreground notification.
            startMyForegroundService()
        }
    }

    /**
     * Foreground service basic settings
     */
    private fun startMyForegroundService() {
        val NOTIFICATION_CHANNEL_ID = "VACCINE_CHANNEL"
        val channelName = "VACCINE_CHANNEL"
        // A foreground service's channel may not be IMPORTANCE_NONE.
        val chan = NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName,
            NotificationManager.IMPORTANCE_MIN
        )
        chan.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        val manager = (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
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
        // This ID differs from the one UpdateVaccinationService uses, so the two ongoing
        // notifications do not replace each other.
        startForeground(3, notification)
    }

    private fun callAddChildVaccineApi()
    {
        val requestModel = BaseRequestModel<List<ChildVaccineRequestModel>>()
        // Gson throws here on malformed JSON, and since this is outside runCatching the exception
        // leaves onHandleIntent.
        listChildVaccine = Gson().fromJson(childVaccineData, object : TypeToken<List<ChildVaccineRequestModel>>() {}.type)
        requestModel.data = listChildVaccine

        // The call and the writes after it run in turn on this worker thread, so onHandleIntent
        // returns, and the service stops, only when they have ended.
        val call = ApiHelperClass.getInstance().callAddUpdateListVaccineApi(requestModel)
        val callback = object : Callback<BaseResponseModel<UpdateVaccineResponse>> {
            override fun onResponse(
                call: Call<BaseResponseModel<UpdateVaccineResponse>>,
                response: Response<BaseResponseModel<UpdateVaccineResponse>>
            ) {
                Log.e(TAG, "success = ${response.body()}")

                // Retrofit gives a null body for a non-2xx reply, so such a reply writes nothing.
                response.body()?.let { resModel ->

                    if(resModel.status == SUCCESS)
                    {
                        // It is kept in a field so that update() can walk its child entries across
                        // its steps.
                        childResponseModel = resModel.getResponseModel(UpdateVaccineResponse::class.java)

                        // Only the model is checked. A missing or empty child list still enters
                        // update(), whose first write throws. Its onError then stops at once,
                        // because counter 1 is not below a size of 0.
                        if(childResponseModel != null)
                        {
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
        // anything thrown in onResponse or update() propagates.
        runCatching { call.execute() }.fold({ callback.onResponse(call, it) }, { callback.onFailure(call, it) })
    }

    private fun update()
    {
        Single.fromCallable {

            // listChildVaccine is read with the same counter as the response entries, so the two
            // lists are expected to line up; an index past its end throws here and that entry goes
            // to onError.
            Log.e(TAG, "childVaccineId = ${listChildVaccine?.get(counter)?.childLocalId}" +""+ ",  syncId"+ childResponseModel?.child?.get(counter)?.id)
            // Each row is found by the childLocalId the server sent back rather than the one in
            // the request, and it receives that entry's id converted to a string.
            InjectorUtils.getChildVaccinationRepository(applicationContext)
                .updateChildVaccineSyncId(childResponseModel?.child?.get(counter)?.childLocalId!!,childResponseModel?.child?.get(counter)?.id.toString())

        }.subscribeBy(
                onSuccess = {

                    counter++

                    if(childResponseModel?.child?.size!! != counter)
                    {
                        // With no subscribeOn, the next write runs synchronously inside this
                        // callback, so the calls nest one level per entry. With 3 entries, counter
                        // goes 1, 2, 3 and the walk stops when it equals the size.
                        update()
                    }
                },
                onError = {
                    counter++
                    // skip the failed entry, but stop once every entry has been tried
                    if(counter < (childResponseModel?.child?.size ?: 0))
                    {
                        // A failed write is skipped and the walk goes on. With 3 entries, a
                        // failure at index 1 sets counter to 2, and since 2 < 3 the third entry is
                        // still written.
                        update()
                    }
                }
            )
    }
}
