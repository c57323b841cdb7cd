/*
 * Validates the father name, mother name and phone number held in a LoginModel, sends them through
 * LoginViewModel, and on success saves the returned user and opens MainActivity. onCreate must
 * build the data binding before setUpViewmodel attaches the view model to it. setUpViewmodel also
 * seeds the model from the user JSON saved in UserPreference. A submit shows at most one field
 * error and calls the view model only when the network is available. The same preference key is
 * read at startup and written after a successful update.
 */
package com.galvetix.vaccinations.view.activity

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.gson.Gson
import com.galvetix.vaccination.R
import com.galvetix.vaccination.databinding.ActivityLoginBinding
import com.galvetix.vaccinations.model.LoginData
import com.galvetix.vaccinations.model.LoginModel
import com.galvetix.vaccinations.model.User
import com.galvetix.vaccinations.utilities.SUCCESS
import com.galvetix.vaccinations.utilities.Utils
import com.galvetix.vaccinations.utilities.createClickableSpan
import com.galvetix.vaccinations.utilities.sharedpreference.UserPreference
import com.galvetix.vaccinations.view.listener.LoginNavigator
import com.galvetix.vaccinations.viewmodel.LoginViewModel

class LoginActivity : AppCompatActivity(), View.OnClickListener, LoginNavigator {

    private val TAG = LoginActivity::class.java.simpleName

    private var userResponse: LoginData? = null

    private lateinit var viewModel: LoginViewModel

    private lateinit var binding: ActivityLoginBinding

    /**
     * Handed to the view model through prepareLoginModel, and validation reads its fields, so it
     * must be set in setUpViewmodel before any click.
     */
    private lateinit var loginModel: LoginModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        Utils.disableSpecialCharInInput(binding.edFatherName)
        Utils.disableSpecialCharInInput(binding.edMotherName)
        setPrivacyText()
        setUpViewmodel()
        binding.btnSubmit.setOnClickListener(this);

    }


    fun setUpViewmodel() {
        // Parses the saved login JSON. Gson returns null for an empty string, so with nothing
        // saved userResponse stays null and the safe calls below apply.
        userResponse = Gson().fromJson(UserPreference.getInstance(this).getUserLoginPreference(), LoginData::class.java)
        viewModel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        binding.viewmodel = viewModel
        loginModel = LoginModel()
        loginModel.email = userResponse?.user?.email.toString()
        loginModel.userId = userResponse?.user?.id.toString()
        viewModel.prepareLoginModel(loginModel)
    }


    private fun setPrivacyText() {
        val privacyBuilder = SpannableStringBuilder(getString(R.string.by_clicking_submit_you_agreee_to_our_privacy))
        val privacyClickableSpan = getString(R.string.privacy_policy).createClickableSpan {
            val intent = Intent(this, WebViewActivity::class.java)
            startActivity(intent)
        }
        // Both spans cover the whole privacy-policy text, from index 0 to its length, so bold and
        // black apply to the full link.
        privacyClickableSpan.setSpan(StyleSpan(Typeface.BOLD), 0, getString(R.string.privacy_policy).length, 0)
        privacyClickableSpan.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, android.R.color.black)), 0, getString(R.string.privacy_policy).length, 0)
        binding.tvPrivacyPolicy.text = privacyBuilder.append(" ").append(privacyClickableSpan)
        // Without LinkMovementMethod the clickable span would be drawn but would not receive taps,
        // so WebViewActivity would never open.
        binding.tvPrivacyPolicy.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onClick(view: View) {
        checkForValidation()
    }

    private fun checkForValidation() {
        try {
            // Clears errors left from an earlier submit before checking again, so a corrected
            // field stops showing its message.
            binding.tiFatherName.error = ""
            binding.tiMotherName.error = ""
            binding.tiStudyId.error = ""
            binding.tiPhoneNumber.error = ""

            // Checks run in order and stop at the first empty field. For example, with both names
            // empty only the father-name error is shown.
            if (loginModel.fatherName.isEmpty()) {
                binding.tiFatherName.error = getString(R.string.validation_enter_father_name)
            } else if (loginModel.motherName.isEmpty()) {
                binding.tiMotherName.error = getString(R.string.validation_enter_mother_name)
            } else if (loginModel.phoneNumber.isEmpty()) {
                binding.tiPhoneNumber.error = getString(R.string.validation_enter_phone_number)
            } else {
                if (Utils.isNetworkAvailable(this)) {
                    Utils.showProgressDialog(this)
                    viewModel.updateProfileData()
                    viewModel.updateProfileLivedata?.observe(this, Observer {
                        if (it != null) {
                            // The progress dialog is hidden for any non-null result, success or
                            // not, so a failed response does not leave it on screen.
                            Utils.hideDialog()
                            if (it.status == SUCCESS) {
                                val user = it.getResponseModel(User::class.java)
                                Log.e(TAG, user.toString())
                                val loginData = LoginData(user = user)
                                // Stored as JSON under the same key that setUpViewmodel parses, so
                                // the next launch pre-fills email and id from this user.
                                UserPreference.getInstance(this).setUserLoginPreference(Gson().toJson(loginData))

                                val intent = Intent(this, MainActivity::class.java);
                                // REORDER_TO_FRONT brings an existing MainActivity forward instead
                                // of creating another, and finish then removes this screen from
                                // the back stack.
                                intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT;
                                startActivity(intent)
                                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                finish()
                            } else {
                                Log.e(TAG, it.message)
                            }
                        }
                    })
                } else {
                    Toast.makeText(this, getString(R.string.str_check_internet), Toast.LENGTH_LONG).show()
                }
            }

        } catch (e: Exception) {
            // An exception thrown during validation or while starting the update is only printed,
            // and the screen stays as it was.
            e.printStackTrace()
        }
    }

    override fun onLoginDone() {

    }
}
