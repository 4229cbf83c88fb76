/*
 * Pairs a user agent string with a flag marking an older version.
 */
package au.com.rendadex.pro.appointments.entities.data

data class UserAgentWebView(val userAgent: String, val olderVersion: Boolean)
