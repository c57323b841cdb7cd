/*
 * Shows vaccination reminder notifications from scheduled jobs, and each reminder sets up the next
 * one in its chain. The companion's scheduleJob packs the notification id, type, time, vaccine id
 * and name into job extras and schedules an exact job. When that job runs, onRunJob applies the
 * saved language, ensures the channel exists and loads the vaccine record on an IO thread. The
 * record then reaches promptNotification on the main thread, which picks the message by type,
 * schedules the follow-up type through NotificationUtils and posts the notification. Types run
 * 4→3→2→1→5→6, and 6 ends the chain.
 */
package com.galvetix.vaccinations.reminder

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.text.TextUtils
import android.util.Log
import com.evernote.android.job.Job
import com.evernote.android.job.JobRequest
import com.evernote.android.job.util.support.PersistableBundleCompat
import com.galvetix.vaccination.R
import com.galvetix.vaccinations.data.ChildVaccination
import com.galvetix.vaccinations.data.ChildVaccinationRepository
import com.galvetix.vaccinations.utilities.InjectorUtils
import com.galvetix.vaccinations.utilities.NotificationUtils
import com.galvetix.vaccinations.utilities.sharedpreference.UserPreference
import com.galvetix.vaccinations.view.activity.SplashActivity
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class NotificationSyncJob : Job()
{

    /**
     * Replaced in onRunJob by the id from the job extras before any notification is built. It
     * serves as both the PendingIntent request code and the notification id.
     */
    private var mNotificationId: Int = 1000//This is count number
    /**
     * Assigned in promptNotification just before notify, so it is only read after that assignment.
     */
    private lateinit var mNotification: Notification


    override fun onRunJob(params: Params): Job.Result
    {
        // Any stored value other than "en" selects Arabic. This runs before any getString call so
        // that channel and message texts resolve in the chosen language.
        val currrentlanguage =
            UserPreference.getInstance(context).getUserLanguagePreference()
        if (currrentlanguage.equals("en"))
        {
            setLocale(context,"en")
        }
        else
        {
            setLocale(context,"ar")
        }


        // Android keeps the importance, lights and vibration of a channel that already exists, so
        // repeated runs only refresh its name and description.
        createChannel()
        // Missing extras fall back to these defaults: vaccine id "Vaccination", type 1 and
        // notification id 1.
        val vaccineID = params.getExtras().getString(
                "extra_vaccination_id","Vaccination")
        val vaccineName = params.getExtras().getString(
            "extra_vaccination_name","Vaccination")
        val notificationTYPE = params.getExtras().getInt(
                "extra_vaccination_notification_type",
                1)
        mNotificationId = params.getExtras().getInt(
                "extra_vaccination_notification_id",
                1)
        if(!vaccineID.isNullOrEmpty() && !TextUtils.isEmpty(vaccineID)) {

                val repository: ChildVaccinationRepository = InjectorUtils.getChildVaccinationRepository(context)
                // The repository lookup runs on an IO thread and the result is delivered on the
                // main thread. In RxJava 2 a null result from the callable goes to onError, so
                // that case only prints a stack trace and posts nothing.
                Single.fromCallable{repository.getVaccineData(vaccineID!!)}
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onSuccess = { vaccineData ->
                        promptNotification(vaccineData, notificationTYPE, vaccineID,
                            vaccineName)

                        },
                        onError = { e -> e.printStackTrace() }
                    )


        }

        // Returned as soon as the lookup is subscribed, so the job reports success before the
        // notification is actually posted.
        return  Job.Result.SUCCESS

    }


    /**
     * Channels exist only from Android O onward. On older versions the equivalent settings are
     * applied to each notification instead.
     */
    private fun createChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val mChannel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)
            mChannel.enableVibration(true)
            mChannel.setShowBadge(true)
            mChannel.enableLights(true)
            mChannel.lightColor = Color.parseColor("#e8334a")
            mChannel.description = context.getString(R.string.notification_channel_description)
            mChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            notificationManager.createNotificationChannel(mChannel)
        }
    }


    private fun promptNotification(vaccineData: ChildVaccination?, notificationTYPE: Int,
                                   vaccineId: String?,
    vaccineName: String?) {
        // A vaccine with status 1 gets neither a notification nor a follow-up reminder, so its
        // chain stops here.
        if (vaccineData!!.vaccinationstatus !==
                1
        )
        {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val intent = Intent(context, SplashActivity::class.java)
            val notificationTitle = context.getString(R.string.vaccination_notification_title
            )
            Log.e("Notofication" ,"This is notification type : "+notificationTYPE)
            // Types 1 to 5 each have their own string, and any other type, including 6, falls
            // through to detail6. Each string gets the vaccine name as its argument.
            val notificationMessage:String = when (notificationTYPE) {
                1->{
                    "${context.getString(R.string.vaccination_notification_detail1,vaccineName)}"
                }
                2->{
                    "${context.getString(R.string.vaccination_notification_detail2,vaccineName)}"
                }
                3->{
                    "${context.getString(R.string.vaccination_notification_detail3,vaccineName)}"
                }
                4->{
                    "${context.getString(R.string.vaccination_notification_detail4,vaccineName)}"
                }
                5->{
                    "${context.getString(R.string.vaccination_notification_detail5,vaccineName)}"
                }
                else->{
                    "${context.getString(R.string.vaccination_notification_detail6,vaccineName)}"
                }
            }

            // The next three steps build today's date at 12:00:00 in the device's time zone, and
            // every follow-up is counted from that base.
            val c = Calendar.getInstance()
            val today = Date()
            val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.US)
            val formattedDate = sdf.format(today)

            val noons = "12:00:00"

            var completestart = "$formattedDate $noons"
            val dateTimeFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss",Locale.US)

            val StartDate = dateTimeFormat.parse(completestart)

            c.setTime(StartDate)

            // Schedule the next reminder of the chain, counted from today's noon
            if (notificationTYPE === 4) {
                // Type 4 queues type 3 for noon four days from today.
                c.add(Calendar.DAY_OF_YEAR, 5-1)
                NotificationUtils().setNotification(3,c.getTime().getTime(), vaccineId, vaccineName, context)
            }else if(notificationTYPE === 3){
                // Type 3 queues type 2 for noon two days from today.
                c.add(Calendar.DAY_OF_YEAR, 3-1)
                NotificationUtils().setNotification(2,c.getTime().getTime(), vaccineId, vaccineName, context)
            }else if(notificationTYPE === 2){
                // Type 2 queues type 1 one day ahead. Subtracting 5 hours and adding 30 minutes
                // moves the time from 12:00 to 07:30 the next day.
                c.add(Calendar.DAY_OF_YEAR, 2-1)
                c.add(Calendar.HOUR_OF_DAY,-5)
                c.add(Calendar.MINUTE,30)
                NotificationUtils().setNotification(1,c.getTime().getTime(), vaccineId, vaccineName, context)
            }else if(notificationTYPE === 1) {
                // Type 1 queues type 5 for noon tomorrow.
                c.add(Calendar.DAY_OF_YEAR,2-1)
                NotificationUtils().setNotification(5,c.getTime().getTime(), vaccineId, vaccineName, context)
            } else if(notificationTYPE === 5) {
                // Type 5 queues type 6 for noon tomorrow. Type 6 and unknown types queue nothing.
                c.add(Calendar.DAY_OF_YEAR, 2-1)
                NotificationUtils().setNotification(6,c.getTime().getTime(), vaccineId, vaccineName, context)
            }


            // SplashActivity receives the title, message and a notification flag when the user
            // taps the notification.
            intent.putExtra("title", notificationTitle)
            intent.putExtra("message", notificationMessage)
            intent.putExtra("notification", true)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            // With FLAG_UPDATE_CURRENT, a PendingIntent with the same request code has its extras
            // replaced. Reusing an id therefore makes the older notification open with the newest
            // message.
            val pendingIntent =
                PendingIntent.getActivity(context, mNotificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT)

            val res = context.resources
            val NOTIFICATION_SOUND_URI = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            // From O onward, sound and priority come from the channel, so they are set on the
            // builder only in the older branch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mNotification = Notification.Builder(context, CHANNEL_ID)
                    .setContentIntent(pendingIntent)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setLargeIcon(BitmapFactory.decodeResource(res, R.mipmap.ic_launcher))
                    .setAutoCancel(true)
                    .setContentTitle(notificationTitle)
                    .setStyle(Notification.BigTextStyle().bigText(notificationMessage))
                    .setContentText(notificationMessage)
                    .build()
            } else {
                mNotification = Notification.Builder(context)
                    .setContentIntent(pendingIntent)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setLargeIcon(BitmapFactory.decodeResource(res, R.mipmap.ic_launcher))
                    .setAutoCancel(true)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setContentTitle(notificationTitle)
                    .setStyle(Notification.BigTextStyle().bigText(notificationMessage))
                    .setSound(NOTIFICATION_SOUND_URI)
                    .setContentText(notificationMessage)
                    .build()

            }
            // Posting with an id that is already showing replaces that notification instead of
            // adding a second one.
            manager.notify(mNotificationId, mNotification)
        }
    }






    companion object {



        /**
         * Every reminder job shares this tag, so the tag alone does not tell jobs apart. The
         * extras do.
         */
        val TAG = "job_notification_tag"
        const val CHANNEL_ID = "com.galvetix.vaccinations.reminder.CHANNEL_ID"
        const val CHANNEL_NAME = "Vaccination Notification"
        /**
         * timeInMilliSeconds is an epoch time for the exact run. notificationCountDown becomes the
         * notification id that onRunJob reads back.
         */
        fun scheduleJob(notificationCountDown: Int, notificationtype: Int, timeInMilliSeconds: Long, vaccineID: String?,
        vaccineName: String?) {
            val extras = PersistableBundleCompat()
            extras.putInt("extra_vaccination_notification_id", notificationCountDown)
            extras.putInt("extra_vaccination_notification_type", notificationtype)
            extras.putLong("extra_vaccination_notification_timestamp", timeInMilliSeconds)
            extras.putString("extra_vaccination_id", vaccineID)
            extras.putString("extra_vaccination_name", vaccineName)
            JobRequest.Builder(TAG)
                .setExact(timeInMilliSeconds)
                .setExtras(extras)
                .build()
                .schedule()
        }



    }

    /**
     * Changes the configuration of the context's resources so that later getString calls use the
     * given language. It also sets the layout direction, which becomes right-to-left for "ar".
     */
    fun setLocale(context: Context,lang: String) {

        val myLocale = Locale(lang)
        val res =  context.getResources()
        val dm =  res.getDisplayMetrics()
        val conf =  res.getConfiguration()
        conf.locale = myLocale
        conf.setLayoutDirection(myLocale)


        res.updateConfiguration(conf, dm)

    }

}
