/*
 * Lets the user switch the app between English and Arabic. On view creation the radio buttons show
 * the saved language. A listener on the English button then calls setLocale, which updates the
 * activity's resource configuration, saves the code and restarts MainActivity in the new language.
 * onResume hides any open soft keyboard.
 */
package com.galvetix.vaccinations.view.fragments

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.galvetix.vaccination.R
import com.galvetix.vaccination.databinding.FragmentSettingsBinding
import com.galvetix.vaccinations.utilities.sharedpreference.UserPreference
import com.galvetix.vaccinations.view.activity.MainActivity
import java.util.Locale

class SettingsFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        retainInstance = true
        val binding = DataBindingUtil.inflate<FragmentSettingsBinding>(
            inflater, R.layout.fragment_settings,
            container, false
        )
        binding.lifecycleOwner = this


        // Any saved value other than "en", including none, selects Arabic.
        if (UserPreference.getInstance(requireActivity()).getUserLanguagePreference().equals("en"))
            binding.radioEnglish.isChecked = true
        else
            binding.radioArabic.isChecked = true

        // This is attached after the initial check, so restoring the saved choice does not call
        // setLocale and restart the activity. The listener fires on both check and uncheck, and
        // unchecking maps to "ar".
        binding.radioEnglish.setOnCheckedChangeListener { group, checkedId ->
            if (binding.radioEnglish.isChecked)
                setLocale("en")
            else
                setLocale("ar")
        }
        return binding.root

    }

    override fun onResume() {
        super.onResume()
        val view = requireActivity().currentFocus
        if (view != null) {
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * The layout direction set from the locale makes "ar" lay out right to left. Starting a new
     * MainActivity and finishing this one is what rebuilds the screens, since views that are
     * already inflated keep their old text.
     */
    fun setLocale(lang: String) {
        val myLocale = Locale(lang)
        val res: Resources = requireActivity().getResources()
        val dm: DisplayMetrics = res.getDisplayMetrics()
        val conf: Configuration = res.getConfiguration()
        conf.locale = myLocale
        conf.setLayoutDirection(myLocale)
        res.updateConfiguration(conf, dm)
        UserPreference.getInstance(requireActivity()).setUserLanguagePreference(lang)
        val refresh = Intent(requireActivity(), MainActivity::class.java)
        requireActivity().startActivity(refresh)
        requireActivity().finish()
    }


}
