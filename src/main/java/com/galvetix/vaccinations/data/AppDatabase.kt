/*
 * Keeps one process-wide Room database over the vaccine, child, article and child-vaccination
 * tables and hands out their DAOs. getInstance builds it lazily on the first call and reuses it
 * afterwards. When Room first creates the database file, the callback queues SeedDatabaseWorker
 * through WorkManager to fill the new tables in the background.
 */
package com.galvetix.vaccinations.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.galvetix.vaccinations.workers.SeedDatabaseWorker

@Database(entities = [Vaccine::class, Child::class, Article::class, ChildVaccination::class], version = 1)
abstract class AppDatabase: RoomDatabase() {
    abstract fun vaccineDao(): VaccineDao
    abstract fun childDao(): ChildDao
    abstract fun articleDao(): ArticleDao
    abstract fun childVaccinationDao(): ChildVaccinationDao
    companion object{
        @Volatile private var instance : AppDatabase ?= null
        fun getInstance(context: Context): AppDatabase{
            // The volatile read skips the lock once the database exists, and the second null check
            // inside synchronized stops two racing threads from each building a database.
            return instance ?: synchronized(this){
                instance ?: buildDatabase(context).also {
                    instance = it
                }
            }
        }

        private fun buildDatabase(context: Context): AppDatabase{
            val database =  Room.databaseBuilder(context, AppDatabase::class.java, "vaccination-db").
                addCallback(object : RoomDatabase.Callback(){
                    // Room calls this only when the database file is first created, not on later
                    // opens, so seeding is queued once for a fresh database.
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        super.onCreate(db)
                        // Seed the freshly created database in the background
                        val request = OneTimeWorkRequest.Builder(SeedDatabaseWorker::class.java)
                            .build()
                        WorkManager.getInstance().enqueue(request)
                    }

                }).build()
            return database
        }
    }

}
