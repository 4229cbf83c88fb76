/*
 * Downloads the payment services agreement as markdown through the unauthenticated API and shows
 * it above a declaration naming the tenant's entity. When the user taps the bottom button, the
 * global tenant is saved through the authenticated API. If the save succeeds,
 * TenantSuccessActivity is started and the host activity is finished. Every subscription goes into
 * one CompositeDisposable, which is cleared in onDestroyView so that no callbacks reach views that
 * have been destroyed. A progress overlay is shown while the save runs.
 */
package au.com.rendadex.pro.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import au.com.rendadex.pro.AnimatedDotsView;
import au.com.rendadex.pro.CustomFontTextView;
import au.com.rendadex.pro.GlobalApp;
import au.com.rendadex.pro.R;
import au.com.rendadex.pro.activity.merchantonboarding.TenantSuccessActivity;
import au.com.rendadex.pro.api.NetworkServiceManagerWPP;
import au.com.rendadex.pro.api.RendadexPaymentPlatformApiRx;
import au.com.rendadex.pro.api.model.WPP.MarkdownContent;
import au.com.rendadex.pro.util.CognitoUtil;
import au.com.rendadex.pro.util.ErrorCodes;
import au.com.rendadex.pro.util.UiUtil;

import com.mukesh.MarkdownView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import retrofit2.Response;

public class TermsAndConditionsFragment extends Fragment {

    private static final String TAG = "TermsAndConditions";

    Button bottom_button;

    private MarkdownView markdownView;
    private CustomFontTextView tv_declaration;
    private RelativeLayout rl_progress;
    private AnimatedDotsView animatedDotView;


    private RendadexPaymentPlatformApiRx rendadexAPINonAutheticated;
    private RendadexPaymentPlatformApiRx rendadexAPI;
    /**
     * Holds both network subscriptions so that they can be disposed together when the view is torn
     * down.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static TermsAndConditionsFragment newInstance() {

        Bundle b = new Bundle();

        TermsAndConditionsFragment fragment = new TermsAndConditionsFragment();
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * tv_declaration is assigned in onCreateView, so this must be called only after the view has
     * been created.
     */
    public void setEntityForDeclaration(String entityName) {
        String declaration = "By clicking the below you agree to the above Payment Services Agreement Terms and Conditions, and that you declare that you legally represent " + entityName + ".";
        tv_declaration.setText(declaration);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_terms_and_conditions, container, false);
        markdownView = (MarkdownView) view.findViewById(R.id.markdownView);
        tv_declaration = (CustomFontTextView) view.findViewById(R.id.tv_declaration);
        rl_progress = (RelativeLayout) view.findViewById(R.id.rl_progress);
        animatedDotView = (AnimatedDotsView) view.findViewById(R.id.animatedDotView);
        // The entity name is read from the global tenant when the view is built;
        // setEntityForDeclaration rewrites the same sentence later with another name.
        tv_declaration.setText("By clicking the below you agree to the above Payment Services Agreement Terms and Conditions, and that you declare that you legally represent " + GlobalApp.getTenant().getEntityName() + ".");
        bottom_button = (Button) view.findViewById(R.id.bottom_button);
        bottom_button.setOnClickListener(view1 -> onBottomButtonClick());
        init();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clearing the disposables stops pending calls from updating this fragment's views after
        // they are gone.
        disposables.clear();
        super.onDestroyView();
    }

    private void init() {
        // The agreement text is fetched without authentication, while saving the tenant uses the
        // authenticated service.
        rendadexAPINonAutheticated = NetworkServiceManagerWPP.getServiceForNonAuthetication(RendadexPaymentPlatformApiRx.class);
        rendadexAPI = NetworkServiceManagerWPP.getService(RendadexPaymentPlatformApiRx.class);
        fetchTermsAndConditions();
    }

    private void fetchTermsAndConditions() {


        rendadexAPINonAutheticated.retrieveMarkdownContentForTC(getResources().getString(R.string.merchantServicesAgreementContentKey))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<MarkdownContent>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Response<MarkdownContent> markdownContentResponse) {
                        // A non-2xx HTTP status still arrives through onNext as a Response, so it
                        // is checked here and the body is never read in that case.
                        if (!markdownContentResponse.isSuccessful()) {
                            String errorString = getString(R.string.markdown_error_message);
                            handleNetworkingError(new Exception(errorString), errorString);
                            return;
                        }
                        MarkdownContent markdownContent = markdownContentResponse.body();
                        markdownView.setMarkDownText(markdownContent.getBody());
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleNetworkingError(e, getString(R.string.markdown_error_message));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Shows an error dialog whose button only dismisses it, and logs the exception message.
     */
    private void handleNetworkingError(Throwable e, String message) {
        DialogInterface.OnClickListener onClick = (dialog, which) -> {
        };
        UiUtil.createErrorDialog((AppCompatActivity) getActivity(), null, message, onClick);
        Log.d("ERROR", "Error in networking call. Error: " + e.getMessage());
    }

    void onBottomButtonClick() {

        // The overlay stays up until onError or onComplete hides it.
        showProgress();
        // If the tenant has no email yet, the current Cognito user is used as the email before the
        // save.
        if (GlobalApp.getTenant().getEmail() == null) {
            GlobalApp.getTenant().setEmail(CognitoUtil.getCurrUser());
        }

        rendadexAPI.saveTenantDetails(GlobalApp.getTenant())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<Void>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Response<Void> voidResponse) {
                        // On success the next screen is started and the host activity is finished,
                        // so Back does not return to this agreement.
                        if (voidResponse.isSuccessful()) {
                            startActivity(new Intent(getActivity(), TenantSuccessActivity.class));
                            getActivity().finish();
                        } else {
                            try {
                                // The error body is read as text and passed through
                                // ErrorCodes.findError to choose the message shown.
                                handleResponseError(ErrorCodes.findError(voidResponse.errorBody().string()));
                            } catch (IOException e) {
                                e.printStackTrace();
                                handleResponseError("An error occurred. Please try again later.");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("", String.valueOf(e.getMessage()));
                        // After an error onComplete does not run, so the progress overlay is
                        // hidden here as well.
                        hideProgress();
                        handleNetworkingError(e, "Tenant error");
                    }

                    @Override
                    public void onComplete() {
                        // Runs after onNext has handled the result, whether it succeeded or
                        // failed, and removes the overlay.
                        hideProgress();
                    }
                });
    }

    private void handleResponseError(String message) {
        DialogInterface.OnClickListener onClick = (dialog, which) -> {
        };
        UiUtil.createErrorDialog((AppCompatActivity) getActivity(), null, message, onClick);
    }

    public void showProgress() {
        // The null checks let this be called before the views are bound without throwing.
        if (animatedDotView != null) {
            animatedDotView.startAnimation();
        }
        if(rl_progress != null) {
            rl_progress.setVisibility(View.VISIBLE);
        }
    }

    public void hideProgress() {
        if (animatedDotView != null) {
            animatedDotView.stopAnimation();
        }
        if(rl_progress != null) {
            rl_progress.setVisibility(View.GONE);
        }
    }
    public interface TCFragmentInterface {
        void setEntityForDeclaration();
    }
}
