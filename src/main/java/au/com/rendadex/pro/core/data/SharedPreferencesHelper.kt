/*
 * Saves any object to a Cache as Gson JSON under a key, and reads it back as the requested type.
 */
package au.com.rendadex.pro.core.data

import au.com.rendadex.pro.base.interfaces.Cache
import com.google.gson.Gson

class SharedPreferencesHelper {
    /**
     * Reified T lets the body use T::class at run time, which is why the function must be inline.
     */
    inline fun <reified T> getObject(key: String, cache: Cache): T {
        val gson = Gson()
        return gson.fromJson(cache.readString(key) ?: "", T::class.java)
    }

    fun <T> saveObject(obj: T, key: String, cache: Cache) {
        val gson = Gson()
        val json = gson.toJson(obj)
        cache.saveString(key, json)
    }
}
