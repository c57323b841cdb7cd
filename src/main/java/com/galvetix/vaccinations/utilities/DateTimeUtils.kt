package com.galvetix.vaccinations.utilities

import java.text.SimpleDateFormat
import java.util.Locale

object DateTimeUtils {

    /**
     * Formats epoch milliseconds with the given pattern, e.g. the addedon date sent to the server.
     */
    fun format(pattern: String, timeInMillis: Long): String {
        return SimpleDateFormat(pattern, Locale.ENGLISH).format(timeInMillis)
    }
}
