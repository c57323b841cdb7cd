package com.galvetix.vaccinations.data

import androidx.lifecycle.LiveData

/** Keeps [this] LiveData active, as a screen observing it does, so its value follows the table. */
fun <T> LiveData<T>.observed(): LiveData<T> = also { it.observeForever {} }
