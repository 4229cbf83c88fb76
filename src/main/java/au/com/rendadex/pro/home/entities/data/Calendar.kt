/*
 * Pairs a calendar's string id with its access role string.
 */
package au.com.rendadex.pro.home.entities.data

data class Calendar(
        val id: String,
        val accessRole: String
)
