package com.galvetix.vaccinations.utilities

import android.os.Parcel
import android.os.Parcelable

/**
 * Turns a Parcelable into bytes and back, so a reminder's NotificationModel can ride in an
 * alarm's Intent as a byte array extra.
 */
object ParcelableUtil {

    fun marshall(parceable: Parcelable): ByteArray {
        val parcel = Parcel.obtain()
        parceable.writeToParcel(parcel, 0)
        val bytes = parcel.marshall()
        parcel.recycle()
        return bytes
    }

    /**
     * The creator must read the fields in the order marshall wrote them.
     */
    fun <T> unmarshall(bytes: ByteArray, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        parcel.unmarshall(bytes, 0, bytes.size)
        parcel.setDataPosition(0)
        val result = creator.createFromParcel(parcel)
        parcel.recycle()
        return result
    }
}
