/*
 * Request body naming, under JSON key id, the child to delete.
 */
package com.galvetix.vaccinations.model

import com.google.gson.annotations.SerializedName

data class DeleteChildRequest(@SerializedName("id") var id:String ) {
    override fun toString(): String {
        return "DeleteChildRequest(id='$id')"
    }
}
