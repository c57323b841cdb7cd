/*
 * Error callback that prints the throwable's stack trace and does nothing else.
 */
package com.galvetix.vaccinations.view.fragments

internal object UpdateVaccineErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        error.printStackTrace()
    }

}
