/*
 * Holds the list of Child records that Gson reads from the child key.
 */
package com.galvetix.vaccinations.model

import com.google.gson.annotations.SerializedName

data class ChildResponseModel(@SerializedName("child") var child: List<Child>)
