package au.com.rendadex.pro.api;

import au.com.rendadex.pro.GlobalApp;
import au.com.rendadex.pro.util.CognitoUtil;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the Retrofit services for each remote API. Each API gets one Retrofit instance, built on
 * first use from the URLs and keys GlobalApp read at start, so GlobalApp.onCreate must have run
 * before the first call. Every instance reads plain-text and scalar bodies with the scalars
 * converter (the ABN lookup's JSONP text, the raised invoice reference, the tenant/exists flag) and
 * everything else as JSON, and returns RxJava 2 types that run on the subscribing thread.
 */
public class NetworkServiceManagerWPP {

    /**
     * The pattern Date fields are sent in: UTC with milliseconds and a literal Z. Dates in
     * responses are read by Gson's default adapter, which also accepts ISO 8601 text.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    private static OkHttpClient baseClient;

    private static Retrofit retrofit;
    private static Retrofit retrofitNonAuthenticated;
    private static Retrofit retrofitTokenisation;
    private static Retrofit retrofitAbnLookUp;
    private static Retrofit retrofitAddressify;
    private static Retrofit retrofitAppointments;

    /**
     * Payment platform backend; each request carries the signed-in user's Cognito id token.
     */
    public static synchronized <S> S getService(Class<S> serviceClass) {
        if (retrofit == null) {
            retrofit = build(GlobalApp.getPaymentPlatformBaseUrl(),
                    getBaseClient().newBuilder().addInterceptor(authorizationInterceptor()).build());
        }
        return retrofit.create(serviceClass);
    }

    /**
     * Payment platform backend without the Authorization header, for calls made before the user
     * has a tenant (agreement text, ABN already registered).
     */
    public static synchronized <S> S getServiceForNonAuthetication(Class<S> serviceClass) {
        if (retrofitNonAuthenticated == null) {
            retrofitNonAuthenticated = build(GlobalApp.getPaymentPlatformBaseUrl(), getBaseClient());
        }
        return retrofitNonAuthenticated.create(serviceClass);
    }

    /**
     * Card tokenisation service. The raw card details go only here, so no user token is sent.
     */
    public static synchronized <S> S getServiceForTokenisation(Class<S> serviceClass) {
        if (retrofitTokenisation == null) {
            retrofitTokenisation = build(GlobalApp.getTokenisationBaseUrl(), getBaseClient());
        }
        return retrofitTokenisation.create(serviceClass);
    }

    /**
     * ABN lookup web service. Every request gets the lookup key as its guid query parameter.
     */
    public static synchronized <S> S getServiceForAbnLookUp(Class<S> serviceClass) {
        if (retrofitAbnLookUp == null) {
            retrofitAbnLookUp = build(GlobalApp.getAbnLookUpBaseUrl(),
                    getBaseClient().newBuilder()
                            .addInterceptor(queryParameterInterceptor("guid", GlobalApp.getAbnLookUpKey()))
                            .build());
        }
        return retrofitAbnLookUp.create(serviceClass);
    }

    /**
     * Address lookup service. Every request gets the lookup key as its api_key query parameter.
     * Its paths start with "/", so they resolve from the host of the base URL.
     */
    public static synchronized <S> S getServiceForAddressify(Class<S> serviceClass) {
        if (retrofitAddressify == null) {
            retrofitAddressify = build(GlobalApp.getAddressifyLookUpBaseUrl(),
                    getBaseClient().newBuilder()
                            .addInterceptor(queryParameterInterceptor("api_key", GlobalApp.getAddressifyLookUpKey()))
                            .build());
        }
        return retrofitAddressify.create(serviceClass);
    }

    /**
     * Appointments backend; each request carries the signed-in user's Cognito id token.
     */
    public static synchronized <S> S getAppointmentsService(Class<S> serviceClass) {
        if (retrofitAppointments == null) {
            retrofitAppointments = build(GlobalApp.getAppointmentApiUrl(),
                    getBaseClient().newBuilder().addInterceptor(authorizationInterceptor()).build());
        }
        return retrofitAppointments.create(serviceClass);
    }

    /**
     * The clients built from this one share its connection pool and dispatcher.
     */
    private static OkHttpClient getBaseClient() {
        if (baseClient == null) {
            baseClient = new OkHttpClient.Builder().build();
        }
        return baseClient;
    }

    /**
     * Scalars come before Gson, so String, Boolean and the other scalar types are read as plain
     * text; JSON-quoted text would keep its quotes.
     */
    private static Retrofit build(String baseUrl, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(createGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    private static Gson createGson() {
        return new GsonBuilder()
                .registerTypeAdapter(Date.class, (JsonSerializer<Date>) (date, type, context) -> {
                    SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT, Locale.US);
                    format.setTimeZone(TimeZone.getTimeZone("UTC"));
                    return new JsonPrimitive(format.format(date));
                })
                .create();
    }

    /**
     * Adds "Authorization: Bearer <id token>" when a session is available. The session is looked up
     * on the network thread, since an expired one is refreshed first; without one the request goes
     * out unauthenticated and the server decides.
     */
    private static Interceptor authorizationInterceptor() {
        return chain -> {
            Request request = chain.request();
            CognitoUserSession session = CognitoUtil.getCurrSession();
            if (session != null && session.getIdToken() != null && session.getIdToken().getJWTToken() != null) {
                request = request.newBuilder()
                        .header("Authorization", "Bearer " + session.getIdToken().getJWTToken())
                        .build();
            }
            return chain.proceed(request);
        };
    }

    private static Interceptor queryParameterInterceptor(String name, String value) {
        return chain -> {
            Request request = chain.request();
            HttpUrl url = request.url().newBuilder().addQueryParameter(name, value).build();
            return chain.proceed(request.newBuilder().url(url).build());
        };
    }
}
