/*
 * Drives the main screens through their everyday jobs. Each test stores data through
 * MainScreens.store, opens MainActivity, waits for the lists to load, then checks the visible
 * texts, layout sizes, navigation destinations or started intents. Every back press or
 * bottom-navigation switch is followed by idling the main looper, so the fragment transaction
 * finishes before the next assertion reads the destination. The language test goes from the
 * settings menu to SettingsActivity, then builds MainActivity from the intent Settings starts. It
 * checks the locale, the layout direction and the stored preference.
 */
package com.galvetix.vaccinations.main

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.galvetix.vaccination.R
import com.galvetix.vaccinations.AppHost
import com.galvetix.vaccinations.data.Child
import com.galvetix.vaccinations.main.MainScreens.app
import com.galvetix.vaccinations.main.MainScreens.counts
import com.galvetix.vaccinations.main.MainScreens.list
import com.galvetix.vaccinations.main.MainScreens.open
import com.galvetix.vaccinations.main.MainScreens.openMain
import com.galvetix.vaccinations.main.MainScreens.shownTexts
import com.galvetix.vaccinations.main.MainScreens.store
import com.galvetix.vaccinations.main.MainScreens.vaccination
import com.galvetix.vaccinations.utilities.sharedpreference.UserPreference
import com.galvetix.vaccinations.view.activity.MainActivity
import com.galvetix.vaccinations.view.activity.PdfViewActivity
import com.galvetix.vaccinations.view.activity.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A wide and tall screen, so that every row is in sight. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1200dp-h1600dp")
class MainJobsTest {
    @get:Rule
    val host = AppHost.Rule()

    @Test
    fun dashboardShowsCountsChildrenDueVaccinationsArticlesAndItsWaysOut() {
        // Three children, one Male and two Female, and one vaccination with status 2;
        // vaccination() links every record to child c1.
        store(
            listOf(Child("c1", "Adam", "Male", "01-01-2020", 1), Child("c2", "Sara", "Female", "01-01-2021", 2),
                Child("c3", "Huda", "Female", "01-01-2022", 3)),
            listOf(vaccination("v1", "Polio", 2))
        )
        val main = openMain()
        // The dashboard is read only once the article list holds three items, the count expected
        // from the seeded articles.
        AppHost.idleUntil { main.list(R.id.article_list).adapter!!.itemCount == 3 }
        // Counts come in the order children, boys, girls: 3 children, 1 Male (Adam), 2 Female
        // (Sara, Huda).
        assertEquals(listOf("3", "1", "2"), main.counts())
        val shown = shownTexts(main.window.decorView)
        // shownTexts skips views that are not shown, so these names must be on screen, not merely
        // present in the layout.
        assertTrue(shown.containsAll(listOf("Adam", "Sara", "Huda", "Polio", "Why vaccines matter", "After the vaccination")))
        val articles = main.list(R.id.article_list)
        fun picture(card: View) = card.findViewById<ImageView>(R.id.image_article)
        // Waits until every card has its picture and has been laid out, since widths and heights
        // read before layout would be zero.
        AppHost.idleUntil { articles.children.all { picture(it).drawable != null && !it.isLayoutRequested } }
        for (card in articles.children) { // each picture in its art's 320x180 shape, its label right beneath
            // The division is on integers: a picture 640 pixels wide must be exactly 360 tall.
            assertEquals(picture(card).width * 180 / 320, picture(card).height)
            // The label's top is in the card's coordinates, so it equals the picture's height only
            // when the label sits directly under the picture.
            assertEquals(picture(card).height, card.findViewById<View>(R.id.tvItemType).top)
        }

        val nav = Navigation.findNavController(main, R.id.nav_host_fragment)
        // "View all" leads to the children list; the back press and looper idle below pop it
        // before the next click.
        main.findViewById<View>(R.id.tv_view_all).performClick()
        assertEquals(R.id.children_list_fragment, nav.currentDestination!!.id)
        main.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // "Add new child" leads to the add-child screen; popping it leaves the dashboard as the
        // current destination.
        main.findViewById<View>(R.id.tv_add_new_child).performClick()
        assertEquals(R.id.add_child_fragment, nav.currentDestination!!.id)
        main.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.dashboard_fragment, nav.currentDestination!!.id)

        main.findViewById<View>(R.id.tv_contact_us).performClick()
        // nextStartedActivity removes the intent it returns, so the read after the settings action
        // sees only the settings intent.
        assertEquals("market://details?id=com.whatsapp", shadowOf(main).nextStartedActivity.dataString)
        // performIdentifierAction runs the settings menu item as a tap on it would.
        main.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.settings, 0)
        assertEquals(SettingsActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun scheduleListsEveryVaccinationWithTheMissedCard() {
        // Statuses 2, 1 and 3; in MainRulesTest, statuses 2 and 1 alone leave the missed card
        // hidden, so the status-3 Measles row is what differs here.
        store(listOf(Child("c1", "Adam", "Male", "01-01-2020", 1)),
            listOf(vaccination("v1", "Polio", 2), vaccination("v2", "BCG", 1), vaccination("v3", "Measles", 3)))
        val main = openMain()
        // open switches the bottom navigation and idles the looper, so the schedule fragment
        // exists before the wait.
        main.open(R.id.schedule_fragment)
        AppHost.idleUntil { main.list(R.id.vaccination_list).adapter!!.itemCount == 3 }
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.cvMisVaccine).visibility)
        assertTrue(shownTexts(main.window.decorView).containsAll(listOf("Polio", "BCG", "Measles")))
    }

    @Test
    fun eachParentingSkillOpensItsLeafletPages() {
        val main = openMain()
        main.open(R.id.parenting_skills_fragment)
        mapOf(
            R.id.tv_parenting_during_covid to listOf(R.drawable.ic_lockdown_leaflet_1, R.drawable.ic_lockdown_leaflet_2),
            R.id.tv_parenting_refugee_camps to listOf(R.drawable.ic_lockdown_refugees_leaflet_1, R.drawable.ic_lockdown_refugees_leaflet_2)
        ).forEach { (entry, pages) ->
            main.findViewById<View>(entry).performClick()
            // Each skill entry starts PdfViewActivity; the viewer is built from that same intent,
            // so it gets the extras the entry put in.
            val intent = shadowOf(main).nextStartedActivity
            assertEquals(PdfViewActivity::class.java.name, intent.component!!.className)
            val pdf = Robolectric.buildActivity(PdfViewActivity::class.java, intent).setup().get()
            val pager = pdf.findViewById<ViewPager2>(R.id.pager)
            // This bit test checks that the action bar shows the up arrow, which the home click at
            // the end relies on.
            assertTrue(pdf.supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP != 0)
            assertEquals(pages.size, pager.adapter!!.itemCount)
            pages.forEachIndexed { i, page ->
                pager.setCurrentItem(i, false)
                // Even with smooth scrolling off, the looper must be idled before the holder for
                // page i exists.
                shadowOf(Looper.getMainLooper()).idle()
                // ViewPager2's first child is its internal RecyclerView, which is how the holder
                // for a page is reached.
                val holder = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(i)!!
                val image = holder.itemView.findViewById<ImageView>(R.id.iv_slider)
                // createdFromResId is the drawable resource the image was loaded from, so each
                // page must show its own leaflet in order.
                assertEquals(page, shadowOf(image.drawable).createdFromResId)
            }
            // The up button must finish the viewer and not open another screen.
            shadowOf(pdf).clickMenuItem(android.R.id.home)
            assertTrue(pdf.isFinishing)
        }
    }

    @Test
    fun collaboratorsShows() {
        val main = openMain()
        main.open(R.id.collaborators_fragment)
        assertTrue(shownTexts(main.window.decorView).contains(main.getString(R.string.main_collaborators_text)))
    }

    @Test
    fun arabicRestartsMainInArabicRightToLeftAndIsKept() {
        val main = openMain()
        main.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.settings, 0)
        // Settings is built from the intent the settings menu item started.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        settings.findViewById<RadioButton>(R.id.radio_arabic).performClick()
        // Choosing Arabic must finish Settings and start a new MainActivity, whose intent is read
        // here.
        val restart = shadowOf(settings).nextStartedActivity
        assertTrue(settings.isFinishing)
        assertEquals(MainActivity::class.java.name, restart.component!!.className)

        val arabic = Robolectric.buildActivity(MainActivity::class.java, restart).setup().get()
        // configuration.locale is the single primary locale, which must now be Arabic.
        assertEquals("ar", arabic.resources.configuration.locale.language)
        assertEquals(View.LAYOUT_DIRECTION_RTL, arabic.window.decorView.layoutDirection)
        // The Arabic labels of two screens must be visible, not just the locale set.
        assertTrue(shownTexts(arabic.window.decorView).containsAll(listOf("مقالات", "لوحة المعلومات")))
        assertEquals("ar", UserPreference.getInstance(app).getUserLanguagePreference())

        // A fresh Settings, built without an intent, reads the stored choice: Arabic is checked
        // and opening it starts nothing.
        val again = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        assertTrue(again.findViewById<RadioButton>(R.id.radio_arabic).isChecked)
        assertNull(shadowOf(again).nextStartedActivity)
    }
}
