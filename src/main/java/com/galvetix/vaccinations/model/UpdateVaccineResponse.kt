package com.galvetix.vaccinations.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of api/addUpdatevaccine and api/updatevaccine: the stored vaccinations, in request order.
 */
data class UpdateVaccineResponse(@SerializedName("child") var child: List<ChildVaccine>)
