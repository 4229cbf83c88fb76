/*
 * Declares the Retrofit HTTP endpoints the app calls for profile and tenant setup, business-number
 * and address lookups, patients and referrals, item lookups, invoices and payments. Each endpoint
 * returns an RxJava 2 type, and Retrofit supplies the implementation at runtime. Relative paths
 * resolve against the base URL of whichever Retrofit instance builds this interface, while paths
 * starting with a slash resolve from the host root instead. No method depends on another, but the
 * invoice-changing calls expect an etag from an earlier read. Several endpoints are declared twice
 * with different return types so callers can choose the stream shape they need.
 */
package au.com.rendadex.pro.api;

import au.com.rendadex.pro.api.model.AddressifyAddress;
import au.com.rendadex.pro.api.model.CreditCardPayment;
import au.com.rendadex.pro.api.model.FirebaseTokenPost;
import au.com.rendadex.pro.api.model.ReferralProvider;
import au.com.rendadex.pro.api.model.WPP.AddProviderInPractice;
import au.com.rendadex.pro.api.model.WPP.BillingEntity;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.Item;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.ItemCategory;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.PatientFind;
import au.com.rendadex.pro.api.model.WPP.MarkdownContent;
import au.com.rendadex.pro.api.model.WPP.Modality;
import au.com.rendadex.pro.api.model.WPP.PatientInvoice;
import au.com.rendadex.pro.api.model.WPP.PatientInvoiceSearchResult;
import au.com.rendadex.pro.api.model.WPP.ProAccountsDetails;
import au.com.rendadex.pro.api.model.WPP.Profile;
import au.com.rendadex.pro.api.model.WPP.ReferralDetails;
import au.com.rendadex.pro.api.model.WPP.SupportedClaimType;
import au.com.rendadex.pro.api.model.WPP.Tenant;
import au.com.rendadex.pro.api.model.WPP.WSVPatient;
import au.com.rendadex.pro.api.model.WPP.request.BankAccount;
import au.com.rendadex.pro.api.model.WPP.request.Invite;
import au.com.rendadex.pro.api.model.WPP.request.Location;
import au.com.rendadex.pro.api.model.WPP.request.RaiseInvoiceRequest;
import au.com.rendadex.pro.api.model.WSVPaymentDetails;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RendadexPaymentPlatformApiRx {
    /**
     * Wrapping the body in Response means an HTTP error status arrives as a normal emission
     * carrying the status and headers, not as a stream error, so the caller must check it.
     */
    @GET("profile")
    Observable<Response<Profile>> getProfile();

    /**
     * Same request as getProfile, but the Single emits only the parsed body and fails the stream
     * on a non-success status.
     */
    @GET("profile")
    Single<Profile> getProfileAsSingle();

    @GET("tenant")
    Observable<Response<TenantResponse>> getTenantDetails();

    @GET("tenant")
    Single<TenantResponse> getTenantDetailsAsSingle();

    /**
     * Retrofit leaves null query values off the URL, so a null abnNumber sends the request with no
     * abn parameter at all.
     */
    @GET("tenant/exists")
    Observable<Response<Boolean>> checkAbnExistance(@Query(value = "abn") String abnNumber);

    @POST("profile/account/{accountId}/invite")
    Observable<Response<Void>> sendInvite(@Path("accountId") int accountId, @Body Invite invite);

    @POST("tenant/account")
    Observable<Response<Void>> savePracticeForTenant(@Body ProAccountsDetails proAccountsDetailsRequest);

    /**
     * Completable form of savePracticeForTenant: it discards any body and signals only completion
     * or error.
     */
    @POST("tenant/account")
    Completable savePracticeForTenantAsCompletable(@Body ProAccountsDetails proAccountsDetailsRequest);

    @POST("tenant/account/{accountId}/billingEntity")
    Observable<Response<Void>> saveProviderInPractice(@Path("accountId") int proAccountId, @Body BillingEntity billingEntity);

    @GET("lookup/directory/{mcn}")
    Observable<Response<AddProviderInPractice>> lookupProviderForPractice(@Path("mcn") String mcn);

    @POST("bankaccount")
    Observable<Response<Void>> saveBankDetailsForTenant(@Body BankAccount bankAccountRequest);

    /**
     * The body is declared as String, so it comes back unparsed and the caller must decode it; the
     * same holds for the two lookups below.
     */
    @GET("AbnDetails.aspx")
    Observable<String> 	getAbnInfo(@Query(value = "abn") String abnNumber,
                                  @Query(value = "callback") String callbackString);

    @GET("AcnDetails.aspx")
    Observable<String> 	getAcnInfo(@Query(value = "acn") String acnNumber,
                                  @Query(value = "callback") String callbackString);

    /**
     * maxResults is a primitive int, so it is always sent, zero included.
     */
    @GET("MatchingNames.aspx")
    Observable<String> 	getMatchingNameAbnInfo(@Query(value = "name") String name,
                                              @Query(value = "maxResults") int maxResults,
                                              @Query(value = "callback") String callbackString);


    @GET("lookup/modality")
    Observable<Response<ArrayList<Modality>>> lookupModalities();

    /**
     * Null String query values are dropped, so a call without a subtype sends only modalityType.
     */
    @GET("lookup/items/{modality}")
    Observable<ArrayList<ItemCategory>> lookupItemsByModality(
                                                @Path("modality") String id,
                                                @Query(value = "modalityType") String modalityType,
                                                @Query(value = "ClaimSubtype") String pdSubType);

    /**
     * The query string is fixed in the path, so every call asks for the PublicHealth modality type
     * and only the item code varies.
     */
    @GET("lookup/item/{itemcode}?modalityType=PublicHealth")
    Observable<Item> getMbsItem(@Path("itemcode") String mbsItemcode);

    @GET("patient/{id}/referral")
    Observable<Response<ArrayList<ReferralDetails>>> retrieveReferralDeatils(@Path("id") int accountId);

    @GET("patient/referral/{id}")
    Observable<Response<ReferralDetails>> retrieveReferralDetailsFromId(@Path("id") int accountId);

    @POST("patient")
    Observable<Response<WSVPatient>> createWSVPatient(@Body WSVPatient WSVPatient);

    @POST("patient/referral")
    Observable<Response<ReferralDetails>> saveReferralDetails(@Body ReferralProvider ReferralProvider);

    @GET("patient/{id}")
    Observable<Response<WSVPatient>> getWSVPatientDetails(@Path("id") int patientId);

    /**
     * Any null argument is left out of the query, so a search by contactNumber alone sends one
     * parameter.
     */
    @GET("patient/find")
    Observable<ArrayList<PatientFind>> findPatientByMobile(@Query(value = "contactNumber") String contactNumber,
                                                           @Query(value = "name") String name,
                                                           @Query(value = "patientType") String patientType);


    @GET("content/{key}")
    Observable<Response<MarkdownContent>> retrieveMarkdownContent(@Path("key") String key);

    /**
     * Issues exactly the same request as retrieveMarkdownContent; the two differ only in name.
     */
    @GET("content/{key}")
    Observable<Response<MarkdownContent>> retrieveMarkdownContentForTC(@Path("key") String key);

    @POST("tenant")
    Observable<Response<Void>> saveTenantDetails(@Body Tenant tenant);

    @GET("tenant/proaccount/{proAccountId}/claimtypes")
    Observable<Response<List<SupportedClaimType>>> getSupportedClaimTypes(@Path("proAccountId") int proAccountId);

    /**
     * cancelAction is sent as the text true or false. Under standard HTTP conditional rules, the
     * etag in If-Match lets the server refuse the change when the invoice has moved on since it
     * was read.
     */
    @POST("invoice/{reference}/account/{accountId}/manual")
    Observable<Response<Void>> manualInvoice(@Path("reference") String reference,
                                             @Path("accountId") int accountId,
                                             @Query(value = "cancelAction") boolean cancelAction,
                                             @Header("If-Match") String etag,
                                             @Body Location location);

    /**
     * The response body is taken as a plain String rather than as a model object.
     */
    @POST("invoice/account/{accountId}")
    Observable<Response<String>> raiseInvoice(@Path("accountId") int accountId,
                                              @Body RaiseInvoiceRequest raiseInvoiceRequest);

    /**
     * The leading slash here and on the next two endpoints replaces any path part of the base URL,
     * so these resolve from the host root.
     */
    @GET("/addresspro/autocomplete")
    Observable<List<String>> autocomplete(@Query("term") String term);

    @GET("/addresspro/info")
    Observable<AddressifyAddress> getInfo(@Query("term") String term);

    @POST("/api/user/me/firebasetoken")
    Observable<Response<Void>> addFirebaseToken(@Body FirebaseTokenPost firebaseTokenPost);

    /**
     * Like the other invoice actions, this addresses the invoice by reference plus account id and
     * needs its current etag.
     */
    @POST("invoice/{reference}/account/{accountId}/processpay")
    Observable<Response<Void>> processCCPayment(@Path("reference") String reference,
                                                @Path("accountId") int accountId,
                                                @Header("If-Match") String etag,
                                                @Body CreditCardPayment creditCardPayment);

    @POST("invoice/{reference}/account/{accountId}/refund")
    Observable<Response<Void>> processRefundPayment(@Path("reference") String reference,
                                                    @Path("accountId") int accountId,
                                                    @Header("If-Match") String etag,
                                                    @Body WSVPaymentDetails wsvPaymentDetails);

    /**
     * PUT sends the card details and reads a CreditCardPayment back, wrapped in Response so a
     * failed status can be inspected.
     */
    @PUT("tokenize")
    Observable<Response<CreditCardPayment>> getCreditCardToken(@Body CreditCardPayment creditCardPayment);

    @POST("invoice/{reference}/account/{accountId}/pay")
    Observable<Response<Void>> processCashPayment(@Path("reference") String reference,
                                                    @Path("accountId") int accountId,
                                                    @Header("If-Match") String etag,
                                                    @Body WSVPaymentDetails wsvPaymentDetails);

    @GET("invoice/{reference}/account/{accountId}")
    Observable<Response<PatientInvoice>> retrieveInvoice(@Path("reference") String reference,
                                                         @Path("accountId") int accountId);

    /**
     * page and pageSize are primitives, so both are always sent; no paging defaults are applied
     * here.
     */
    @GET("invoice/account/{accountId}")
    Observable<Response<ArrayList<PatientInvoiceSearchResult>>> retrieveInvoiceList(@Path("accountId") int accountId,
                                                                                    @Query(value = "page") int page,
                                                                                    @Query(value = "pageSize") int pageSize);

    @POST("invoice/{reference}/account/{accountId}/cancel")
    Observable<Response<Void>> cancelInvoice(@Path("reference") String reference,
                                             @Path("accountId") int accountId,
                                             @Header("If-Match") String etag,
                                             @Body Location location);

    @POST("invoice/{reference}/account/{accountId}/retry")
    Observable<Response<Void>> retryInvoice(@Path("reference") String reference,
                                            @Path("accountId") int accountId,
                                            @Header("If-Match") String etag,
                                            @Body Location location);

}
