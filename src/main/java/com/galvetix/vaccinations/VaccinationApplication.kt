package com.galvetix.vaccinations

import android.app.Application

import androidx.work.Configuration
import androidx.work.WorkManager

import com.evernote.android.job.JobManager
import com.galvetix.vaccinations.reminder.NotificationJobCreator

/**
 * Readies WorkManager (AppDatabase queues its seeding there) and android-job, whose
 * NotificationJobCreator builds the reminder jobs.
 */
class VaccinationApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        WorkManager.initialize(this, Configuration.Builder().build())
        JobManager.create(this).addJobCreator(NotificationJobCreator())
    }
}
