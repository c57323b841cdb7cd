/*
 * Adds a String extension that wraps the whole string in one clickable span and passes each tap to
 * the given listener, along with the tapped view.
 */
package com.galvetix.vaccinations.utilities

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

fun String.createClickableSpan(clickListener: (View) -> Unit): SpannableString {

    val spannableString: SpannableString = SpannableString(this)
    spannableString.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            clickListener(widget)
        }

        // This only calls the default drawing, so the span keeps the usual ClickableSpan look.
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
        }
    }, 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannableString
}
