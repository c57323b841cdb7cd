/*
 * Holds app-wide helpers in a companion object: a lazily built Gson that only reads and writes
 * @Expose fields, one shared progress dialog, a connectivity check, and an input filter that
 * strips punctuation and symbols. The progress dialog lives in a static field, so
 * showProgressDialog and hideDialog work as a pair. Show does nothing while a dialog is already
 * showing. Hide dismisses the dialog and clears the field, so the next show builds a new one.
 */
package com.galvetix.vaccinations.utilities

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.text.InputFilter
import android.text.Spanned
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.galvetix.vaccination.R

class Utils {
    companion object {

        private var gson: Gson? = null
        private var progressDialog: Dialog? = null

        fun getGsonWithExpose(): Gson? {
            // Built once on the first call and reused after that; setLenient lets it accept JSON
            // that strict parsing would reject.
            if (gson == null)
                gson = GsonBuilder()
                    .setLenient()
                    .excludeFieldsWithoutExposeAnnotation()
                    .create()
            return gson
        }

        fun showProgressDialog(context: Context) {
            // A second call while the dialog is visible keeps the existing dialog instead of
            // stacking another.
            if (progressDialog != null && progressDialog?.isShowing == true)
                return
            progressDialog = Dialog(context)
            progressDialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Each title-divider lookup is wrapped, so a missing view or identifier only prints a
            // stack trace and the dialog still opens.
            try {
                val divierId: Int? =
                    progressDialog?.context?.resources?.getIdentifier("android:id/titleDivider", null, null)
                if (divierId != null) {
                    val divider: View? = progressDialog?.findViewById(divierId)
                    divider?.setBackgroundColor(context.resources.getColor(android.R.color.transparent))
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                // The cast throws when there is no title view, and the catch then skips the
                // gravity and divider steps.
                val tv: TextView = progressDialog?.findViewById<View>(android.R.id.title) as TextView
                tv.gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
                val divierId: Int =
                    Resources.getSystem()
                        .getIdentifier("titleDivider", "id", "android")
                val divider: View? = progressDialog?.findViewById(divierId)
                divider?.setBackgroundColor(context.resources.getColor(android.R.color.transparent))
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            progressDialog?.setContentView(R.layout.custom_progressbar)
            // With setCancelable(false), back presses and outside taps cannot close the dialog, so
            // only hideDialog removes it.
            progressDialog?.setCancelable(false)
            progressDialog?.show()
        }

        fun hideDialog() {
            try {
                if (progressDialog != null && progressDialog?.isShowing == true) {
                    progressDialog?.dismiss()
                }
            } catch (e: Throwable){
                if (progressDialog != null) {
                    progressDialog?.dismiss()
                }
                progressDialog = null
                return
            }
            // The reference is dropped after dismissal, so the dialog does not hold its Activity;
            // the next showProgressDialog builds a new Dialog.
            progressDialog?.dismiss()
            progressDialog = null

        }


        /**
         * Reads activeNetworkInfo again for each check, and returns true only when it exists and
         * reports connected-or-connecting, available and connected.
         */
        fun isNetworkAvailable(ctx: Context): Boolean {
            val connectivityManager =
                ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            return connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!
                .isConnectedOrConnecting && connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!
                .isAvailable && connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!
                .isConnected
        }

        fun disableSpecialCharInInput(editText: AppCompatEditText) {
            // Letters, digits, hyphen and underscore are not in this set, so they pass through the
            // filter.
            val blockCharacterSet = "!~`@#$%^&*()+=[]{}|:;',.?/<>€£\$¥₹₤×÷₩"
            // Drops each character of the input that is in the blocked character set
            val filter = object : InputFilter {
                override fun filter(
                    source: CharSequence?, start: Int, end: Int,
                    dest: Spanned?, dstart: Int, dend: Int
                ): CharSequence? = source?.run {
                    // "@" becomes "" and a paste like "hi@" becomes "hi". Returning null keeps the
                    // input as it is.
                    if (any { blockCharacterSet.contains(it) })
                        filterNot { blockCharacterSet.contains(it) }
                    else null
                }
            }
            // Replaces any filters already on the field, such as a length limit, with this single
            // filter.
            editText.filters = arrayOf<InputFilter>(filter)
        }

    }
}
