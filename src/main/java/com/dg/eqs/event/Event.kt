package com.dg.eqs.event

import android.os.Parcel
import android.os.Parcelable
import com.dg.eqs.base.gamification.ScoreBoardKey
import com.dg.eqs.level.LevelKey

data class Event(
    val number: Int,
    val levelKey: LevelKey,
    val scoreBoardKey: ScoreBoardKey
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Event> {

        override fun createFromParcel(parcel: Parcel) = parcel.run {

            // Fields are read in the order writeToParcel writes them: number, levelKey, then
            // scoreBoardKey.
            Event(
                number = readInt(),
                levelKey = readParcelable(LevelKey::class.java.classLoader)!!,
                scoreBoardKey = ScoreBoardKey.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<Event>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeInt(number)

        // The level key is written with its class, so createFromParcel reads back the right subtype;
        // the score board key is written inline and read through its creator.
        parcel.writeParcelable(levelKey, 0)
        scoreBoardKey.writeToParcel(parcel, 0)
    }
}
