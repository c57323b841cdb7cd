/*
 * Checks a typed one-time code against the code carried in the login data from the launching
 * screen. It then copies that login's children, and each child's vaccinations, into local storage
 * one record at a time before opening the welcome screen. A submit click checks that the field is
 * filled and asks the view model to verify. The view model answers through the navigator callback
 * onLoginDone. Each save is a single Rx job whose main-thread callback starts the next one, so
 * childCounter and vaccineCounter act as a shared cursor through the nested lists.
 */
package com.galvetix.vaccinations.view.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.google.gson.Gson
import com.galvetix.vaccination.R
import com.galvetix.vaccination.databinding.ActivityOtpBinding
import com.galvetix.vaccinations.data.Child
import com.galvetix.vaccinations.data.ChildVaccination
import com.galvetix.vaccinations.model.LoginData
import com.galvetix.vaccinations.utilities.InjectorUtils
import com.galvetix.vaccinations.utilities.Utils
import com.galvetix.vaccinations.utilities.sharedpreference.UserPreference
import com.galvetix.vaccinations.view.listener.LoginNavigator
import com.galvetix.vaccinations.viewmodel.OTPViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Locale

class OTPActivity : AppCompatActivity(), LoginNavigator, View.OnClickListener {
    private lateinit var binding: ActivityOtpBinding
    private lateinit var viewmodel: OTPViewModel
    private var loginData: LoginData? = null
    /**
     * childCounter indexes loginData.user.child and vaccineCounter indexes that child's vacine
     * list; both advance only inside Rx callbacks, so only one save is pending at a time.
     */
    private var childCounter = 0
    private var vaccineCounter = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_otp)
        viewmodel = ViewModelProviders.of(this).get(OTPViewModel::class.java)
        binding.otp = viewmodel.otpText
        viewmodel.setNavigator(this)
        binding.btnSubmit.setOnClickListener(this)
        if (intent.extras != null) {
            // When there are no extras, loginData stays null, and onLoginDone then always takes
            // the error branch because the stored code is empty.
            loginData = intent.getSerializableExtra("UserLoginPreference") as LoginData?
        }
    }

    override fun onLoginDone() {
        // The stored code must be non-empty and exactly equal to the typed text, so a login
        // without an otp can never pass.
        if (!TextUtils.isEmpty(loginData?.user?.otp) && loginData?.user?.otp == viewmodel.otpText.get()) {
            // The counters are reset so that a repeated submit starts again from the first child
            // and first vaccine.
            childCounter = 0
            vaccineCounter = 0
            Utils.showProgressDialog(this)
            saveChildToDatabase()
        } else {
            binding.tiOtp.error = getString(R.string.please_enter_valid_otp)
        }
    }

    private fun saveChildToDatabase() {
        // With a null or empty child list, only the login JSON is stored and the welcome screen
        // opens at once.
        if (loginData?.user?.child != null && !(loginData?.user?.child!!.isEmpty())) {
            val childModel = loginData?.user?.child?.get(childCounter)
            val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.US)
            // addedOnDate must read like "05-03-2020"; SimpleDateFormat.parse throws
            // ParseException on other text, and this happens before any Rx job starts.
            val date = simpleDateFormat.parse(childModel?.addedOnDate)
            // The key joins name and birth date, e.g. name "A" and birth date "01-02-2019" give
            // "A_01-02-2019"; the same string is passed on as the childId of its vaccinations.
            val childEntity = Child(
                "${childModel?.name}_${childModel?.dateofbirth}", childModel!!.name!!,
                childModel.gender!!,
                childModel.dateofbirth!!,
                date.time
            )
            childEntity.syncId = childModel.childId.toString()
            childEntity.field1 = "1"
            val childRepository = InjectorUtils.getChildRepository(this)
            // fromCallable defers the insert until subscription; subscribeOn(io) keeps it off the
            // main thread, and observeOn returns the callbacks to the main thread, where the
            // counters and dialog are touched.
            val saveTimestampObservable: Single<Unit> = Single.fromCallable<Unit> {
                childRepository.insertChild(childEntity)
            }
            val subscriber = saveTimestampObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            // The login JSON is stored whether the insert succeeds or fails; only a successful
            // insert goes on to the child's vaccinations, while an error skips to the next child.
            subscriber.subscribeBy(onSuccess = {
                UserPreference.getInstance(this).setUserLoginPreference(Gson().toJson(loginData))
                if (loginData?.user?.child?.get(childCounter)?.vacine != null && !(loginData?.user?.child?.get(
                        childCounter
                    )?.vacine!!.isEmpty())
                ) {
                    saveVaccinationToDatabase("${childModel.name}_${childModel.dateofbirth}")
                } else {
                    saveNextChild()
                }
            }, onError = {
                UserPreference.getInstance(this).setUserLoginPreference(Gson().toJson(loginData))
                saveNextChild()
            })
        } else {
            UserPreference.getInstance(this).setUserLoginPreference(Gson().toJson(loginData))
            Utils.hideDialog()
            startWelcomeActivity()
        }
    }

    // Moves on to the next child, or to Welcome after the last one.
    private fun saveNextChild() {
        childCounter += 1
        // The size check comes after the increment: with 3 children the counter becomes 1 and then
        // 2, each of which saves again, and 3 ends the chain.
        if ((loginData?.user?.child?.size!!) > childCounter) {
            saveChildToDatabase()
        } else {
            Utils.hideDialog()
            startWelcomeActivity()
        }
    }

    override fun onClick(v: View?) {
        if (TextUtils.isEmpty(viewmodel.otpText.get())) {
            binding.tiOtp.error = getString(R.string.please_enter_otp)
        } else {
            // The verification result comes back to this activity through onLoginDone.
            viewmodel.callVerifOtp()
        }
    }

    private fun saveVaccinationToDatabase(childId: String) {
        val vaccineModel = loginData?.user?.child?.get(childCounter)?.vacine?.get(vaccineCounter)
        val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.US)
        val date = simpleDateFormat.parse(vaccineModel?.date)
        // The key appends currentTimeMillis, e.g. "X_05-03-2020@1700000000000", so repeated saves
        // of one vaccine get distinct keys. Any reminder text other than "false" becomes true, and
        // status must be numeric text for toInt.
        val vaccineEntity = ChildVaccination(
            "${vaccineModel!!.name}_${vaccineModel.date}@${System.currentTimeMillis()}",
            vaccineModel.name!!,
            vaccineModel.description!!,
            vaccineModel.date!!,
            !vaccineModel.reminder?.equals("false")!!, vaccineModel.status!!.toInt(),
            date.time, childId, vaccineModel.id.toString()
        )
        vaccineEntity.syncId = vaccineModel.id.toString()
        val childVaccinationRepository = InjectorUtils.getChildVaccinationRepository(this)
        val saveVaccination: Single<Unit> = Single.fromCallable<Unit> {
            childVaccinationRepository.storeVaccination(vaccineEntity)
        }
        val subscriber = saveVaccination.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // A vaccination that fails to save is passed over like a saved one.
        val next: (Unit) -> Unit = {
            vaccineCounter += 1
            if (loginData?.user?.child?.get(childCounter)?.vacine?.size!! > vaccineCounter) {
                saveVaccinationToDatabase(childId)
            } else {
                vaccineCounter = 0
                saveNextChild()
            }
        }
        subscriber.subscribeBy(onSuccess = next, onError = { next(Unit) })
    }

    private fun startWelcomeActivity() {
        startActivity(
            Intent(
                this,
                WelcomeActivity::class.java
            )
        )
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        // Finishing removes this screen, so going back from the welcome screen does not return to
        // code entry.
        finish()
    }
}
