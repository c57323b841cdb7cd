/*
 * Syncs child data with the server in a fixed chain of steps for each intent. It first sends the
 * child deletions queued in preferences as one request. On a successful status it deletes each
 * returned child and its vaccinations from the local database by index. It then looks for children
 * flagged as updated and, if there are any, hands them to ChildService as JSON. Only when there
 * are none does it turn the vaccinations the repository selects into new and updated requests, and
 * it hands each non-empty list to its own service. Each step starts the next from its result
 * handler, sharing the lists and the two indexes held in fields.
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
import com.galvetix.vaccinations.data.ChildVaccination
import com.galvetix.vaccinations.model.BaseRequestModel
import com.galvetix.vaccinations.model.BaseResponseModel
import com.galvetix.vaccinations.model.ChildDelete
import com.galvetix.vaccinations.model.ChildRequestModel
import com.galvetix.vaccinations.model.ChildVaccineRequestModel
import com.galvetix.vaccinations.model.ChildVaccineUpdateRequest
import com.galvetix.vaccinations.model.DeleteChildRequest
import com.galvetix.vaccinations.model.DeleteChildResponse
import com.galvetix.vaccinations.model.LoginData
import com.galvetix.vaccinations.utilities.DateTimeUtils
import com.galvetix.vaccinations.utilities.InjectorUtils
import com.galvetix.vaccinations.utilities.SUCCESS
import com.galvetix.vaccinations.utilities.sharedpreference.UserPreference
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * IntentService queues intents and handles them one at a time on a single worker thread, so the
 * shared fields below are never touched by two intents at once.
 */
class DeleteChildService : IntentService("DeleteChildService") {

    private val TAG = DeleteChildService::class.java.simpleName
    private var childData: String? = ""
    /**
     * Pending deletions parsed from preferences; entry i pairs with entry i of the server's child
     * list during local deletion.
     */
    var listChilds : ArrayList<ChildDelete>?= null
    /**
     * Parsed server reply to the delete request; the size of its child list decides when local
     * deletion stops.
     */
    var childResponseModel: DeleteChildResponse? =null
    var listChildRequest : ArrayList<DeleteChildRequest> = arrayListOf()
    /**
     * Vaccinations waiting for sync, walked in order by count in prepareVaccinationData.
     */
    var listVaccines : List<ChildVaccination>? =null
    /**
     * New vaccinations gathered for VAccinationService; it is non-null only after onHandleIntent
     * has reset it.
     */
    var listvaccineRequestModel : ArrayList<ChildVaccineRequestModel>? =null
    /**
     * Changed vaccinations that were already synced, gathered for UpdateVaccinationService.
     */
    var listVaccineUpdateModel : ArrayList<ChildVaccineUpdateRequest>? =null
    /**
     * Index into listVaccines for prepareVaccinationData, from 0 for each intent, advanced once per
     * pass.
     */
    var count = 0
    /**
     * Index into listChilds and the response's child list for deleteFromLocalDb, from 0 for each
     * intent, advanced once per pass whether the delete succeeds or fails.
     */
    var counter = 0

    override fun onHandleIntent(workIntent: Intent?) {
        if (workIntent?.extras != null) {
            childData = workIntent.getSerializableExtra("ChildData") as String?
        }
        // New lists and indexes per intent, so requests collected for an earlier intent are not
        // sent again.
        listVaccineUpdateModel = ArrayList()
        listvaccineRequestModel = ArrayList()
        listChildRequest = arrayListOf()
        count = 0
        counter = 0
        callDeleteChildApi()
    }

    override fun onCreate() {
        super.onCreate()
        // Below Android O the service runs without a notification. On O and later it goes to the
        // foreground in onCreate, before any intent is handled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) startMyForegroundService()
    }

    private fun startMyForegroundService() {
        val notificationChannelId = "DELETE_CHILD_CHANNEL"
        val channel = NotificationChannel(
            notificationChannelId,
            notificationChannelId,
            // A foreground service's channel may not be IMPORTANCE_NONE.
            NotificationManager.IMPORTANCE_MIN
        )
        // Keeps the sync notification's content hidden on a secure lock screen.
        channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(channel)
        val notificationBuilder = NotificationCompat.Builder(this, notificationChannelId)
        val notification = notificationBuilder.setOngoing(true)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(getText(R.string.app_name))
            .setContentText(getString(R.string.syncing_data))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(Notification.CATEGORY_SERVICE)
            .build()
        startForeground(2, notification)
    }

    private fun callDeleteChildApi() {
        var model: BaseRequestModel<List<DeleteChildRequest>> = BaseRequestModel()
        // Pending deletions are kept as a JSON list in preferences; every entry's syncId goes into
        // one request. An earlier run clears them to empty text, which reads as no entry.
        listChilds = Gson().fromJson(
            UserPreference.getInstance(applicationContext).getUserDeletePreference(),
            object : TypeToken<java.util.ArrayList<ChildDelete>>() {}.type
        ) ?: arrayListOf()
        // Builds one request entry per pending deletion, in the same order, so the indexes of the
        // server reply can line up with listChilds.
        for (i in listChilds!!.indices) {
            listChildRequest.add(
                DeleteChildRequest(listChilds!![i].syncId)
            )
        }
        model.data = listChildRequest
        val call: Call<BaseResponseModel<DeleteChildResponse>> =
            ApiHelperClass.getInstance().callDeleteChildApi(model)

        // The call and every step after it run in turn on this worker thread, so onHandleIntent
        // returns, and the service stops, only when the chain has ended.
        val callback = object : Callback<BaseResponseModel<DeleteChildResponse>> {
            override fun onResponse(
                call: Call<BaseResponseModel<DeleteChildResponse>>,
                response: Response<BaseResponseModel<DeleteChildResponse>>
            ) {
                Log.e(TAG, "success = " + response.body())
                var responseModel = response.body()
                if (responseModel != null) {
                    // A missing body, which Retrofit gives for a non-2xx reply, or any status
                    // other than SUCCESS ends the chain here. The queue stays in preferences for
                    // the next run.
                    if (responseModel.status == SUCCESS) {
                        childResponseModel =
                            responseModel.getResponseModel(DeleteChildResponse::class.java)
                        // The queue is cleared before the local deletes run. A local delete that
                        // fails afterwards is therefore not sent again.
                        UserPreference.getInstance(applicationContext).setUserDeletePreference("")

                        if (childResponseModel != null) {
                            deleteFromLocalDb()
                        }
                    }
                }

            }

            override fun onFailure(call: Call<BaseResponseModel<DeleteChildResponse>>, t: Throwable) {
                Log.e(TAG, "failure = ")
            }

        }
        // Runs the call synchronously. An exception from execute, such as a network error, goes to
        // onFailure. An exception thrown while onResponse runs is not caught here and escapes
        // onHandleIntent.
        runCatching { call.execute() }.fold({ callback.onResponse(call, it) }, { callback.onFailure(call, it) })
    }

    // Removes one child per pass and recurses until every child of the response has been handled.
    private fun deleteFromLocalDb() {
        // With no scheduler, the callable runs on the subscribing thread during subscribeBy. Each
        // recursive pass therefore finishes before the previous call returns.
        var single = Single.fromCallable {
            Log.e(TAG , "childId = "+listChilds?.get(counter) +"" +",  syncId"+ childResponseModel?.child?.get(counter)?.id.toString())
            var modelRepository = InjectorUtils.getChildRepository(applicationContext)
            // Deletes the local child row; its vaccinations are removed afterwards in onSuccess.
            modelRepository.deleteChildData(listChilds?.get(counter)?.childId!!)

        }
        // On error the counter still advances, so a child whose delete fails is passed over and
        // the next one is tried; after the last one the chain moves on as after a success.
        single.subscribeBy(
            onSuccess = {
                Log.e(TAG, "removed = " + it.toString())
                var childVaccinationRepository = InjectorUtils.getChildVaccinationRepository(applicationContext)
                childVaccinationRepository.deleteChildVaccinaitons(listChilds?.get(counter)?.childId!!)
                counter++
                if (childResponseModel?.child != null) {
                    // Stops when counter equals the size of the reply's child list. For example,
                    // with two children the passes use counter 0 and 1, counter reaches 2, and the
                    // chain moves on to getUnSyncChildData.
                    if (childResponseModel == null || childResponseModel?.child?.size != counter) {
                        deleteFromLocalDb()
                    } else {
                        getUnSyncChildData()
                    }

                } else {
                    // A reply with no child list skips further deletes after this first pass.
                    getUnSyncChildData()
                }
            },
            onError = {
                counter++
                if (counter < (childResponseModel?.child?.size ?: 0)) deleteFromLocalDb() else getUnSyncChildData()
            }
        )

    }

    private fun getUnSyncChildData() {
        var single = Single.fromCallable {
            // Loads the local children whose update flag marks them as not yet sent.
            InjectorUtils.getChildRepository(this).getChildrenByUpdateFlag()
        }

        single.subscribeBy(
            onSuccess = {

                var listChildRequestModel = ArrayList<ChildRequestModel>()
                if (!it.isEmpty()) {
                    for (i in it.indices) {
                        Log.e("tag", "syncid = "+it[i].syncId)
                        // The user id sent with every child comes from the stored login data,
                        // parsed again for each child.
                        var loginData = Gson().fromJson(UserPreference.getInstance(this).getUserLoginPreference(), LoginData::class.java)
                        // The gender code is 0 only for the exact text "Female". Any other value,
                        // including null, is sent as 1.
                        if (it[i].gender == "Female") {
                            listChildRequestModel.add(
                                ChildRequestModel(
                                    it[i].name, 0,
                                    loginData.user?.id.toString(),
                                    it[i].dateofbirth,
                                    DateTimeUtils.format("dd-MM-yyyy", it[i].addedon),
                                    it[i].childId,
                                    it[i].syncId
                                )
                            )
                        } else {
                            listChildRequestModel.add(
                                ChildRequestModel(
                                    it[i].name, 1,
                                    loginData.user?.id.toString(),
                                    it[i].dateofbirth,
                                    DateTimeUtils.format("dd-MM-yyyy", it[i].addedon),
                                    it[i].childId,
                                    it[i].syncId
                                )
                            )
                        }
                    }
                    val childData = Gson().toJson(listChildRequestModel)
                    Log.e("tag", childData)
                    // Unsynced children are handed to ChildService under the same "ChildData" key
                    // this service reads. In that case the chain does not go on to vaccinations
                    // here.
                    Intent(this, ChildService::class.java).also { intent ->
                        intent.putExtra("ChildData", childData)
                        startService(intent)
                    }

                } else {
                    // Vaccinations are sent only when no child is waiting to be synced.
                    getChildVaccines()
                }
            },
            onError = {
                Log.e("tag", "failure = " + it.message)
                it.printStackTrace()
            }
        )
    }

    private fun getChildVaccines() {
        var single = Single.fromCallable {
            // Errors from this query are dropped, and the chain ends silently.
            InjectorUtils.getChildVaccinationRepository(this).getChildVaccineBySyncId()
        }

        single.subscribeBy(
            onSuccess = {
                listVaccines = it
                if (listVaccines!= null && !it.isEmpty()) {
                    // An empty result ends the chain without starting any vaccination service.
                    prepareVaccinationData()
                }
            },
            onError = {
            }
        )
    }
    /**
     * Handles one vaccination per pass, looking up the related record by its childID, and recurses
     * until every entry of listVaccines is sorted.
     */
    private fun prepareVaccinationData() {
        var single = Single.fromCallable {
            InjectorUtils.getChildVaccinationRepository(this)
                .getChildVaccineByChildId(listVaccines?.get(count)?.childID!!)
        }

        single.subscribeBy(
            onSuccess = {

                // Already synced and changed locally: send as update; otherwise send as new vaccination.
                if (!listVaccines?.get(count)?.syncId?.isEmpty()!! && listVaccines?.get(count)?.isUpdated!!) {
                    listVaccineUpdateModel?.add(
                        ChildVaccineUpdateRequest(
                            it.syncId,
                            listVaccines?.get(count)?.vaccinationstatus.toString()
                        )
                    )

                } else {
                    // Sends the looked-up record's syncId first and the vaccination's own syncId
                    // last, with the remaining fields turned to text where needed.
                    listvaccineRequestModel?.add(
                        ChildVaccineRequestModel(
                            it.syncId,
                            listVaccines?.get(count)?.childvaccineId!!,
                            listVaccines?.get(count)?.date!!,
                            listVaccines?.get(count)?.description!!,
                            listVaccines?.get(count)?.name!!,
                            listVaccines?.get(count)?.reminder.toString(),
                            listVaccines?.get(count)?.vaccinationstatus.toString(),
                            listVaccines?.get(count)?.syncId.toString()
                        )
                    )

                }
                count++

                if (listVaccines!!.size > count) {
                    // With three vaccinations the passes use count 0, 1 and 2. After the third,
                    // count is 3, and the gathered lists are dispatched.
                    prepareVaccinationData()
                } else {
                    // Both lists are dispatched only after the last entry, so each target service
                    // gets one JSON batch per intent.
                    if (!listvaccineRequestModel!!.isEmpty()
                    ) {
                        val childVaccineData =
                            Gson().toJson(listvaccineRequestModel)
                        Log.e("tag", childVaccineData)
                        Intent(
                            this,
                            VAccinationService::class.java
                        ).also { intent ->
                            intent.putExtra(
                                "ChildVaccineData",
                                childVaccineData
                            )
                            // Passes the new vaccinations under the "ChildVaccineData" extra;
                            // errors in the lookup above stop the walk without dispatching
                            // anything.
                            startService(intent)
                        }
                    }
                    // Updated vaccinations go to UpdateVaccinationService under the extra it
                    // reads, whether or not new ones were sent.
                    if(!listVaccineUpdateModel!!.isEmpty()) {
                        val childVaccinedata= Gson().toJson(listVaccineUpdateModel)
                        Log.e("tag", childVaccinedata)
                        Intent(
                            this,
                            UpdateVaccinationService::class.java
                        ).also { intent ->
                            intent.putExtra("UpdateVaccineData", childVaccinedata)
                            startService(intent)
                        }
                    }

                }


            },
            onError = {

            }
        )

    }

}
