package com.galvetix.vaccinations.signin

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.galvetix.vaccination.R
import com.galvetix.vaccinations.AppHost
import com.galvetix.vaccinations.api.repository.ApiHelperClass
import com.galvetix.vaccinations.model.BaseRequestModel
import com.galvetix.vaccinations.model.BaseResponseModel
import com.galvetix.vaccinations.view.activity.WelcomeActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Call

/** The account property of the Google sign-in stand-in. */
const val ACCOUNT = "google.account.email"

/** The app's start: the launcher activity of the manifest, its timer, then the WelcomeActivity it opens. */
fun startWelcome(): WelcomeActivity {
    val app = RuntimeEnvironment.getApplication()
    val splash = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
    return open(shadowOf(splash).nextStartedActivity) as WelcomeActivity
}

/** Shows the activity an intent names, as the system does, and lets its first frame bind the views. */
@Suppress("UNCHECKED_CAST")
fun open(intent: Intent): Activity =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        .also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

/** "Let's get started", then "Got it"; Google's sign-in screen (the stand-in) answers with the account [email]. */
fun signIn(welcome: WelcomeActivity, email: String?) {
    if (email == null) System.clearProperty(ACCOUNT) else System.setProperty(ACCOUNT, email)
    welcome.findViewById<View>(R.id.btnLetsGetStarted).performClick()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    welcome.findViewById<View>(R.id.btnGotIt).performClick()
    val request = shadowOf(welcome).nextStartedActivityForResult
    assertEquals(request.intent, shadowOf(welcome).nextStartedActivity)
    shadowOf(welcome).receiveResult(request.intent, Activity.RESULT_OK, Intent())
}

/** The activity [from] starts once the backend has answered. */
fun nextActivity(from: Activity): Intent {
    var next: Intent? = null
    AppHost.idleUntil { next = shadowOf(from).nextStartedActivity; next != null }
    return next!!
}

/** A request to the backend through the app's own API client, answered with its data. */
fun <T, R> call(send: (BaseRequestModel<T>) -> Call<BaseResponseModel<R>>, data: T): R =
    send(BaseRequestModel<T>().also { it.data = data }).execute().body()!!.data!!

fun api() = ApiHelperClass.getInstance()
