/*
 * Schedules one vaccine reminder for a future wall-clock time. Each call raises a notification
 * counter kept in UserPreference and uses the new value as the reminder's ID, so separate
 * reminders do not replace one another. Below Android O it sets an RTC_WAKEUP alarm that
 * broadcasts to AlarmReceiver, with the data packed as a parcel. From O on, it hands a relative
 * delay to NotificationSyncJob instead.
 */
package com.galvetix.vaccinations.utilities

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import com.galvetix.vaccinations.model.NotificationModel
import com.galvetix.vaccinations.reminder.AlarmReceiver
import com.galvetix.vaccinations.reminder.NotificationSyncJob
import com.galvetix.vaccinations.utilities.sharedpreference.UserPreference

class NotificationUtils {

    fun setNotification(
        notificationtype: Int,
        timeInMilliSeconds: Long,
        vaccineID: String?,
        vaccineName: String?,
        activity: Context
    ) {

        // A time of zero or less schedules nothing and leaves the counter unchanged.
        if (timeInMilliSeconds > 0) {
            // The counter is saved before the reminder is scheduled, and the same number becomes
            // the NotificationModel ID and the PendingIntent request code.
            var newNotificationCount = UserPreference.getInstance(activity).getNotificationCount() + 1
            UserPreference.getInstance(activity).setNotificationCount(newNotificationCount)

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                //For AlarmReceiver
                val alarmManager = activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                val intent = Intent(activity.applicationContext, AlarmReceiver::class.java)
                intent.action = "NOTIFICATION_SERVICE"
                intent.putExtra(
                    EXTRA_VACCINATION_NOTIFICATION,
                    ParcelableUtil.marshall(
                        NotificationModel(
                            vaccineID,
                            vaccineName,
                            newNotificationCount,
                            notificationtype
                        )
                    )
                )
                // The request code differs on each call, so FLAG_UPDATE_CURRENT only updates an
                // intent with the same counter value and does not overwrite earlier reminders.
                val pendingIntent = PendingIntent.getBroadcast(
                    activity,
                    newNotificationCount,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
                alarmManager[AlarmManager.RTC_WAKEUP, timeInMilliSeconds] = pendingIntent
            } else {
                //For JobService
                val timeForJobService = timeInMilliSeconds - System.currentTimeMillis()
                NotificationSyncJob.scheduleJob(
                    newNotificationCount, notificationtype, timeForJobService, vaccineID, vaccineName
                )
            }
        }
    }

}
