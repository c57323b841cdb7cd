package com.galvetix.vaccinations.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of api/deletechild: one entry per deleted child, in request order.
 */
data class DeleteChildResponse(@SerializedName("child") var child: List<Child>) {

    data class Child(@SerializedName("id") var id: String?)
}
