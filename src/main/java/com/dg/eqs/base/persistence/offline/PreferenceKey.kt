package com.dg.eqs.base.persistence.offline

/**
 * The name under which a value of type T is kept in the app's preferences.
 */
abstract class PreferenceKey<T>(val name: String)
