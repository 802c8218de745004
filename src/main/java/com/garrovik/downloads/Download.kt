/*
 * Carries three integer progress values across a Parcel so they can travel in an Intent or Bundle.
 * The parcel constructor reads them back in the order writeToParcel wrote them.
 */
package com.garrovik.downloads

import android.os.Parcel
import android.os.Parcelable

/**
 * Progress of a file download, in MB and percent
 */
class Download() : Parcelable {
    var totalFileSize: Int = 0
    var currentFileSize: Int = 0
    var progress: Int = 0

    /**
     * Reads must stay in write order (total, current, progress); reordering them swaps values
     * without any error.
     */
    constructor(parcel: Parcel) : this() {
        totalFileSize = parcel.readInt()
        currentFileSize = parcel.readInt()
        progress = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(totalFileSize)
        parcel.writeInt(currentFileSize)
        parcel.writeInt(progress)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Download> {
        override fun createFromParcel(parcel: Parcel): Download = Download(parcel)
        override fun newArray(size: Int): Array<Download?> = arrayOfNulls(size)
    }
}
