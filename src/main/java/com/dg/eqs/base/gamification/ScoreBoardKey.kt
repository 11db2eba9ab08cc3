/*
 * Lets an event's leaderboard key travel in a Parcel as its single string; createFromParcel
 * asserts that the string is non-null, so a parcel without it throws.
 */
package com.dg.eqs.base.gamification

import android.os.Parcel
import android.os.Parcelable

/**
 * The key of an event's leaderboard.
 */
data class ScoreBoardKey(val rawKey: String) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ScoreBoardKey> {
        override fun createFromParcel(parcel: Parcel) = ScoreBoardKey(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<ScoreBoardKey>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(rawKey)
}
