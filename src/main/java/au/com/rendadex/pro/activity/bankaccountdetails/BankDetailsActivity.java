/*
 * Collects a tenant's bank account name, BSB and account number, plus a supporting image or PDF,
 * uploads that document to S3 and sends the details through a Retrofit service. The user picks a
 * file with the camera or a content picker; onActivityResult copies it into the cache directory
 * and asks Cognito for a session, and the session handler swaps the ID token for identity-pool
 * credentials and stores the file under a random key. That key, kept in document_key, is required
 * before the submit button enables and is sent with the account details. A successful save opens
 * the tenant success screen and finishes this activity; every failure path shows an error dialog
 * instead.
 */
package au.com.rendadex.pro.activity.bankaccountdetails;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import au.com.rendadex.pro.AnimatedDotsView;
import au.com.rendadex.pro.EntryDetailView;
import au.com.rendadex.pro.R;
import au.com.rendadex.pro.activity.merchantonboarding.TenantSuccessActivity;
import au.com.rendadex.pro.api.NetworkServiceManagerWPP;
import au.com.rendadex.pro.api.RendadexPaymentPlatformApiRx;
import au.com.rendadex.pro.api.model.WPP.request.BankAccount;
import au.com.rendadex.pro.api.model.WPP.request.EntityType;
import au.com.rendadex.pro.util.CognitoUtil;
import au.com.rendadex.pro.util.ErrorCodes;
import au.com.rendadex.pro.util.UiUtil;
import au.com.rendadex.pro.util.ValidationUtil;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.AnonymousAWSCredentials;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.cognitoidentity.AmazonCognitoIdentityClient;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.internal.SSEResultBase;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.PutObjectRequest;
import com.amazonaws.services.s3.model.PutObjectResult;
import com.amazonaws.util.IOUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import retrofit2.Response;

public class BankDetailsActivity extends AppCompatActivity {
    /**
     * Request codes passed to requestPermissions and matched in onRequestPermissionsResult; the
     * first is used for the combined storage and camera request.
     */
    private static final int MY_PERMISSION_READ_EXTERNAL_STORAGE = 1;
    private static final int MY_PERMISSION_CAMERA = 2;
    private BankAccount bankAccount;
    private Button bottom_button;
    private EntryDetailView account_text, bsb_text, account_number_text;
    private EntryDetailView screenshot_photo_img;
    private AnimatedDotsView animatedDotView;
    private RelativeLayout rl_progress;
    /**
     * Cache-directory copy of the picked document, written in onActivityResult and read later by
     * the upload in authenticationHandler, so it must stay set between those two calls.
     */
    private File copyFile;
    /**
     * Name of the cached copy, shown in the document field once the upload completes.
     */
    private String fileName;
    private RendadexPaymentPlatformApiRx rendadexAPI;
    /**
     * Request codes that tell onActivityResult whether the camera or the content picker returned.
     */
    private int CAMERA_PIC_REQUEST = 10;
    private int GALLERY_PIC_REQUEST = 11;

    /**
     * Stays null until an upload succeeds, so isFormValid keeps the submit button disabled until a
     * document has been stored.
     */
    private String document_key = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_account_details);
        initResources();
    }

    private void initResources() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Status bar colouring is only applied on API 21 and above, where the window method
            // exists.
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorBlue));
        }
        rendadexAPI = NetworkServiceManagerWPP.getService(RendadexPaymentPlatformApiRx.class);
        bankAccount = new BankAccount();

        bottom_button = (Button) findViewById(R.id.bottom_button);

        account_text = (EntryDetailView) findViewById(R.id.account_text);
        bsb_text = (EntryDetailView) findViewById(R.id.bsb_text);
        account_number_text = (EntryDetailView) findViewById(R.id.account_number_text);
        screenshot_photo_img = (EntryDetailView) findViewById(R.id.screenshot_photo_img);
        // The document field only displays the chosen file name; a tap on it opens the picker
        // instead of the keyboard.
        screenshot_photo_img.disableEditing();

        account_text.getLayoutEditText().setBackgroundColor(getResources().getColor(R.color.colorWhite));
        bsb_text.getLayoutEditText().setBackgroundColor(getResources().getColor(R.color.colorWhite));
        account_number_text.getLayoutEditText().setBackgroundColor(getResources().getColor(R.color.colorWhite));
        screenshot_photo_img.getLayoutEditText().setBackgroundColor(getResources().getColor(R.color.colorWhite));

        rl_progress = (RelativeLayout) findViewById(R.id.rl_progress);
        animatedDotView = (AnimatedDotsView) findViewById(R.id.animatedDotView);
        animatedDotView.startAnimation();

        screenshot_photo_img.getEditText().setOnClickListener(v -> {

                // PERMISSION_GRANTED is 0 and a denial is -1, so the sum equals PERMISSION_GRANTED
                // only when both are granted: 0 + 0 = 0 opens the dialog, while -1 + 0 = -1 or -1
                // + -1 = -2 triggers the request.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) +
                        ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.CAMERA},
                            MY_PERMISSION_READ_EXTERNAL_STORAGE);


                } else {
                    showDialogForCameraAndGallery();
                }



        });

        // Copies the current field values and the uploaded document's key into the request model
        // right before sending, so edits made after the upload are included.
        bottom_button.setOnClickListener(v -> {
            bankAccount.setName(account_text.getText());
            bankAccount.setBsb(bsb_text.getText());
            bankAccount.setNumber(account_number_text.getText());
            // Sends the string form of EntityType.Tenant rather than the enum itself.
            bankAccount.setEntityType(String.valueOf(EntityType.Tenant));
            bankAccount.setDocumentKey(document_key);

            addBankDetailsForTenant();
        });
        // The watchers must be attached before updateBottomButton runs; with document_key still
        // null the button always starts disabled.
        setupValidation();
        updateBottomButton();
    }

    private void showDialogForCameraAndGallery() {
        // Options are matched by their text in the click handler below, so renaming one here means
        // changing its comparison too.
        final CharSequence[] options = {"Take Photo", "Choose from Gallery", "Cancel"};
        UiUtil.createOptionsAlertDialog(BankDetailsActivity.this, "Options", options, (dialog, item) -> {
            if (options[item].equals("Take Photo")) {
                // Only the camera permission is checked here; if it is missing, the request goes
                // out with MY_PERMISSION_CAMERA, and a grant reopens this dialog from
                // onRequestPermissionsResult.
                if (checkCameraPermission()) {
                    // No output Uri is supplied, so the camera app may return either a content Uri
                    // or a small thumbnail Bitmap in the "data" extra; onActivityResult handles
                    // both.
                    Intent camera_intent
                            = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(camera_intent, CAMERA_PIC_REQUEST);
                } else {
                    ActivityCompat.requestPermissions(BankDetailsActivity.this, new String[]{
                                    Manifest.permission.CAMERA},
                            MY_PERMISSION_CAMERA);
                }

            } else if (options[item].equals("Choose from Gallery")) {
                Intent intent = new Intent();
                // Show only images, no videos or anything else
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(intent, GALLERY_PIC_REQUEST);

            } else if (options[item].equals("Cancel")) {
                // Cancel only closes the dialog; no file or state is touched.
                dialog.dismiss();
            }
        });
    }

    private boolean checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(BankDetailsActivity.this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return false;
        } else {
            return true;
        }
    }

    private void setupValidation() {
        // Every field, including the read-only document field, gets its own watcher, so each text
        // change re-runs updateBottomButton.
        account_text.getEditText().addTextChangedListener(new FormValidationTextWatcher());
        account_text.setupValidation(ValidationUtil.Type.ACCOUNT_NAME, getString(R.string.err_msg_account_name));

        bsb_text.getEditText().addTextChangedListener(new FormValidationTextWatcher());
        bsb_text.setupValidation(ValidationUtil.Type.BSB, getString(R.string.err_msg_bsb));

        account_number_text.getEditText().addTextChangedListener(new FormValidationTextWatcher());
        account_number_text.setupValidation(ValidationUtil.Type.ACCOUNT_NUMBER, getString(R.string.err_msg_account_number));

        // No validator is set on the document field; it counts toward the form only through
        // document_key being non-null.
        screenshot_photo_img.getEditText().addTextChangedListener(new FormValidationTextWatcher());
    }

    private void updateBottomButton() {
        if (isFormValid()) {
            bottom_button.setEnabled(true);
        } else {
            bottom_button.setEnabled(false);
        }
    }

    private boolean isFormValid() {
        // Requires all three EntryDetailView validators to pass and a stored document key; the
        // name shown in the document field is not checked.
        return account_text.isValid() && bsb_text.isValid() && account_number_text.isValid() && document_key != null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            // The storage request asks for storage first and camera second, but only the first
            // result, storage, is checked before the options dialog reopens.
            case MY_PERMISSION_READ_EXTERNAL_STORAGE: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    showDialogForCameraAndGallery();

                } else {
                    UiUtil.createErrorDialog(BankDetailsActivity.this,
                            R.string.permission_error,
                            null,
                            getString(R.string.permission_external_error_message),
                            (dialog, which) -> { });
                }
                break;
            }
            case MY_PERMISSION_CAMERA: {
                // A grant here reopens the options dialog, so the user has to choose Take Photo
                // again.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showDialogForCameraAndGallery();
                } else {
                    UiUtil.createErrorDialog(BankDetailsActivity.this,
                            R.string.permission_error,
                            null,
                            getString(R.string.permission_camera),
                            (dialog, which) -> { });
                }

                break;
            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker or a null Intent does nothing, leaving any earlier copyFile and
        // document_key as they were.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == CAMERA_PIC_REQUEST) {

                // With a content Uri, the full image is streamed into a cache file named with the
                // current millisecond timestamp.
                if (data.getData() != null) {
                    fileName = Calendar.getInstance().getTimeInMillis() + ".jpg";
                    copyFile = new File(getCacheDir() + File.separator + fileName);
                    copy(data.getData(), copyFile);
                } else {
                    fileName = Calendar.getInstance().getTimeInMillis() + ".jpg";
                    copyFile = new File(getCacheDir() + File.separator + fileName);
                    try (FileOutputStream out = new FileOutputStream(copyFile)) {
                        // Without a Uri, the thumbnail Bitmap from the extras is written as PNG;
                        // the quality value 100 has no effect on PNG output.
                        Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                // File.length() is 0 for a missing file, so this also catches copy() finding no
                // stream or hitting an IO error, and nothing is uploaded.
                if (copyFile.length() == 0) {
                    handleResponseError("An error occurred. Please try again later.");
                    return;
                }
                CognitoUser user;
                CognitoUserPool pool = CognitoUtil.getPool();
                // userId stays null when there is no pool or no current user; otherwise it is the
                // signed-in user's id, whose session is then requested.
                String userId = null;
                if (pool != null) {
                    user = pool.getCurrentUser();
                    if (user != null) {
                        String username = user.getUserId();
                        userId = username;
                    }
                }
                CognitoUser thisUser = CognitoUtil.getPool().getUser(userId);
                // The upload happens only inside authenticationHandler.onSuccess, so the file is
                // never stored unless a session is obtained.
                thisUser.getSessionInBackground(authenticationHandler);
            } else if (requestCode == GALLERY_PIC_REQUEST && data.getData() != null) {
                Cursor returnCursor =
                        getContentResolver().query(data.getData(), null, null, null, null);

                if (returnCursor != null && returnCursor.moveToFirst()) {
                    int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    int sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);


                    // Wrapping the display name in File and taking getName() keeps only the last
                    // path segment, so the cache file stays directly inside getCacheDir().
                    fileName = new File(returnCursor.getString(nameIndex)).getName();
                    // The extension runs from the last dot: "Statement.Final.PDF" gives ".PDF",
                    // which passes the case-insensitive check below; a name without a dot gives ""
                    // and is rejected.
                    int dotIndex = fileName.lastIndexOf(".");
                    String substring = dotIndex >= 0 ? fileName.substring(dotIndex) : "";

                    // Integer division rounds the size down to whole MiB (1048576 bytes):
                    // 28,000,000 bytes is 26 and passes, 29,360,127 is 27 and passes, and
                    // 29,360,128 is 28 and is rejected.
                    if (!(returnCursor.getLong(sizeIndex) / (1024 * 1024) <= 27L)) {
                        UiUtil.createErrorDialog(BankDetailsActivity.this, null,
                                "A file more than 27MB not allowed.",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                });

                    } else {
                        if (substring.equalsIgnoreCase(".jpg") || substring.equalsIgnoreCase(".jpeg")
                                || substring.equalsIgnoreCase(".pdf") || substring.equalsIgnoreCase(".png")) {
                            copyFile = new File(getCacheDir() + File.separator + fileName);

                            copy(data.getData(), copyFile);
                            // The cursor is closed on this path before any early return; on every
                            // other path the check after this block closes it.
                            returnCursor.close();
                            if (copyFile.length() == 0) {
                                handleResponseError("An error occurred. Please try again later.");
                                return;
                            }
                            CognitoUser user;
                            CognitoUserPool pool = CognitoUtil.getPool();
                            String userId = null;
                            if (pool != null) {
                                user = pool.getCurrentUser();
                                if (user != null) {
                                    String username = user.getUserId();
                                    userId = username;
                                }
                            }
                            CognitoUser thisUser = CognitoUtil.getPool().getUser(userId);
                            thisUser.getSessionInBackground(authenticationHandler);

                        } else {
                            UiUtil.createErrorDialog(BankDetailsActivity.this, null,
                                    "Only pdf, jpg and png supported.",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                        }
                                    });

                        }
                    }

                }
                // The isClosed test keeps the cursor from being closed twice after the
                // accepted-file path has already closed it.
                if (returnCursor != null && !returnCursor.isClosed()) {
                    returnCursor.close();
                }

            }
        }
    }

    /**
     * Receives the result of getSessionInBackground; onSuccess performs the whole upload, and
     * onFailure reports an error without uploading.
     */
    AuthenticationHandler authenticationHandler = new AuthenticationHandler() {
        @Override
        public void onSuccess(CognitoUserSession userSession, CognitoDevice newDevice) {
            Log.e("Login", "Auth Success");
            // The progress overlay is shown here and hidden by printEncryptionStatus after
            // putObject returns.
            showProgress();
            // Allows the synchronous S3 upload below to run on the current thread
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);

            // The user pool ID token is the login that the identity pool trades for AWS
            // credentials used by the S3 client.
            String cognitoToken = userSession.getIdToken().getJWTToken();
            // The identity pool is reached at the endpoint the settings name.
            AmazonCognitoIdentityClient identityClient = new AmazonCognitoIdentityClient(new AnonymousAWSCredentials(), new ClientConfiguration());
            identityClient.setRegion(Region.getRegion(Regions.AP_SOUTHEAST_2));
            identityClient.setEndpoint(getResources().getString(R.string.cognito_identity_endpoint));
            // Region and endpoint come from the client configured above, and the identity pool id
            // comes from resources.
            CognitoCachingCredentialsProvider credentialsProvider = new CognitoCachingCredentialsProvider(
                    getApplicationContext(),
                    null,
                    getResources().getString(R.string.identity_pool_id), // Identity pool ID
                    null, null, identityClient, null
            );
            Map<String, String> logins = new HashMap<String, String>();
            // The logins key is the user pool provider name built from the user pool resource,
            // mapped to the ID token; the provider uses it to get authenticated credentials.
            logins.put("cognito-idp.ap-southeast-2.amazonaws.com/" + getResources().getString(R.string.cognito_user_pool), cognitoToken);
            credentialsProvider.setLogins(logins);

            AmazonS3 amazonS3 = new AmazonS3Client(credentialsProvider);
            amazonS3.setRegion(Region.getRegion(Regions.AP_SOUTHEAST_2));
            amazonS3.setEndpoint(getResources().getString(R.string.s3_endpoint));

            // The content length declared in the metadata equals the cached file's length, cast to
            // int.
            int size = (int) copyFile.length();

            byte[] bytes = new byte[size];
            UUID uuid = UUID.randomUUID();
            // A fresh random UUID becomes both the S3 object key and the documentKey later sent
            // with the bank details, so each upload replaces any earlier key in this activity.
            document_key = uuid.toString();

            ObjectMetadata metadata = new ObjectMetadata();
            metadata.setContentLength(bytes.length);
            // Asks S3 to encrypt the object server-side with AES-256; the algorithm reported back
            // is read in printEncryptionStatus.
            metadata.setSSEAlgorithm(ObjectMetadata.AES_256_SERVER_SIDE_ENCRYPTION);

            // putObject is a blocking call; it returns only once the file has been stored under
            // document_key in the bucket named in resources.
            PutObjectResult putObjectResult = amazonS3.putObject(new PutObjectRequest(getResources().getString(R.string.bucket_name),
                    document_key, copyFile).withMetadata(metadata));

            printEncryptionStatus(putObjectResult);
        }

        @Override
        public void getAuthenticationDetails(AuthenticationContinuation authenticationContinuation, String preferredUsername) {
            // Only sets the process default locale to US; the continuation is not used.
            Locale.setDefault(Locale.US);

        }

        @Override
        public void getMFACode(MultiFactorAuthenticationContinuation continuation) {

        }

        @Override
        public void authenticationChallenge(ChallengeContinuation continuation) {
        }

        @Override
        public void onFailure(Exception e) {
            handleResponseError("An error occurred. Please try again later.");
        }
    };

    /**
     * Logs the server-side encryption algorithm S3 reports, or a fallback text when none is
     * returned.
     */
    private void printEncryptionStatus(SSEResultBase putObjectResult) {
        String encryptionStatus = putObjectResult.getSSEAlgorithm();
        if (encryptionStatus == null) {
            encryptionStatus = "Not encrypted with SSE";
        }
        System.out.println("Object encryption status is: " + encryptionStatus);
        // Setting the file name triggers the document field's watcher, and since document_key was
        // assigned earlier in onSuccess, that re-check can now enable the submit button.
        screenshot_photo_img.setText(fileName);
        hideProgress();
    }

    /**
     * Copies the content at src into dst. If the resolver gives no stream, dst is left absent. On
     * an IO error dst is deleted, so callers can check that it is not empty.
     */
    public void copy(Uri src, File dst) {
        // Deleting first makes sure a failed copy cannot leave an earlier file with the same name
        // behind to pass the caller's length check.
        dst.delete();
        try {
            InputStream in = getContentResolver().openInputStream(src);
            if (in == null) {
                return;
            }
            OutputStream out = new FileOutputStream(dst);
            IOUtils.copy(in, out);
            in.close();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            dst.delete();
        }
    }

    private void addBankDetailsForTenant() {
        // The request runs on the IO scheduler, and its callbacks run on the main thread so they
        // can update views and start activities.
        rendadexAPI.saveBankDetailsForTenant(bankAccount).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<Void>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("", "");
                    }

                    @Override
                    public void onNext(Response<Void> response) {
                        hideProgress();
                        // Any 2xx response counts as success: the success screen is started with
                        // source "bankAccountSuccess", and finish() removes this screen from the
                        // back stack.
                        if (response.isSuccessful()) {
                            Intent successIntent = new Intent(BankDetailsActivity.this, TenantSuccessActivity.class);
                            successIntent.putExtra("source", "bankAccountSuccess");
                            startActivity(successIntent);
                            finish();
                        } else {
                            try {
                                // The raw error body is mapped to a message by
                                // ErrorCodes.findError; if the body cannot be read, the generic
                                // message is shown instead.
                                handleResponseError(ErrorCodes.findError(response.errorBody().string()));
                            } catch (IOException e) {
                                e.printStackTrace();
                                handleResponseError("An error occurred. Please try again later.");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("", "");
                        hideProgress();
                        // Network or conversion failures end up here instead of onNext, and the
                        // user sees the generic message.
                        handleResponseError("An error occurred. Please try again later.");
                    }

                    @Override
                    public void onComplete() {
                        Log.d("", "");
                    }
                });
    }

    /**
     * Shows an error dialog whose button handler does nothing more than the default dismissal.
     */
    private void handleResponseError(String error) {
        UiUtil.createErrorDialog(BankDetailsActivity.this,
                null,
                error,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
    }

    public void showProgress() {
        // Both progress methods check for null views so they can be called before initResources
        // has bound them.
        if (animatedDotView != null) {
            animatedDotView.startAnimation();
        }
        if (rl_progress != null) {
            rl_progress.setVisibility(View.VISIBLE);
        }
    }

    public void hideProgress() {
        if (animatedDotView != null) {
            animatedDotView.stopAnimation();
        }
        if (rl_progress != null) {
            rl_progress.setVisibility(View.GONE);
        }
    }

    /**
     * Fires on every text change, re-checking the whole form so the button tracks any field edit
     * and the upload completing.
     */
    private class FormValidationTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateBottomButton();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
