/*
 * Handles the reminder alarm broadcast: it reads a NotificationModel that was marshalled into an
 * intent extra, applies the saved language to the context's resources and makes sure the
 * notification channel exists. It then loads the vaccine record on an IO thread and, on the main
 * thread, posts a notification and schedules the next reminder in the chain. The goAsync result is
 * finished on success and on error. The mNotificationId field is set from the model before it is
 * used, and serves as both the notification id and the PendingIntent request code.
 */
package com.galvetix.vaccinations.reminder

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.text.TextUtils
import android.util.Log
import com.galvetix.vaccination.R
import com.galvetix.vaccinations.model.NotificationModel
import com.galvetix.vaccinations.utilities.InjectorUtils
import com.galvetix.vaccinations.utilities.NotificationUtils
import com.galvetix.vaccinations.utilities.ParcelableUtil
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

class AlarmReceiver : BroadcastReceiver(){
    private lateinit var mNotification: Notification
    /**
     * The 1000 default is always replaced by the model's notificationCountDown before use.
     * Reminders that share this value replace each other's notification, and the newer one's
     * extras overwrite those in the shared PendingIntent.
     */
    private var mNotificationId = 1000

    companion object {
        /**
         * Must match the id given to Notification.Builder on API 26 and above, or the notification
         * has no channel to post to.
         */
        const val CHANNEL_ID = "com.galvetix.vaccinations.reminder.CHANNEL_ID"
        const val CHANNEL_NAME = "Vaccination Notification"
    }

    private fun createChannel(context: Context) {
        // Channels exist only from API 26. Below that, the pre-O builder branch sets priority and
        // sound itself. Calling createNotificationChannel on every broadcast keeps an existing
        // channel with the same id, so user changes to its importance survive.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificationChannel =
            NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH).apply {
                enableVibration(true)
                setShowBadge(true)
                enableLights(true)
                lightColor = Color.parseColor("#e8334a")
                description = context.getString(R.string.notification_channel_description)
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            }
        notificationManager.createNotificationChannel(notificationChannel)
    }

    /**
     * Broadcasts without the extra, or with any action other than "NOTIFICATION_SERVICE", are
     * ignored without doing any work.
     */
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.hasExtra("extra_vaccination_notification") &&
            !TextUtils.isEmpty(intent.action) &&
            intent.action == "NOTIFICATION_SERVICE" &&
            intent.extras != null
        ) {
            // This must run before any getString call so that the title and message resolve in the
            // chosen language. Any stored value other than "en", including null, selects Arabic.
            val language = UserPreference.getInstance(context).getUserLanguagePreference()
            if (language.equals("en"))
                setLocale(context, "en")
            else
                setLocale(context, "ar")
            createChannel(context)

            val bundle =
                ParcelableUtil.unmarshall(intent.getByteArrayExtra("extra_vaccination_notification"), NotificationModel.CREATOR)
            val childVaccineID = bundle.vaccineID
            val vaccineName = bundle.vaccineName
            val notificationType = bundle.notificationtype
            // Taken from the model so that each reminder gets its own notification slot and
            // PendingIntent request code.
            mNotificationId = bundle.notificationCountDown

            // A null or empty vaccine id ends processing: nothing is shown and no follow-up is
            // scheduled.
            if (!childVaccineID.isNullOrEmpty()) {
                if (!TextUtils.isEmpty(childVaccineID)) {
                    val repository = InjectorUtils.getChildVaccinationRepository(context)
                    // The repository read runs on the IO thread, and the notification is built on
                    // the main thread. goAsync keeps the broadcast, and so the process, alive until
                    // that work has ended.
                    val pendingResult = goAsync()
                    // If getVaccineData throws, or returns null (which Single.fromCallable reports
                    // as an error), onError only prints the stack trace. doFinally still finishes
                    // the pending result.
                    Single.fromCallable { repository.getVaccineData(childVaccineID) }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally { pendingResult.finish() }
                        .subscribeBy(onSuccess = {
                            if(it.vaccinationstatus != 1){
                                val notificationManager =
                                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                                val notificationIntent =
                                    Intent(context, SplashActivity::class.java)
                                val title = context.getString(R.string.vaccination_notification_title)
                                Log.e("Notofication","This is notification type : $notificationType")
                                // Types 1 to 5 select detail1 to detail5. Type 6, or any other
                                // value, falls through to detail6.
                                val message = if (notificationType == 1)
                                    context.getString(R.string.vaccination_notification_detail1, vaccineName) else if (notificationType == 2 )
                                    context.getString(R.string.vaccination_notification_detail2, vaccineName) else
                                    if (notificationType == 3)
                                    context.getString(R.string.vaccination_notification_detail3, vaccineName) else
                                    if (notificationType == 4)
                                        context.getString(R.string.vaccination_notification_detail4, vaccineName) else
                                        if (notificationType == 5)
                                    context.getString(R.string.vaccination_notification_detail5, vaccineName) else
                                            context.getString(R.string.vaccination_notification_detail6, vaccineName)

                                // Schedule the follow-up reminder relative to noon today
                                val calendar = Calendar.getInstance()
                                val cTime: Date = Date()
                                val currentDate =  SimpleDateFormat("dd-MM-yyyy", Locale.US )
                                val formateDate = currentDate.format(cTime)
                                // Formatting today's date and parsing it back with 12:00:00
                                // anchors the calendar at local noon today, whatever time the
                                // alarm fired. For example, an alarm at 18:40 on day D gives 12:00
                                // on day D.
                                val currentTime = SimpleDateFormat("dd-MM-yyyy HH:mm:ss",Locale.US ).parse("$formateDate 12:00:00")
                                calendar.time  = currentTime
                                // Each type schedules the next one: 4→3 at noon plus 4 days, 3→2
                                // at noon plus 2 days, 2→1 the next day at 07:30, 1→5 and 5→6 the
                                // next day at noon. Type 6, or any other type, schedules nothing,
                                // so a chain started at 4 runs 3, 2, 1, 5, 6 and ends.
                                if (notificationType == 4){
                                    calendar.add(Calendar.DAY_OF_YEAR,4)
                                    NotificationUtils().setNotification(3,calendar.time.time,childVaccineID,vaccineName,context)
                                }else if (notificationType ==3){
                                    calendar.add(Calendar.DAY_OF_YEAR,2)
                                    NotificationUtils().setNotification(2,calendar.time.time,childVaccineID,vaccineName,context)
                                }else if (notificationType ==2){
                                    calendar.add(Calendar.DAY_OF_YEAR,1)
                                    // Starting from noon, adding a day, subtracting 5 hours and
                                    // adding 30 minutes gives 07:30 on the following day.
                                    calendar.add(Calendar.HOUR_OF_DAY,-5)
                                    calendar.add(Calendar.MINUTE,30)
                                    NotificationUtils().setNotification(1,calendar.time.time,childVaccineID,vaccineName,context)
                                }else if (notificationType ==1){
                                    calendar.add(Calendar.DAY_OF_YEAR,1)
                                    NotificationUtils().setNotification(5,calendar.time.time,childVaccineID,vaccineName,context)
                                }else if (notificationType ==5){
                                    calendar.add(Calendar.DAY_OF_YEAR,1)
                                    NotificationUtils().setNotification(6,calendar.time.time,childVaccineID,vaccineName,context)
                                }
                                // SplashActivity receives the title, the message and a true
                                // "notification" flag when the user taps the notification.
                                notificationIntent.putExtra("title", title)
                                notificationIntent.putExtra("message", message)
                                notificationIntent.putExtra("notification", true)
                                // NEW_TASK is needed because the activity is started from a
                                // broadcast context rather than from an activity.
                                notificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                // With FLAG_UPDATE_CURRENT, an existing PendingIntent with the
                                // same request code keeps its identity but takes these new extras.
                                val pendingIntent = PendingIntent.getActivity(
                                    context,
                                    mNotificationId, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT
                                )
                                val res = context.resources
                                val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

                                // On API 26 and above, sound and priority come from the channel,
                                // so the builder sets neither. The older branch sets PRIORITY_HIGH
                                // and the default notification sound directly.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    mNotification = Notification.Builder(context, CHANNEL_ID)
                                        .setContentIntent(pendingIntent)
                                        .setSmallIcon(R.drawable.ic_notification)
                                        .setLargeIcon(
                                            BitmapFactory.decodeResource(
                                                res, R.mipmap.ic_launcher
                                            )
                                        )
                                        .setAutoCancel(true)
                                        .setContentTitle(title).setStyle(
                                            Notification.BigTextStyle().bigText(
                                                message
                                            )
                                        )
                                        .setContentText(message)
                                        .build()

                                } else {
                                    mNotification = Notification.Builder(context)
                                        .setContentIntent(pendingIntent)
                                        .setSmallIcon(R.drawable.ic_notification)
                                        .setLargeIcon(
                                            BitmapFactory.decodeResource(
                                                res, R.mipmap.ic_launcher
                                            )
                                        )
                                        .setAutoCancel(true)
                                        .setPriority(Notification.PRIORITY_HIGH)
                                        .setContentTitle(title).setStyle(
                                            Notification.BigTextStyle().bigText(
                                                message
                                            )
                                        )
                                        .setSound(soundUri)
                                        .setContentText(message)
                                        .build()
                                }
                                // Posting with an id that is still on screen replaces that
                                // notification rather than adding a second one.
                                notificationManager.notify(mNotificationId, mNotification)
                            }
                        },onError = {
                            it.printStackTrace()
                        })
                }
            }
        }
    }

    /// Method to set language
    fun setLocale(context: Context, lang: String) {
        // Changes the configuration of the context's Resources in place, so later getString calls
        // on the same context use this locale. Setting the layout direction makes "ar"
        // right-to-left.
        val myLocale = Locale(lang)
        val res = context.resources
        val dm = res.displayMetrics
        val conf = res.configuration
        conf.locale = myLocale
        conf.setLayoutDirection(myLocale)
        res.updateConfiguration(conf, dm)
    }
}
