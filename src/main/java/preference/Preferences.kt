/*
 * Four ReadWriteProperty delegates, one per value type, each reading and writing one key with a
 * default in a SharedPreferences held as Lazy. The Lazy is resolved on the first get or set, so
 * the preferences are opened on first use rather than when the delegate is built. Every write goes
 * through apply(), which updates memory at once and writes to disk in the background without
 * reporting failure.
 */
package preference

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** Property delegates over one lazily opened SharedPreferences, each tied to a key and default. */
class BooleanPreference(
    private val preferences: Lazy<SharedPreferences>,
    private val name: String,
    private val defaultValue: Boolean,
) : ReadWriteProperty<Any, Boolean> {
    /**
     * Returns the default when the key is absent; if the key holds another type, getBoolean throws
     * ClassCastException.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>) = preferences.value.getBoolean(name, defaultValue)

    /**
     * Opens a new editor for each assignment, so two writes are two separate commits.
     */
    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) =
        preferences.value.edit().putBoolean(name, value).apply()
}

class IntPreference(
    private val preferences: Lazy<SharedPreferences>,
    private val name: String,
    private val defaultValue: Int,
) : ReadWriteProperty<Any, Int> {
    /**
     * Same lookup rule: the default when the key is absent, ClassCastException when another type
     * is stored.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>) = preferences.value.getInt(name, defaultValue)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Int) =
        preferences.value.edit().putInt(name, value).apply()
}

class LongPreference(
    private val preferences: Lazy<SharedPreferences>,
    private val name: String,
    private val defaultValue: Long,
) : ReadWriteProperty<Any, Long> {
    /**
     * A stored Int under this key is not widened; getLong throws ClassCastException for it.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>) = preferences.value.getLong(name, defaultValue)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Long) =
        preferences.value.edit().putLong(name, value).apply()
}

class StringPreference(
    private val preferences: Lazy<SharedPreferences>,
    private val name: String,
    private val defaultValue: String,
) : ReadWriteProperty<Any, String> {
    /**
     * getString is declared nullable, so the elvis falls back to the default and keeps the
     * property non-null.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>) =
        preferences.value.getString(name, defaultValue) ?: defaultValue

    /**
     * Writes the string under the key with apply(), like the other delegates.
     */
    override fun setValue(thisRef: Any, property: KProperty<*>, value: String) =
        preferences.value.edit().putString(name, value).apply()
}
