/*
 * Runs the app's entry screen: it shows an animated welcome layout, starts Google sign-in and
 * routes the user to the login or main screen. It also pushes unsynced local data to background
 * services. `onCreate` wires the views and the `SocialLogin` callback, reads the stored login JSON
 * from `UserPreference` and, when the network is up, starts a chain of sync steps. The chain runs
 * in a fixed order: pending deletes first, then flagged child records, then flagged vaccinations.
 * Each step reads the database on an io thread and either starts a service or moves on to the next
 * step. Profile data fetched through `LoginViewModel` is cached in `profileResponse`, which
 * decides what the Got It button does.
 */
package com.galvetix.vaccinations.view.activity

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Environment
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.gson.Gson
import com.galvetix.vaccination.R
import com.galvetix.vaccination.databinding.ActivityWelcomeBinding
import com.galvetix.vaccinations.data.ChildVaccination
import com.galvetix.vaccinations.listeners.GoogleSignInCallback
import com.galvetix.vaccinations.model.ChildRequestModel
import com.galvetix.vaccinations.model.ChildVaccineRequestModel
import com.galvetix.vaccinations.model.ChildVaccineUpdateRequest
import com.galvetix.vaccinations.model.LoginData
import com.galvetix.vaccinations.model.LoginRequestModel
import com.galvetix.vaccinations.model.ProfileResponseModel
import com.galvetix.vaccinations.model.SocialRegisterRequestModel
import com.galvetix.vaccinations.model.User
import com.galvetix.vaccinations.service.ChildService
import com.galvetix.vaccinations.service.DeleteChildService
import com.galvetix.vaccinations.service.VAccinationService
import com.galvetix.vaccinations.utilities.DateTimeUtils
import com.galvetix.vaccinations.utilities.InjectorUtils
import com.galvetix.vaccinations.utilities.SUCCESS
import com.galvetix.vaccinations.utilities.SocialLogin
import com.galvetix.vaccinations.utilities.Utils
import com.galvetix.vaccinations.utilities.createClickableSpan
import com.galvetix.vaccinations.utilities.sharedpreference.UserPreference
import com.galvetix.vaccinations.viewmodel.LoginViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.nio.channels.FileChannel

class WelcomeActivity : AppCompatActivity(), GoogleSignInCallback {


    /**
     * Log tag taken from the class's simple name and used by every error and debug log in this
     * activity.
     */
    private val TAG = WelcomeActivity::class.java.simpleName

    /**
     * Data-binding object for the welcome layout, assigned at the start of `onCreate`, so no view
     * may be touched before `setContentView` has run.
     */
    private lateinit var binding: ActivityWelcomeBinding

    /**
     * Shared Google sign-in helper that reports results back to this activity through the
     * `GoogleSignInCallback` methods.
     */
    private lateinit var mSocialLogin: SocialLogin
    private lateinit var viewModel: LoginViewModel
    /**
     * Cached profile, null until the profile observer receives a successful response; while it is
     * null, Got It always starts Google sign-in.
     */
    private var profileResponse: ProfileResponseModel? = null


    /**
     * The order of steps matters: the view model must exist before the profile request and
     * observers below use it, and both sync lists must be created before the sync chain can reach
     * `prepareVaccinationData`.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_welcome)

        // The callback is registered before the API client is initialised, so a sign-in result can
        // be delivered to `onGoogleSignIn` and its siblings.
        mSocialLogin = SocialLogin.getInstance()
        mSocialLogin.setGoogleSignInCallback(this)
        mSocialLogin.initGoogleApiClient(this)

        // returning user: show the welcome layout straight away
        if (!TextUtils.isEmpty(UserPreference.getInstance(this).getUserName())){
            // A returning user skips the intro animation: these lines set the same final state
            // that `showLayoutWithAnimation` reaches after its delays.
            binding.btnLetsGetStarted.setText(R.string.welcome)
            binding.btnDummyView.visibility = View.VISIBLE
            binding.llTopLogo.visibility = View.GONE
            binding.rlBottomLayout.setBackgroundResource(0)
            binding.rlBottomLayout.setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary))
            binding.cstlayoutLetsGetStarted.visibility = View.VISIBLE

        }
        setPrivacyText()
        setUpViewmodel()

        binding.btnLetsGetStarted.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {
                // The array order drives both the stagger delay and the index-2 background change
                // inside `showLayoutWithAnimation`, so reordering it changes the animation.
                showLayoutWithAnimation(arrayOf(binding.btnDummyView!!, binding.llTopLogo, binding.rlBottomLayout, binding.cstlayoutLetsGetStarted))
            }
        })

        binding.btnGotIt.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // A loaded profile with a non-empty social provider id counts as already linked
                // and goes straight to the main screen; a missing profile or an empty provider id
                // both fall back to Google sign-in.
                if (profileResponse != null) {
                    if (!profileResponse?.socialProviderId.isNullOrEmpty()) {
                        val mainIntent = Intent(this@WelcomeActivity, MainActivity::class.java)
                        // `REORDER_TO_FRONT` brings an existing `MainActivity` instance forward
                        // instead of stacking a new one, and `finish` then removes this screen
                        // from the back stack.
                        mainIntent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                        startActivity(mainIntent)
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                        finish()
                    } else {
                        mSocialLogin.signInWithGoogle(this@WelcomeActivity)
                    }
                } else {
                    mSocialLogin.signInWithGoogle(this@WelcomeActivity)
                }
            }
        })


        listvaccineRequestModel = ArrayList<ChildVaccineRequestModel>()
        listVaccineUpdateModel = ArrayList<ChildVaccineUpdateRequest>()

      // Syncing happens only when a network is available; offline launches skip the whole chain.
      if (Utils.isNetworkAvailable(this)){
          val loginData = Gson().fromJson(UserPreference.getInstance(this).getUserLoginPreference(), LoginData::class.java)
          if (loginData != null){
              // A stored user whose id is 0 is first sent through `CallLoginApi`, whose success
              // overwrites the stored login data before the sync chain runs. Any other stored
              // user, or no stored login at all, starts the chain directly.
              if (loginData.user != null && loginData.user.id==0)
                  CallLoginApi(loginData)
              else{
                  getUnSyncDeletedDataUpdate()
              }
          }else{
              getUnSyncDeletedDataUpdate()
          }
      }

        // The preference is parsed again here, so a login response saved by `CallLoginApi` in the
        // meantime is not yet reflected in this profile request.
        val data = Gson().fromJson(UserPreference.getInstance(this).getUserLoginPreference(), LoginData::class.java)
        if (data!=null){
            data.user?.let { viewModel.getProfileData(it.id) }
        }
        // The observer hides the progress dialog on any non-null result and caches the profile
        // only on SUCCESS status.
        viewModel.profileDataLiveData?.observe(this, Observer {
            if (it != null) {
                Utils.hideDialog()
                if (it.status == SUCCESS) {
                    profileResponse = it.getResponseModel(ProfileResponseModel::class.java)
                } else {
                    Log.e(TAG, it.message)
                }
            }
        })



    }


    /**
     * Accumulators for `prepareVaccinationData`: full records for vaccinations not yet synced, and
     * status-only updates for changed synced ones.
     */
    var listvaccineRequestModel: ArrayList<ChildVaccineRequestModel>? = null
    var listVaccineUpdateModel: ArrayList<ChildVaccineUpdateRequest>? = null
    /**
     * Vaccinations flagged for sync, loaded by `getChildVaccines`; `count` is the index of the
     * item `prepareVaccinationData` is currently processing.
     */
    var listVaccines: List<ChildVaccination>? = null
    var count: Int = 0

    /**
     * Builds the consent sentence followed by a space and a bold, white, clickable privacy-policy
     * link that opens `WebViewActivity`.
     */
    private fun setPrivacyText() {
        val textSpanBuilder = SpannableStringBuilder(getString(R.string.by_clicking_on_got_it_you_agreee_to_our_privacy))
        val privacyString=getString(R.string.privacy_policy)
        val privacyPolicy = privacyString.createClickableSpan {
            val privacyIntent=Intent(this@WelcomeActivity,WebViewActivity::class.java)
            startActivity(privacyIntent)
        }
        // Both spans cover the whole link text, from 0 to the length of the privacy-policy string,
        // so the bold style and white colour apply to every character.
        privacyPolicy.setSpan(StyleSpan(Typeface.BOLD),0,getString(R.string.privacy_policy).length,0)
        privacyPolicy.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, android.R.color.white)),
            0,
            getString(R.string.privacy_policy).length,
            0
        )
        binding.tvPrivacyPolicy.text = textSpanBuilder.append(" ").append(privacyPolicy)
        // Without `LinkMovementMethod`, the `TextView` would not pass touches to the clickable
        // span and the link would do nothing.
        binding.tvPrivacyPolicy.movementMethod = LinkMovementMethod.getInstance()
    }


    fun setUpViewmodel() {

        viewModel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
    }

    override fun onPause() {
        super.onPause()
        // The Google client is disconnected every time the screen pauses.
        mSocialLogin.disconnectGoogleClient(this@WelcomeActivity)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is forwarded so `SocialLogin` can handle the sign-in intent that
        // `signInWithGoogle` launched.
        mSocialLogin.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Re-submits the stored parent details to the login API. The request is built only when father
     * name, mother name, phone and study id are all non-null; if any is null, `request` stays null
     * and that null is what gets passed to `getUser`.
     */
    fun CallLoginApi(loginData: LoginData) {
        Utils.showProgressDialog(this)
       var user = loginData.user
        var repository = InjectorUtils.getLoginRepository()
        var request: LoginRequestModel? =
            user?.fatherName?.let {
                user?.motherName?.let { it1 ->
                    user?.phoneNo?.let { it2 ->
                        user?.studyId?.let { it3 ->
                            LoginRequestModel(
                                it, it1,
                                it2, it3
                            )
                        }
                    }
                }
            }




        repository.getUser(request).observe(this, Observer {
            Utils.hideDialog()
            if (it != null) {
                if (it.status == SUCCESS) {
                    var data = it.getResponseModel(LoginData::class.java)
                    Log.e(TAG, data.toString())
                    // The whole response replaces the stored login JSON, so later reads of the
                    // preference use the server's user record.
                    UserPreference.getInstance(this@WelcomeActivity).setUserLoginPreference(Gson().toJson(data))
                    // Sync resumes only after a successful login; a failed response is only logged
                    // and the chain stops here.
                    handleUnSyncDataDueToUserId()
                } else {
                    Log.e(TAG, it.message)

                }

            }

        })
    }

    /**
     * Runs `updateFlagToZero` off the main thread and continues the sync chain whether it succeeds
     * or fails.
     */
    private fun handleUnSyncDataDueToUserId() {
        val mRepository = InjectorUtils.getChildRepository(applicationContext)

        Single.fromCallable { return@fromCallable mRepository.updateFlagToZero() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { getUnSyncDeletedDataUpdate() },
                onError = { getUnSyncDeletedDataUpdate() }
            )
    }

    /**
     * Same pattern as `handleUnSyncDataDueToUserId`, but it resets vaccination records through
     * `updateChildVaccineToZero` before resuming the chain.
     */
    private fun handleUnSyncVaccineDueToUserId() {
        val mRepository = InjectorUtils.getChildVaccinationRepository(applicationContext)

        Single.fromCallable {


            return@fromCallable mRepository.updateChildVaccineToZero()


        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {getUnSyncDeletedDataUpdate()},
                onError = {getUnSyncDeletedDataUpdate() }
            )
    }

    /**
     * Hides the soft keyboard only when some view holds focus, since the window token comes from
     * that view.
     */
    private fun hideKeyBoard() {
        var currentFocusView = currentFocus
        if (currentFocusView != null) {
            (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                currentFocusView.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }

    override fun onBackPressed() {
        hideKeyBoard()
        super.onBackPressed()
    }

    /**
     * Staggers each view by 400 ms per index, less 200 ms for the bottom content. For the four
     * views passed in, the delays are 0 ms for the dummy button (shown, while views[2] gets the
     * primary colour), 400 ms for the logo (hidden), 800 ms for the bottom layout (shown) and 1200
     * − 200 = 1000 ms for the content.
     */
    private fun showLayoutWithAnimation(views: Array<View>) {
        views.forEachIndexed { index, view ->
            var delay = index * 400
            if (view.id == R.id.cstlayoutLetsGetStarted)
                delay -= 200
            view.postDelayed({
                if (view.id == R.id.llTopLogo){
                    view.visibility = View.GONE
                }
               else if (view.id == R.id.btnDummyView){
                    view.visibility = View.VISIBLE
                    // `views[2]` is assumed to be the bottom layout, so this relies on the array
                    // order used in the Got Started click handler.
                    views[2].setBackgroundResource(0)
                    views[2].setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary))
                }
                else {
                    view.visibility = View.VISIBLE
                }
            }, delay.toLong())
        }
    }

    /**
     * First step of the sync chain. If a non-empty pending-delete value is stored, only
     * `DeleteChildService` is started and the chain does not continue in this activity; a null or
     * empty value moves on to child records.
     */
    private fun getUnSyncDeletedDataUpdate() {
        var userDeleteValue: String? = null
        if (UserPreference.getInstance(this).getUserDeletePreference()!=null){
            userDeleteValue = UserPreference.getInstance(this).getUserDeletePreference()
        }
        if (!userDeleteValue.isNullOrEmpty()){
            val intent = Intent(this, DeleteChildService::class.java)
            startService(intent)
        }else{
            getUnSyncChildData()
        }
    }



    /**
     * Loads children whose update flag is set on an io thread. A non-empty result is serialized
     * and handed to `ChildService`; an empty result moves on to vaccinations. Errors are only
     * logged.
     */
    private fun getUnSyncChildData() {
        Single.fromCallable {
            val mRepository = InjectorUtils.getChildRepository(this)
            return@fromCallable mRepository.getChildrenByUpdateFlag()

        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {

                    var list = ArrayList<ChildRequestModel>()
                    if (!it.isEmpty()) {
                        it.forEach {
                            Log.e(TAG, "syncid = ${it.syncId}")

                            // The stored login is re-parsed for each child, and its user id
                            // becomes the owner id sent with every record.
                            var loginData = Gson().fromJson(
                                UserPreference.getInstance(this).getUserLoginPreference(),
                                LoginData::class.java
                            )
                            // Gender is encoded as 0 only for the exact string `"Female"`; any
                            // other value, including a different case or null, becomes 1.
                            if (it.gender == "Female") {
                                list.add(
                                    ChildRequestModel(
                                        it.name,
                                        0,
                                        loginData.user?.id.toString(),
                                        it.dateofbirth,
                                        DateTimeUtils.format("dd-MM-yyyy", it.addedon),
                                        it.childId,
                                        it.syncId
                                    )
                                )

                            } else {
                                list.add(
                                    ChildRequestModel(
                                        it.name,
                                        1,
                                        loginData.user?.id.toString(),
                                        it.dateofbirth,
                                        DateTimeUtils.format("dd-MM-yyyy", it.addedon),
                                        it.childId,
                                        it.syncId
                                    )
                                )

                            }

                        }
                        var data = Gson().toJson(list)
                        Log.e(
                            TAG,
                            data
                        )
                        // The JSON list travels as the `"ChildData"` string extra. In this branch
                        // the chain does not continue to vaccinations from here.
                        var intent = Intent(this@WelcomeActivity, ChildService::class.java)
                        intent.putExtra("ChildData", data)

                        startService(intent)
                    } else {
                        getChildVaccines()

                    }
                },
                onError = {
                    Log.e(TAG, "failure = ${it.message}")
                    it.printStackTrace()

                }
            )
    }

    /**
     * Loads vaccinations flagged for update. A non-empty list starts the per-item walk in
     * `prepareVaccinationData`; an empty list or an error ends the chain silently.
     */
    private fun getChildVaccines() {

        Single.fromCallable {
            val mRepository = InjectorUtils.getChildVaccinationRepository(this)
            return@fromCallable mRepository.getChildVaccineByUpdation()

        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    listVaccines = it

                    if (listVaccines!=null && !listVaccines?.isEmpty()!!){
                        prepareVaccinationData()
                    }
                },
                onError = {

                }
            )
    }

    /**
     * Processes one vaccination per call, at index `count`, by loading the child's record by
     * `childID` on an io thread. It then calls itself again on the main thread until every item
     * has been handled.
     */
    private fun prepareVaccinationData() {
        Single.fromCallable {
            val mRepository = InjectorUtils.getChildVaccinationRepository(this@WelcomeActivity)
            return@fromCallable mRepository.getChildVaccineByChildId(listVaccines?.get(count)?.childID!!)

        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    // already synced and changed locally: send a status update, otherwise a full record
                    if (listVaccines?.get(count)?.syncId?.length!! != 0 && listVaccines?.get(
                            count
                        )?.isUpdated!!
                    ) {
                        // The update request pairs the looked-up record's sync id with the current
                        // item's status, converted to text.
                        listVaccineUpdateModel?.add(
                            ChildVaccineUpdateRequest(
                                it.syncId,
                                listVaccines?.get(count)?.vaccinationstatus.toString()
                            )
                        )

                    } else {
                        // Full records combine the looked-up record's sync id with the current
                        // item's fields; any of `childvaccineId`, `date`, `description` or `name`
                        // being null throws inside `onSuccess`.
                        listvaccineRequestModel?.add(
                            ChildVaccineRequestModel(
                                it.syncId,
                                listVaccines?.get(count)?.childvaccineId!!,
                                listVaccines?.get(count)?.date!!,
                                listVaccines?.get(count)?.description!!,
                                listVaccines?.get(count)?.name!!,
                                listVaccines?.get(count)?.reminder.toString(),
                                listVaccines?.get(count)?.vaccinationstatus.toString(),
                                listVaccines?.get(count)?.syncId.toString()
                            )
                        )

                    }
                    count++

                    if (listVaccines?.size!! > count) {
                        // Recursion continues while items remain. With 3 vaccinations, `count`
                        // goes 0→1 and 1→2 (both recurse), then 2→3, where 3 is not less than 3
                        // and the walk ends.
                        prepareVaccinationData()
                    } else {
                        // After the last item, a non-empty list of full records is serialized and
                        // passed to `VAccinationService` as `"ChildVaccineData"`.
                        if (!listvaccineRequestModel?.isEmpty()!!) {


                            var data = Gson().toJson(listvaccineRequestModel)
                            Log.e(TAG, data)
                            var intent = Intent(this@WelcomeActivity, VAccinationService::class.java)
                            intent.putExtra("ChildVaccineData", data)
                            startService(intent)
                        }

                    }

                },
                onError = {

                }
            )
    }
    /**
     * Copies the app's database file from the data directory to a backup path on external storage,
     * but only when that storage is writable and the source file exists. Any exception is printed
     * and swallowed.
     */
    private fun copyDb() {
        try
        {
            val sd = Environment.getExternalStorageDirectory()
            val data = Environment.getDataDirectory()
            var source: FileChannel
            var destination: FileChannel

            if (sd.canWrite())
            {
                val  currentDBPath = "//data//com.galvetix.vaccination//databases//vaccination-db"
                val  backupDBPath = "/apk/vaccination-db.db"

                val  currentDB = File(data, currentDBPath)
                val backupDB = File(sd, backupDBPath)

                if (currentDB.exists())
                {
                    source = FileInputStream(currentDB).channel
                    destination = FileOutputStream(backupDB).channel
                    // The whole source file is transferred in one call, from position 0 up to its
                    // current size.
                    destination.transferFrom(source, 0, source.size())
                    source.close()
                    destination.close()

                }
            }
        }
        catch(e:Exception) {
            e.printStackTrace()

        }
    }

    /**
     * Registers the Google account with the backend, using the email, the fixed provider name
     * `"google"` and the account id, then reacts to the response through the view model's
     * LiveData.
     */
    override fun onGoogleSignIn(signInAccount: GoogleSignInAccount?) {
        Log.e("google", "email = ${signInAccount?.email}")
        Log.e("google", "displayname = ${signInAccount?.displayName}")
        Log.e("google", "givenName = ${signInAccount?.givenName}")

        var socialregister = SocialRegisterRequestModel(
            signInAccount?.email,
            "google",
            signInAccount?.id
        )

        viewModel.updateSocialRegisterData(socialregister)
        viewModel.updateSocialRegisterLivedata?.observe(this, Observer {
            if (it != null) {
                Utils.hideDialog()
                if (it.status == SUCCESS) {
                    val user = it.getResponseModel(User::class.java)
                    // The returned user is wrapped in `LoginData`, so it is stored in the same
                    // JSON shape that `onCreate` and the sync steps parse.
                    val googleLoginModel = LoginData(user)

                    UserPreference.getInstance(this).setUserLoginPreference(Gson().toJson(googleLoginModel))
                    UserPreference.getInstance(this).setUserName(signInAccount?.displayName)
                    // Missing father name, mother name or phone sends the user to `LoginActivity`
                    // to fill them in; otherwise they go to the main screen. Either way, this
                    // activity finishes.
                    if (googleLoginModel.user?.fatherName.isNullOrEmpty() || googleLoginModel.user?.motherName.isNullOrEmpty() || googleLoginModel.user?.phoneNo.isNullOrEmpty()) {
                        startActivity(Intent(this@WelcomeActivity, LoginActivity::class.java))
                    } else {
                        var mainIntent = Intent(this@WelcomeActivity, MainActivity::class.java)
                        mainIntent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                        startActivity(mainIntent)
                    }
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    finish()
                } else {
                    Log.e(TAG, it.message)
                }
            }

        })

    }

    override fun onGoogleSignInFailed(code: Int, errorMessage: String?) {

    }

    override fun onSignOut() {

    }


}
