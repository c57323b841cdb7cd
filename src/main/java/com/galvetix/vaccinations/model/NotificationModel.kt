/*
 * Carries a vaccine notification between Android components as a Parcelable. writeToParcel writes
 * the two strings and then the two ints, and the Parcel constructor, reached through
 * CREATOR.createFromParcel, reads them back in that same order.
 */
package com.galvetix.vaccinations.model

import android.os.Parcel
import android.os.Parcelable

data class NotificationModel(
    val vaccineID: String?,
    val vaccineName: String?,
    val notificationCountDown: Int,
    val notificationtype: Int
) : Parcelable {
    /**
     * The reads must match the write order exactly, since Parcel values carry no names and a
     * swapped read would put data in the wrong field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vaccineID)
        parcel.writeString(vaccineName)
        parcel.writeInt(notificationCountDown)
        parcel.writeInt(notificationtype)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotificationModel> {
        override fun createFromParcel(parcel: Parcel): NotificationModel {
            return NotificationModel(parcel)
        }

        override fun newArray(size: Int): Array<NotificationModel?> {
            return arrayOfNulls(size)
        }
    }


}
