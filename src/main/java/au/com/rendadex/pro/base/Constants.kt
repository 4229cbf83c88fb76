/*
 * App-wide constants: paging defaults, a minutes-per-hour factor, a mobile number prefix, and
 * string keys shared by code that stores or passes these values.
 */
package au.com.rendadex.pro.base

//initial data
const val DEFAULT_PAGE_SIZE = 10
const val MAX_PAGE_PERCENTAGE_ALLOWED_BEFORE_PAGINATION: Int = 80
/**
 * Minutes per hour, so 90 minutes divides to 1 hour with 30 left over.
 */
const val TIME_CONVERSION_HOURS_MINUTES = 60
const val LINKED_CALENDAR = "owner"
const val MOBILE_PREFIX: String = "+61"

//Keys
const val END_TIME_KEY = "endTime"
const val START_TIME_KEY = "startTime"
const val PROVIDER_APPOINTMENT_KEY = "providerAppointment"
const val MODALITY_KEY = "modality"
const val PROVIDER_NUMBER_KEY = "providerNumber"
const val CALENDAR_ID_KEY = "calendarId"
const val CONFIRMATION_MESSAGE_KEY = "messageId"
const val BACK_TO_HOME_KEY = "openHome"
const val BACK_TO_APPOINTMENT_DETAIL: String = "openAppointmentDetail"
const val RELOAD_HOME = "reloadHome"
const val TRIGGER_ITEM_LIVE_APPOINTMENTS: String = "liveAppointmentsHome"
