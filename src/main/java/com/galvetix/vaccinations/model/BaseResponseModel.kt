package com.galvetix.vaccinations.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * Response wrapper: "status" is 1 on success, "message" explains a failure and "data" holds the
 * payload.
 */
class BaseResponseModel<T> {
    @SerializedName("status")
    var status: Int = 0

    @SerializedName("message")
    var message: String? = null

    @SerializedName("data")
    var data: T? = null

    /**
     * Converts data into the class asked for through Gson; null when there is no data.
     */
    fun <M> getResponseModel(model: Class<M>): M? {
        val gson = Gson()
        return gson.fromJson(gson.toJsonTree(data), model)
    }
}
