/*
 * Background job that fills the database from two bundled JSON assets. It parses the vaccine list
 * and inserts it through the vaccine DAO, then parses and inserts the article list. It reports
 * success only after both inserts; any exception is logged and reported as failure.
 */
package com.galvetix.vaccinations.workers

import android.content.Context
import android.util.Log

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.galvetix.vaccinations.data.AppDatabase
import com.galvetix.vaccinations.data.Article
import com.galvetix.vaccinations.data.Vaccine

class SeedDatabaseWorker(context: Context, workerParams: WorkerParameters):
    Worker(context, workerParams) {

    private val TAG = SeedDatabaseWorker::class.java.simpleName

    override fun doWork(): Result {
        // Gson needs the TypeToken to keep the List element type, so it can build typed lists.
        val vaccineType = object : TypeToken<List<Vaccine>>() {}.type
        val articleType = object : TypeToken<List<Article>>() {}.type
        var jsonReader: JsonReader? = null

        try {
            // read local json file and deserializing json string into a kotlin object
            applicationContext.assets.open("vaccine.json").also { vaccineStream ->
                applicationContext.assets.open("article.json").also { articleStream ->
                    jsonReader = JsonReader(vaccineStream.reader())
                    val gson = Gson()
                    val vaccineList: List<Vaccine> = gson.fromJson(jsonReader, vaccineType)
                    val db = AppDatabase.getInstance(applicationContext)
                    db.vaccineDao().insertAll(vaccineList)
                    // The vaccine reader is closed before the variable is reused for the article
                    // stream; the finally block then closes the article reader.
                    jsonReader?.close()
                    jsonReader = JsonReader(articleStream.reader())
                    val articleList: List<Article> = gson.fromJson(jsonReader, articleType)
                    db.articleDao().insertAll(articleList)
                    // If article parsing throws, the vaccines inserted above stay in the database
                    // but the result is failure.
                    return Result.success()
                }
            }
        } catch (ex: Exception) {
            Log.e(TAG, "Error seeding database", ex)
            return Result.failure()
        } finally {
            jsonReader?.close()
        }
    }
}
