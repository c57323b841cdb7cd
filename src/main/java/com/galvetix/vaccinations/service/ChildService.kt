package com.galvetix.vaccinations.service

import android.annotation.SuppressLint
import android.app.IntentService
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galvetix.vaccination.R
import com.galvetix.vaccinations.api.repository.ApiHelperClass
import com.galvetix.vaccinations.data.ChildVaccination
import com.galvetix.vaccinations.model.BaseRequestModel
import com.galvetix.vaccinations.model.BaseResponseModel
import com.galvetix.vaccinations.model.ChildRequestModel
import com.galvetix.vaccinations.model.ChildResponseModel
import com.galvetix.vaccinations.model.ChildVaccineRequestModel
import com.galvetix.vaccinations.utilities.InjectorUtils
import com.galvetix.vaccinations.utilities.SUCCESS

import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChildService : IntentService("ChildService") {

    private val TAG: String = ChildService::class.java.simpleName

    private var childData: String = ""

    var childResponseModel: ChildResponseModel? = null

    /**
     * Index into listChilds and the response's child list in update(). It starts at 0 for each
     * intent and is only ever incremented.
     */
    var counter: Int = 0

    /**
     * Index into listVaccines in prepareVaccinationData(). It starts at 0 for each intent and is
     * only ever incremented.
     */
    var count: Int = 0

    var listVaccines: List<ChildVaccination>? = null

    var listChilds: List<ChildRequestModel>? = null

    var listvaccineRequestModel: ArrayList<ChildVaccineRequestModel>? = null

    override fun onHandleIntent(intent: Intent?) {

        if (intent?.extras != null) {

            childData = intent.getSerializableExtra("ChildData") as String

        }

        // A fresh list and indexes for each intent, filled and advanced by the steps below.
        listvaccineRequestModel = ArrayList()
        counter = 0
        count = 0

        callAddChildApi()
    }

    override fun onCreate() {

        super.onCreate()

        // Notification channels exist only from API 26, hence the guard around the foreground
        // notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) startMyForegroundService()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun startMyForegroundService() {
        val NOTIFICATION_CHANNEL_ID = "CHILD_CHANNEL"
        val channelName = "CHILD_CHANNEL"
        // IMPORTANCE_MIN keeps this syncing notification out of sight; a foreground service's
        // channel may not be IMPORTANCE_NONE.
        val chan = NotificationChannel(NOTIFICATION_CHANNEL_ID,
            channelName, NotificationManager.IMPORTANCE_MIN)
        chan.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel that already exists adds no duplicate, so this can repeat on every
        // onCreate.
        manager.createNotificationChannel(chan)

        val notificationBuilder = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
        val notification = notificationBuilder.setOngoing(true)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getText(R.string.app_name))
                .setContentText(getString(R.string.syncing_data))
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setCategory(Notification.CATEGORY_SERVICE)
                .build()
        // startForeground rejects id 0, so the id must stay nonzero.
        startForeground(1, notification)
    }

    private fun callAddChildApi() {

        val baseRequestModel = BaseRequestModel<List<ChildRequestModel>>()

        // The TypeToken keeps the element type that erasure would drop, so the JSON becomes a list
        // of ChildRequestModel.
        listChilds = Gson().fromJson(childData, object : TypeToken<List<ChildRequestModel>>() {}.type)

        baseRequestModel.data = listChilds

        // The call and every step after it run in turn on this worker thread, so onHandleIntent
        // returns, and the service stops, only when the sync has ended.
        val call = ApiHelperClass.getInstance().callAddUpdateChildApi(baseRequestModel)
        val callback = object : Callback<BaseResponseModel<ChildResponseModel>> {

                    override fun onResponse(call: Call<BaseResponseModel<ChildResponseModel>>, response: Response<BaseResponseModel<ChildResponseModel>>) {

                        Log.e(TAG, "success = ${response.body()}")

                        val responseModel = response.body()

                        if (responseModel != null) {

                            // Child ids are stored only when the response has status 1. Any other
                            // status, an empty body or onFailure ends the sync.
                            if (responseModel.status == SUCCESS) {

                                childResponseModel = responseModel.getResponseModel(ChildResponseModel::class.java)


                                if (childResponseModel != null)
                                    update()
                            }

                        }

                    }

                    override fun onFailure(call: Call<BaseResponseModel<ChildResponseModel>>, t: Throwable) {

                        Log.e(TAG, "failure = ")
                    }

        }
        runCatching { call.execute() }.fold({ callback.onResponse(call, it) }, { callback.onFailure(call, it) })

    }

    // Stores the server-assigned id of each child, one child per call.
    @SuppressLint("CheckResult")
    private fun update() {

        // Runs one database update per call, then advances counter and recurses
        // until counter reaches the size of the response's child list. A failed update, including
        // a null thrown by the !! below, only skips that child. Either way the chain ends in
        // getChildVaccines().
        Single.fromCallable {

            Log.e(TAG, "childId = ${listChilds?.get(counter)?.childId}" + "" + ",  syncId" + childResponseModel?.child?.get(counter)?.childId.toString())

            // Pairs listChilds[counter] with the response's child[counter], so the server must
            // answer in request order with no fewer entries.
            InjectorUtils.getChildRepository(applicationContext).updateSyncId(listChilds?.get(counter)?.childId!!,
                    childResponseModel?.child?.get(counter)?.childId.toString())

        }.subscribeBy(
                onSuccess = {

                    counter++

                    if (childResponseModel?.child?.size!! != counter)
                        update() else

                        getChildVaccines()

                },
                onError = {

                    counter++

                    if (counter < (childResponseModel?.child?.size ?: 0))
                        update() else

                        getChildVaccines()

                }

        )


    }

    @SuppressLint("CheckResult")
    private fun getChildVaccines() {

        Single.fromCallable {


            // A null or empty result, or an error, ends the sync here without starting
            // VAccinationService.
            InjectorUtils.getChildVaccinationRepository(this).getChildVaccineByUpdation()


        }.subscribeBy(
                onSuccess = {

                    listVaccines = it

                    if (listVaccines != null && it.isNotEmpty()) {

                        prepareVaccinationData()
                    }

                },

                onError = {

                }
        )

    }


    // Builds the request list one vaccination at a time, then hands it to VAccinationService.
    @SuppressLint("CheckResult")
    private fun prepareVaccinationData() {

        // Same one-row-per-call recursion, driven by count. An error stops the chain, so no
        // further rows are added and VAccinationService is not started.
        Single.fromCallable {


            // The syncId from this lookup goes first in the request, and the vaccination's own
            // syncId goes last.
            InjectorUtils.getChildVaccinationRepository(this).getChildVaccineByChildId(listVaccines?.get(count)?.childID!!)


        }.subscribeBy(
                onSuccess = {


                    listvaccineRequestModel?.add(ChildVaccineRequestModel(it.syncId, listVaccines?.get(count)?.childvaccineId!!,
                            listVaccines?.get(count)?.date!!, listVaccines?.get(count)?.description!!,
                            listVaccines?.get(count)?.name!!, listVaccines?.get(count)?.reminder.toString(),
                            listVaccines?.get(count)?.vaccinationstatus.toString(), listVaccines?.get(count)?.syncId.toString()))

                    count += 1


                    if (listVaccines?.size == count) {


                        // Reached only after every vaccination has produced a row, so the service
                        // gets the whole batch in one JSON extra.
                        if (listvaccineRequestModel?.isNotEmpty()!!) {

                            val childVaccineData = Gson().toJson(listvaccineRequestModel)

                            Log.e("tag", childVaccineData)

                            val intent = Intent(this, VAccinationService::class.java)

                            intent.putExtra("ChildVaccineData", childVaccineData)

                            startService(intent)
                        }


                    } else
                        prepareVaccinationData()


                },

                onError = {

                }
        )


    }

}
