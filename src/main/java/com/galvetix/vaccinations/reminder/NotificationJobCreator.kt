package com.galvetix.vaccinations.reminder

import com.evernote.android.job.Job
import com.evernote.android.job.JobCreator

/**
 * Creates the notification sync job for its tag
 */
class NotificationJobCreator :JobCreator{
    override fun create(tag: String): Job? {
        // Unknown tags return null, so the job manager does not run a job for them.
        return when(tag){
            NotificationSyncJob.TAG -> NotificationSyncJob()
            else -> null
        }
    }
}
