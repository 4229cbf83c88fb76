/*
 * Contract for looking up strings by Int id, with an overload that takes String arguments.
 */
package au.com.rendadex.pro.core.interfaces

interface AppResources {
    fun getString(resId: Int): String
    fun getString(resId: Int, vararg others: String): String
}
