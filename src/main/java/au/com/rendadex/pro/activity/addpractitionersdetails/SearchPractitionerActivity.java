/*
 * Lets the user find a practitioner by MPN and add them to the selected practice, or jump to a
 * manual entry screen. onResume loads the modality list, which is kept only to turn a provider's
 * DXC code into a modality name. Each keystroke that leaves the MPN valid starts a provider
 * lookup, and its result fills a card whose text views become the data source when the card is
 * tapped. The tap copies that text into billingEntity and posts it, and success opens the success
 * screen and finishes this one. Subscriptions go into one CompositeDisposable that is cleared in
 * onDestroy.
 */
package au.com.rendadex.pro.activity.addpractitionersdetails;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import au.com.rendadex.pro.AnimatedDotsView;
import au.com.rendadex.pro.CircleTransform;
import au.com.rendadex.pro.CustomFontTextView;
import au.com.rendadex.pro.EntryDetailView;
import au.com.rendadex.pro.R;
import au.com.rendadex.pro.activity.merchantonboarding.TenantSuccessActivity;
import au.com.rendadex.pro.api.NetworkServiceManagerWPP;
import au.com.rendadex.pro.api.RendadexPaymentPlatformApiRx;
import au.com.rendadex.pro.api.model.WPP.AddProviderInPractice;
import au.com.rendadex.pro.api.model.WPP.BillingEntity;
import au.com.rendadex.pro.api.model.WPP.Modality;
import au.com.rendadex.pro.util.ErrorCodes;
import au.com.rendadex.pro.util.SharedPrefUtil;
import au.com.rendadex.pro.util.UiUtil;
import au.com.rendadex.pro.util.ValidationUtil;

import com.squareup.picasso.Picasso;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Response;

public class SearchPractitionerActivity extends AppCompatActivity {
    private EntryDetailView mpn_text;
    /**
     * Kept in raw server order with no placeholder. It stays null until the first modality
     * response arrives, and getProviderBasedOnMPN tolerates that.
     */
    private ArrayList<Modality> modalityArrayList;
    private RendadexPaymentPlatformApiRx rendadexAPI;
    private BillingEntity billingEntity = null;
    private Button bottom_button;
    private ImageView iv_practice_img;
    /**
     * On the result card, tv_practice_address1 holds the modality name, tv_practice_address2 holds
     * the MPN and tv_practice_name holds the full name. The card click reads these back as the
     * values to save.
     */
    private CustomFontTextView tv_practice_name, tv_practice_address1, tv_practice_address2;
    private CardView layout_provider;
    private RelativeLayout rl_progress;
    private AnimatedDotsView animatedDotView;
    /**
     * Holds the subscriptions so onDestroy can cancel whatever is still running.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The most recent provider lookup. It is kept so that a newer lookup or an invalid MPN can
     * remove it from disposables, which also disposes it.
     */
    private Disposable providerLookup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_practitioners_details);
        initResources();
    }

    private void initResources() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorBlue));
        }
        // Created before setupValidation wires the watcher, because the first valid keystroke
        // issues a lookup through this service.
        rendadexAPI = NetworkServiceManagerWPP.getService(RendadexPaymentPlatformApiRx.class);
        billingEntity = new BillingEntity();

        bottom_button = findViewById(R.id.bottom_button);
        mpn_text = findViewById(R.id.mpn_text);
        layout_provider = findViewById(R.id.layout_provider);
        tv_practice_name = findViewById(R.id.tv_practice_name);
        tv_practice_address1 = findViewById(R.id.tv_practice_address1);
        tv_practice_address2 = findViewById(R.id.tv_practice_address2);
        iv_practice_img = findViewById(R.id.iv_practice_img);
        mpn_text.setBackgroundColor(getResources().getColor(R.color.colorSkyBlue));
        mpn_text.getLayoutEditText().setBackgroundColor(getResources().getColor(R.color.colorWhite));

        rl_progress = findViewById(R.id.rl_progress);
        animatedDotView = findViewById(R.id.animatedDotView);
        // The card stays hidden until a lookup succeeds, and an invalid MPN hides it again.
        layout_provider.setVisibility(View.GONE);
        animatedDotView.startAnimation();

        // Opens manual entry without finishing this screen, so Back returns here.
        bottom_button.setOnClickListener(v -> {
            Intent showPractitioners = new Intent(SearchPractitionerActivity.this, AddPractitionerActivity.class);
            startActivity(showPractitioners);
        });

        // Builds the save payload from the card's visible text rather than from the lookup
        // response, so it reflects the last successful lookup. The full name goes in as one
        // combined string through setProviderName.
        layout_provider.setOnClickListener(v -> {
            billingEntity.setModality(tv_practice_address1.getText().toString());
            billingEntity.setProviderName(tv_practice_name.getText().toString());
            billingEntity.setProviderNumber(tv_practice_address2.getText().toString());
            addProviderInPractice();
        });
        setupValidation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (rendadexAPI == null) {
            rendadexAPI = NetworkServiceManagerWPP.getService(RendadexPaymentPlatformApiRx.class);
        }
        // Reloads the list on every resume. A lookup that finishes before the first load completes
        // sees a null list and leaves the modality blank.
        getModalities();
    }

    @Override
    protected void onDestroy() {
        // clear() disposes every tracked subscription, so no callback touches the views after the
        // activity is gone.
        disposables.clear();
        super.onDestroy();
    }

    private void setupValidation() {
        mpn_text.getEditText().addTextChangedListener(new FormValidationTextWatcher());
        mpn_text.setupValidation(ValidationUtil.Type.MPN, getString(R.string.err_msg_mpn));
    }

    private class FormValidationTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Every keystroke that leaves the MPN valid issues a new lookup. Each new lookup
            // disposes the previous one while the user edits.
            if(mpn_text.isValid()) {
                getProviderBasedOnMPN();
            } else {
                if (providerLookup != null) {
                    disposables.remove(providerLookup);
                }
                layout_provider.setVisibility(View.GONE);
            }
        }
        @Override
        public void afterTextChanged(Editable s) { }
    }

    /**
     * Loads modalities on the io scheduler, delivers them on the main thread and stores them
     * unsorted. Failures take the same error-dialog path as the other requests.
     */
    private void getModalities() {
        rendadexAPI.lookupModalities().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<ArrayList<Modality>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("", "");
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Response<ArrayList<Modality>> response) {
                        hideProgress();
                        if (response.isSuccessful()) {
                            modalityArrayList = response.body();
                            Log.d("response", response.body().toString());
                        } else {
                            try {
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
                        handleResponseError("An error occurred. Please try again later.");
                    }

                    @Override
                    public void onComplete() {
                        Log.d("", "");
                    }
                });
    }

    /**
     * Sends the current MPN text, and the response handler fills and shows the card. For example,
     * typing the character that makes the MPN valid starts one lookup, and typing another
     * character that keeps it valid starts a second one, which replaces the first in onSubscribe.
     */
    private void getProviderBasedOnMPN() {
        rendadexAPI.lookupProviderForPractice(mpn_text.getText()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<AddProviderInPractice>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("", "");
                        // onSubscribe runs synchronously inside subscribe on the main thread, so
                        // the previous lookup is removed and disposed before the new one can
                        // deliver anything.
                        if (providerLookup != null) {
                            disposables.remove(providerLookup);
                        }
                        providerLookup = d;
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Response<AddProviderInPractice> response) {
                    hideProgress();
                        if (response.isSuccessful()) {
                            layout_provider.setVisibility(View.VISIBLE);
                            AddProviderInPractice mAddProviderInPractice = response.body();
                            // Cleared first so that a modality from an earlier lookup does not
                            // linger when this one has no match.
                            tv_practice_address1.setText("");
                            for (int i = 0; modalityArrayList != null && i < modalityArrayList.size(); i++) {
                                // The match on DXC code ignores case and the first hit wins. With
                                // no match, address1 is left empty, and that text is
                                // what the card click sends as the modality.
                                if (modalityArrayList.get(i).getDxcCode().equalsIgnoreCase(mAddProviderInPractice.getDxcModality())) {
                                    tv_practice_address1.setText(modalityArrayList.get(i).getName());
                                    break;
                                }
                            }
                            // The photo loads asynchronously and may appear after the text fields
                            // are already set.
                            Picasso.with(SearchPractitionerActivity.this)
                                    .load(mAddProviderInPractice.getImageURL())
                                    .transform(new CircleTransform())
                                    .into(iv_practice_img);
                            tv_practice_name.setText(mAddProviderInPractice.getFirstName() + " " + mAddProviderInPractice.getLastName());
                            tv_practice_address2.setText(mAddProviderInPractice.getMpn());
                        } else {
                            // A failed lookup leaves the card in whatever state the previous
                            // result left it, visible or hidden.
                            try {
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
                        handleResponseError("An error occurred. Please try again later.");
                    }

                    @Override
                    public void onComplete() {
                        Log.d("", "");
                    }
                });
    }

    /**
     * Posts billingEntity for the practice id stored in shared preferences. Success opens the
     * success screen with source addProviderSuccess and finishes this activity, while failures use
     * the shared error-dialog path.
     */
    private void addProviderInPractice() {
        int practice_id = SharedPrefUtil.loadPracticeSelected(this);
        rendadexAPI.saveProviderInPractice(practice_id,billingEntity).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<Void>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("", "");
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Response<Void> response) {
                        hideProgress();
                        if (response.isSuccessful()) {
                            Intent intent = new Intent(SearchPractitionerActivity.this, TenantSuccessActivity.class);
                            intent.putExtra("source", "addProviderSuccess");
                            startActivity(intent);
                            finish();
                        } else {
                            try {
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
                        handleResponseError("An error occurred. Please try again later.");
                    }

                    @Override
                    public void onComplete() {
                        Log.d("", "");
                    }
                });
    }

    /**
     * Shows the message with no title, and the click listener adds no behaviour.
     */
    private void handleResponseError(String errString) {
        UiUtil.createErrorDialog(this, null, errString, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
    }

    /**
     * Both progress helpers guard against null views and toggle the dots animation together with
     * the overlay's visibility.
     */
    public void showProgress() {
        if (animatedDotView != null)
            animatedDotView.startAnimation();
        if (rl_progress != null)
            rl_progress.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        if (animatedDotView != null)
            animatedDotView.stopAnimation();
        if (rl_progress != null)
            rl_progress.setVisibility(View.GONE);
    }

}
