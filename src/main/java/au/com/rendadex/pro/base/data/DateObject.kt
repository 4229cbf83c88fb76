/*
 * Immutable pair of start and end dates, both kept as strings.
 */
package au.com.rendadex.pro.base.data

data class DateObject(val startDate: String, val endDate: String)
