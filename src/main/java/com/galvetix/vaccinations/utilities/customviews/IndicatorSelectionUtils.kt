package com.galvetix.vaccinations.utilities.customviews

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.galvetix.vaccination.R

/**
 * The vaccine picker of the add-vaccine screen: a list dialog of the given names followed by the
 * "other" entry. The picked entry is handed back to the listener together with the dialog.
 */
object IndicatorSelectionUtils {

    fun interface OnIndicatorSelectListener {
        fun onIndicatorSelected(dialog: DialogInterface?, indicator: String)
    }

    fun showIndicatorPicker(
        context: Context?,
        indicators: List<String>,
        listener: OnIndicatorSelectListener
    ) {
        val ctx = context ?: return
        val items = (indicators + ctx.getString(R.string.str_other)).toTypedArray()
        AlertDialog.Builder(ctx)
            .setItems(items) { dialog, which -> listener.onIndicatorSelected(dialog, items[which]) }
            .show()
    }
}
