package au.com.rendadex.pro.core.data

import android.content.Context
import android.content.SharedPreferences
import au.com.rendadex.pro.base.interfaces.Cache

/**
 * Cache kept in the private SharedPreferences file called name. Writes are applied
 * asynchronously, but reads see them at once.
 */
class SharedPreferencesCache(name: String, context: Context) : Cache {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)

    override fun saveString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    /**
     * A missing key reads as "".
     */
    override fun readString(key: String): String = preferences.getString(key, "") ?: ""

    /**
     * True when the file holds any key at all.
     */
    override fun containsValues(): Boolean = preferences.all.isNotEmpty()

    override fun removeValue(key: String) {
        preferences.edit().remove(key).apply()
    }

    override fun clearAll() {
        preferences.edit().clear().apply()
    }
}
