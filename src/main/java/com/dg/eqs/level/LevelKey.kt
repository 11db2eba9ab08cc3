/*
 * Wraps a raw Long id in three parcelable key kinds; keys of different kinds never compare equal.
 */
package com.dg.eqs.level

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

sealed class LevelKey : Parcelable {
	@Parcelize
	data class PresetLevelKey(val rawKey: Long) : LevelKey()

	@Parcelize
	data class EventLevelKey(val rawKey: Long) : LevelKey()

	@Parcelize
	data class GeneratedLevelKey(val rawKey: Long) : LevelKey()
}
