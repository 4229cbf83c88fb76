/*
 * Declares the Retrofit REST endpoints for a provider's settings, calendars, appointment events
 * and free/busy times, with RxJava return types. Each path is built from the provider number, and
 * event and free/busy paths also take a calendar id. Reads return Observable or Single carrying
 * the deserialized body. Writes and deletes return Completable, which signals only success or
 * error. Retrofit builds the implementation, and with an RxJava call adapter no request is sent
 * until the returned stream is subscribed.
 */
package au.com.rendadex.pro.api.model

import au.com.rendadex.pro.appointments.data.domain.AppointmentResponse
import au.com.rendadex.pro.appointments.data.domain.AvailableTimesResponse
import au.com.rendadex.pro.appointments.data.domain.CreateAppointmentRequest
import au.com.rendadex.pro.home.data.domain.CalendarResponse
import au.com.rendadex.pro.home.data.domain.UpdateProviderSettingsRequest
import au.com.rendadex.pro.home.data.domain.UserSettingsResponse
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every method substitutes its path arguments into the relative URL, so a provider number of "123"
 * yields "providers/123" for the settings calls.
 */
interface AppointmentsApiRx {
    //User Settings
    @GET("providers/{providerNumber}")
    fun getProviderSettings(@Path("providerNumber") providerNumber: String): Observable<UserSettingsResponse>

    /**
     * Sends the request object as the JSON body and ignores any response body, completing on a
     * successful status.
     */
    @PUT("providers/{providerNumber}")
    fun updateProviderSettings(@Path("providerNumber") providerNumber: String, @Body request: UpdateProviderSettingsRequest): Completable

    /**
     * Targets the same URL as the settings GET and PUT, differing only by HTTP method.
     */
    @DELETE("providers/{providerNumber}")
    fun deleteProviderSettings(@Path("providerNumber") providerNumber: String): Completable

    //Appointments
    @GET("providers/{providerNumber}/calendar")
    fun getCalendarsList(@Path("providerNumber") providerNumber: String): Single<List<CalendarResponse>>

    /**
     * Retrofit leaves out a query parameter whose value is null, so null dates or search text drop
     * those filters. PageSize and Page are non-null Ints and are always sent.
     */
    @GET("providers/{providerNumber}/calendars/{calendarId}/events")
    fun getAppointmentsList(
        @Path("providerNumber") providerNumber: String,
        @Path("calendarId") calendarId: String,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
        @Query("PageSize") pageSize: Int,
        @Query("Page") currentPage: Int,
        @Query("SearchText") searchText: String?
    ): Single<List<AppointmentResponse>>

    /**
     * Fetches one event, addressed by provider, calendar and event id together.
     */
    @GET("providers/{providerNumber}/calendars/{calendarId}/events/{eventId}")
    fun getAppointmentDetail(
        @Path("providerNumber") providerNumber: String,
        @Path("calendarId") calendarId: String,
        @Path("eventId") eventId: String
    ): Single<AppointmentResponse>

    /**
     * Posts the new event to the same collection URL that the list call reads.
     */
    @POST("providers/{providerNumber}/calendars/{calendarId}/events")
    fun createAppointment(
        @Path("providerNumber") providerNumber: String,
        @Path("calendarId") calendarId: String,
        @Body request: CreateAppointmentRequest
    ): Completable

    /**
     * Deletes one event at the same URL the detail call reads.
     */
    @DELETE("providers/{providerNumber}/calendars/{calendarId}/events/{eventId}")
    fun deleteAppointment(
        @Path("providerNumber") providerNumber: String,
        @Path("calendarId") calendarId: String,
        @Path("eventId") eventId: String
    ): Completable

    //Free Busy
    @GET("providers/{providerNumber}/getFreeBusy/{calendarId}")
    fun getAvailableTimes(
        @Path("providerNumber") providerNumber: String,
        @Path("calendarId") calendarId: String,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?
    ): Single<AvailableTimesResponse>
}
