// Stand-in of the Firebase Realtime Database (not served here): it serves the tree of a local JSON
// file, named by the system property "eqs.events.file" (README, "Stand-ins"). A missing setting or
// file, or one that does not parse, gives the listener's error path. The listener is called at once.
package com.google.firebase.database

import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import java.io.File

class FirebaseDatabase private constructor() {

    fun getReference(path: String) = DatabaseReference(path)

    companion object {
        const val FILE_PROPERTY = "eqs.events.file"

        private val instance = FirebaseDatabase()

        @JvmStatic
        fun getInstance() = instance
    }
}

class DatabaseReference internal constructor(private val path: String) {

    /**
     * Calls back before returning, whereas Firebase delivers the value later on the main thread.
     */
    fun addListenerForSingleValueEvent(listener: ValueEventListener) {
        val tree = try {
            JSONTokener(File(System.getProperty(FirebaseDatabase.FILE_PROPERTY)!!).readText()).nextValue()
        } catch (e: Exception) {
            return listener.onCancelled(DatabaseError(DatabaseError.DISCONNECTED))
        }
        val value = path.split('/').filter { it.isNotEmpty() }.fold(tree as Any?) { node, key ->
            (node as? JSONObject)?.opt(key) ?: (node as? JSONArray)?.opt(key.toIntOrNull() ?: -1)
        }
        listener.onDataChange(DataSnapshot(value))
    }
}

interface ValueEventListener {
    fun onDataChange(snapshot: DataSnapshot)
    fun onCancelled(error: DatabaseError)
}

/**
 * A node of the tree; an absent node has no value and no children.
 */
class DataSnapshot internal constructor(private val value: Any?) {

    /**
     * Children come in JSONObject's key order, while Firebase orders them by key.
     */
    val children: Iterable<DataSnapshot>
        get() = when (value) {
            is JSONObject -> value.keys().asSequence().map { DataSnapshot(value.get(it)) }.toList()
            is JSONArray -> (0 until value.length()).map { DataSnapshot(value.get(it)) }
            else -> emptyList()
        }

    fun exists() = value != null

    /**
     * An object node fills a new T through its setters, key by key; a leaf is handed back as it is.
     */
    fun <T> getValue(valueType: Class<T>): T? {
        // A leaf is only cast, so a small whole number parsed as Integer is not turned into the
        // Long that Firebase gives.
        if (value !is JSONObject) return valueType.cast(value)
        val result = valueType.getDeclaredConstructor().newInstance()
        for (key in value.keys()) {
            val setter = valueType.methods.firstOrNull {
                it.name == "set" + key.replaceFirstChar(Char::uppercase) && it.parameterTypes.size == 1
            } ?: continue
            val field = value.get(key)
            setter.invoke(result, when (setter.parameterTypes[0]) {
                Int::class.java -> (field as Number).toInt()
                Long::class.java -> (field as Number).toLong()
                else -> field
            })
        }
        return result
    }
}

class DatabaseError internal constructor(val code: Int) {
    companion object {
        const val DISCONNECTED = -4
    }
}
