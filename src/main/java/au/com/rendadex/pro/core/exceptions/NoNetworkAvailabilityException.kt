/*
 * Separate IOException subtype, so callers can catch this case apart from other I/O failures.
 */
package au.com.rendadex.pro.core.exceptions

import java.io.IOException

class NoNetworkAvailabilityException : IOException()
