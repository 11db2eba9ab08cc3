/*
 * Reads a stored value by its key's name and falls back to the default when the name is absent;
 * writes Booleans as Booleans and every other value as its toString form, applied asynchronously.
 */
package com.dg.eqs.base.persistence.offline

import android.content.SharedPreferences

/**
 * Values kept on the device across restarts, read and written by their PreferenceKey.
 */
class OfflinePersistence(private val preferences: SharedPreferences) {

    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: PreferenceKey<T>, default: T): T =
        preferences.all[key.name] as T? ?: default

    operator fun <T> set(key: PreferenceKey<T>, value: T) {
        preferences.edit().apply {
            when (value) {
                is Boolean -> putBoolean(key.name, value)
                else -> putString(key.name, value.toString())
            }
        }.apply()
    }
}
