package com.galvetix.vaccinations.view.fragments

// Errors while loading the child vaccine record are ignored
internal object ChildVaccineErrorHandler : (Throwable) -> Unit {
    /**
     * With the error swallowed, childVaccineData stays null and no syncId is copied.
     */
    override fun invoke(error: Throwable) {
    }
}
