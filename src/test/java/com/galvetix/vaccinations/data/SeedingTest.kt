/*
 * Checks that a fresh database is filled with the default vaccines and articles. The test observes
 * both lists through the repositories and waits until 18 vaccines and at least one article have
 * arrived. It then reads vaccine 5 directly and checks that every article's image names a bundled
 * drawable.
 */
package com.galvetix.vaccinations.data

import com.galvetix.vaccination.R
import com.galvetix.vaccinations.AppHost
import com.galvetix.vaccinations.AppHost.io
import com.galvetix.vaccinations.utilities.InjectorUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SeedingTest {
    @get:Rule
    val host = AppHost.Rule()

    /** The first open of the app's database queues SeedDatabaseWorker, which stores the assets' vaccines and articles. */
    @Test
    fun aNewDatabaseIsFilledFromTheAssets() {
        val app = RuntimeEnvironment.getApplication()
        val repository = InjectorUtils.getVaccinationRepository(app)
        // observed() keeps the LiveData active; without an observer the value stays null and the
        // wait below would never end.
        val vaccines = repository.getAllDefaultVaccineList().observed()
        val articles = InjectorUtils.getArticleRepository(app).getAllDefaultArticleList().observed()
        AppHost.idleUntil { vaccines.value?.size == 18 && !articles.value.isNullOrEmpty() }

        // The ids are compared as sets of the strings "1" to "18", so the order of the list does
        // not matter.
        assertEquals((1..18).map { "$it" }.toSet(), vaccines.value!!.map { it.vaccineId }.toSet())
        val fifth = io { repository.getVaccineData("5") }
        assertEquals(app.getString(R.string.str_vaccine5_desc), fifth.description)
        // Looking up vaccines by the name list for "5" must give exactly the one vaccine read
        // above.
        assertEquals(listOf(fifth), io { repository.getAllDefaultVaccineNameList("5") })
        for (article in articles.value!!) {
            // getIdentifier returns 0 when no drawable has that name, so each article's imgurl
            // must be the name of a drawable in the app.
            assertNotEquals(0, app.resources.getIdentifier(article.imgurl, "drawable", app.packageName))
        }
    }
}
