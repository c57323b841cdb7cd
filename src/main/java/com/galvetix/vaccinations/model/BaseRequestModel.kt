package com.galvetix.vaccinations.model

import com.google.gson.annotations.SerializedName

/**
 * Request wrapper: every call sends its payload under the JSON key "data".
 */
class BaseRequestModel<T> {
    @SerializedName("data")
    var data: T? = null
}
