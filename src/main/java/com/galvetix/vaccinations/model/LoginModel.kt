/*
 * Holds login form input as an Observable for Android data binding. Setting fatherName, motherName
 * or phoneNumber stores the value and then notifies the callbacks registered through the add and
 * remove overrides, passing that property's generated BR id. userId and email send no
 * notification, so bound views do not refresh when they change.
 */
package com.galvetix.vaccinations.model

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import com.galvetix.vaccination.BR

class LoginModel : Observable {

    private val propertyChangeRegistry = PropertyChangeRegistry()

    // Data binding field ids of the bindable properties
    @get:Bindable
    var fatherName: String = ""
        set(value) {
            // The field is assigned before notifying so callbacks that read the getter see the new
            // value.
            field = value
            propertyChangeRegistry.notifyChange(this, BR.fatherName)
        }

    @get:Bindable
    var motherName: String = ""
        set(value) {
            field = value
            propertyChangeRegistry.notifyChange(this, BR.motherName)
        }

    @get:Bindable
    var phoneNumber: String = ""
        set(value) {
            field = value
            propertyChangeRegistry.notifyChange(this, BR.phoneNumber)
        }

    var userId: String = ""

    var email: String = ""

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        propertyChangeRegistry.remove(callback)
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        propertyChangeRegistry.add(callback)    }


}
