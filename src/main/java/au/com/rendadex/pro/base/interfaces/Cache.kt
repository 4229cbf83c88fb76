/*
 * Contract for a string key-value store; readString is non-null, so implementations choose what an
 * absent key returns.
 */
package au.com.rendadex.pro.base.interfaces

interface Cache {
    fun saveString(key: String, value: String)
    fun readString(key: String): String
    fun containsValues(): Boolean
    fun removeValue(key: String)
    fun clearAll()
}
