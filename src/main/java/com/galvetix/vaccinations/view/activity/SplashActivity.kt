/*
 * Shows a fullscreen splash image, settles the app language and after five seconds opens
 * WelcomeActivity. onCreate stores "ar" as the language preference when the device language is
 * Arabic and then starts a CountDownTimer. The timer's onFinish reads the stored preference back
 * and passes either "en" or "ar" to setLocale. setLocale applies that locale to the resources,
 * saves it and replaces this screen with WelcomeActivity.
 */
package com.galvetix.vaccinations.view.activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.galvetix.vaccination.R
import com.galvetix.vaccination.databinding.ActivitySplashBinding
import com.galvetix.vaccinations.utilities.sharedpreference.UserPreference

import java.util.Locale

class SplashActivity : AppCompatActivity() {
    /**
     * Total splash duration in milliseconds; onFinish fires once, after this much time has passed.
     */
    val SPLASH_TIME: Long = 5000
    /**
     * Tick spacing in milliseconds. onTick does nothing, so this only sets how often the timer
     * wakes.
     */
    val INTERVAL: Long = 1000
    private var timer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getWindow().setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        val binding = DataBindingUtil.setContentView<ActivitySplashBinding>(this,R.layout.activity_splash)
        Glide.with(this).load(R.drawable.ic_splash).into(binding.ivSplash)
        val deviceLocale = Locale.getDefault()
        // Only an Arabic device writes the preference here; on any other device, whatever value
        // was stored before is kept.
        if(deviceLocale.language.equals("ar")){
            UserPreference.getInstance(this).setUserLanguagePreference("ar")
        }
        timer = object : CountDownTimer(SPLASH_TIME, INTERVAL) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                val lang = UserPreference.getInstance(this@SplashActivity).getUserLanguagePreference()
                // Any stored value other than "en" selects Arabic.
                if(lang.equals("en")){
                    setLocale("en")
                }else{
                    setLocale("ar")
                }
            }
        }.start()
    }

    // Back or a rotation destroys this screen: its timer goes with it, so only a live splash opens
    // WelcomeActivity.
    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }

    fun setLocale(lang: String) {
        val myLocale = Locale(lang)
        val res = resources
        val dm = res.displayMetrics
        val conf = res.configuration
        // Updates this activity's Resources with the new locale and its layout direction, which is
        // right-to-left for "ar".
        conf.locale = myLocale
        conf.setLayoutDirection(myLocale)
        res.updateConfiguration(conf, dm)
        // The choice is saved so the next onFinish reads the same language back.
        UserPreference.getInstance(this).setUserLanguagePreference(lang)
        val refresh = Intent(this, WelcomeActivity::class.java)
        startActivity(refresh)
        // finish removes the splash from the back stack, so Back from WelcomeActivity does not
        // return here.
        finish()
    }
}
