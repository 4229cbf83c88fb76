/*
 * Lets the user invite someone by mobile number. The number field always starts with the "+61"
 * prefix: a text watcher puts it back whenever it is removed and toggles a clear icon. Validation
 * checks only the nine digits after the prefix. Submitting validates, then sends the full field
 * text with the stored practice id through the RxJava API on an IO thread. A progress indicator
 * shows until a success or error dialog appears on the main thread. A view model's LiveData can
 * also fill the field, and the pending request is disposed when the activity is destroyed.
 */
package au.com.rendadex.pro.activity;

import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import au.com.rendadex.pro.R;
import au.com.rendadex.pro.api.NetworkServiceManagerWPP;
import au.com.rendadex.pro.api.RendadexPaymentPlatformApiRx;
import au.com.rendadex.pro.api.model.WPP.request.Invite;
import au.com.rendadex.pro.patient.viewModels.InviteUsersViewModel;
import au.com.rendadex.pro.util.SharedPrefUtil;
import au.com.rendadex.pro.util.UiUtil;

import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Response;

public class InviteUsersActivity extends BaseActivity {

    private RendadexPaymentPlatformApiRx rendadexAPI;
    private TypedArray navMenuIcons;

    private Toolbar toolbar;
    private String[] navMenuTitles;
    private RelativeLayout rl_invite;
    private ImageView iv_clear_invite_number;
    private TextInputLayout input_layout_invite_number;
    private ImageView iv_home;

    FrameLayout.LayoutParams layoutParams;

    // Invite Mobile Number
    private EditText et_invite_number;

    /**
     * Supplies a phone number that initObserver writes into the field after the prefix.
     */
    private InviteUsersViewModel inviteUsersViewModel;

    /**
     * Holds the in-flight invite subscription so onDestroy can dispose it and no callback reaches
     * a destroyed activity.
     */
    private Disposable inviteDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_users);

        // Order matters. initResources must run first because the observer writes into
        // et_invite_number, which is only assigned there. initViewModel must come before
        // initObserver because it creates the view model being observed.
        initResources();
        initViewModel();
        initObserver();
    }

    @Override
    protected void onDestroy() {
        if (inviteDisposable != null) {
            inviteDisposable.dispose();
        }
        super.onDestroy();
    }

    private void initResources () {
        toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        setupToolbar(R.string.invite_users);
        navMenuTitles = getResources().getStringArray(R.array.nav_drawer_items);
        navMenuIcons = getResources().obtainTypedArray(R.array.nav_drawer_icons);
        set(navMenuTitles, navMenuIcons);

        iv_home = findViewById(R.id.iv_home);
        iv_home.setVisibility(View.INVISIBLE);

        et_invite_number = findViewById(R.id.et_invite_number);
        iv_clear_invite_number = findViewById(R.id.iv_clear_invite_number);
        input_layout_invite_number = findViewById(R.id.input_layout_invite_number);
        rl_invite = findViewById(R.id.rl_invite);

        et_invite_number.addTextChangedListener(new MyTextWatcher(et_invite_number));

        // Pressing the keyboard's Next key validates and hides the clear icon. Returning false
        // leaves the event unconsumed, so the default Next handling still runs.
        et_invite_number.setOnEditorActionListener((v,actionId,event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                validatePhone();
                iv_clear_invite_number.setVisibility(View.GONE);
            }
            return false;
        });

        et_invite_number.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // A length above 3 means something was typed after the three-character prefix,
                    // so only then is the clear icon offered on focus.
                    if(et_invite_number.length() > 3){
                        iv_clear_invite_number.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // The watcher is already attached, so setting the prefix here hides the clear icon because
        // the text equals "+61". The selection call puts the cursor after the prefix so typing
        // appends to it.
        et_invite_number.setText("+61");
        Selection.setSelection(et_invite_number.getText(), et_invite_number.getText().length());

        rendadexAPI = NetworkServiceManagerWPP.getService(RendadexPaymentPlatformApiRx.class);

        layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        rl_invite.setOnClickListener(v -> { submitForm(); });

        // Clearing to "" does not leave the field empty, because afterTextChanged sees no prefix
        // and sets "+61" again.
        iv_clear_invite_number.setOnClickListener(v -> et_invite_number.setText(""));
    }

    private void initViewModel() {
        inviteUsersViewModel = new ViewModelProvider(this).get(InviteUsersViewModel.class);
    }

    private void initObserver() {
        inviteUsersViewModel.getLiveData().observe(this, inviteUserUIModel -> {
            // The field then reads "+61" followed by the received number, and validatePhone strips
            // exactly those three characters again before checking.
            et_invite_number.setText("+61".concat(inviteUserUIModel.getPhoneNumber()));
        });
    }

    private void submitForm() {
        // For invalid input, validatePhone has already marked the field with error styling, so
        // nothing is sent.
        if (!validatePhone()) {
            return;
        }
        sendInvite();
    }

    private void sendInvite() {
        showProgress();

        Invite invite = new Invite();
        // The whole field text is sent, prefix included, e.g. "+61412345678".
        invite.setMobile(et_invite_number.getText().toString());

        // The practice id stored in shared preferences is passed along with the invite.
        int practiceId = SharedPrefUtil.loadPracticeSelected(this);

        // The request runs on an IO thread and results arrive on the main thread, so the callbacks
        // below can touch views and show dialogs.
        rendadexAPI.sendInvite(practiceId, invite)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        inviteDisposable = disposable;
                    }

                    @Override
                    public void onNext(Response inviteResponse) {
                        // Retrofit reports non-2xx statuses through onNext with isSuccessful
                        // false, not through onError. This branch sends them to the same error
                        // dialog as thrown errors.
                        if (inviteResponse.isSuccessful()) {
                            hideProgress();
                            UiUtil.createInfoDialog(InviteUsersActivity.this,
                                    getString(R.string.invite_sent_caps),
                                    getString(R.string.invite_sent_success),
                                    (dialog, which) -> {
                                        // Confirming the success dialog runs the inherited Back
                                        // handling from BaseActivity.
                                        InviteUsersActivity.super.onBackPressed();
                                    });
                        }
                        else {
                            handleNetworkingError(new Exception(getString(R.string.invite_error_message)), getString(R.string.invite_error_message));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleNetworkingError(e,getString(R.string.invite_error_message));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Shared by both failure paths. It hides the progress indicator, shows an error dialog with no
     * title and a button that does nothing extra, and logs the cause's message.
     */
    private void handleNetworkingError(Throwable e, String message) {
        hideProgress();
        UiUtil.createErrorDialog(this, null, message, (dialog, which) -> {});
        Log.d("ERROR", "Error in networking call. Error: " + e.getMessage());
    }

    private boolean validatePhone() {
        // The first three characters are the "+61" prefix kept by the watcher, and trimming
        // happens before the cut. For example, "+61412345678" leaves "412345678".
        String phone = et_invite_number.getText().toString().trim().substring(3);
        // On failure the hint is replaced by the error message and the text and background take
        // error styling. Focus and the soft keyboard are then requested so the user can correct
        // it. The other branch restores the normal hint and styling.
        if (phone.isEmpty() || !isValidPhoneNumber(phone)) {
            input_layout_invite_number.setHintTextAppearance(R.style.CustomHintDisabled);
            input_layout_invite_number.setHint(getString(R.string.err_msg_mobile_number));
            et_invite_number.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
            et_invite_number.setBackgroundResource(R.drawable.edit_text_error_states);
            requestFocus(et_invite_number);
            return false;
        } else {
            et_invite_number.setTextColor(ContextCompat.getColor(this, R.color.colorGray));
            et_invite_number.setBackgroundResource(R.drawable.edit_text_states);
            input_layout_invite_number.setHintTextAppearance(R.style.CustomHintEnabled);
            input_layout_invite_number.setHint(getString(R.string.mobile_number_hint));
        }
        return true;
    }

    private static boolean isValidPhoneNumber(String cellphoneNumber) {
        // Accepts exactly nine digits whose first digit is 2, 3, 4, 5, 7 or 8. So "412345678"
        // passes, while "612345678" and "41234567" fail.
        Pattern cellphonePattern = Pattern.compile("^([234578][0-9][0-9]{7})$");
        Matcher cellphoneMatcher = cellphonePattern.matcher(cellphoneNumber);
        return cellphoneMatcher.matches();
    }

    private void requestFocus(View view) {
        // The keyboard is forced visible only when the view actually took focus.
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Reacts to edits on the view it was built with; both callbacks act only when that view is
     * et_invite_number.
     */
    private class MyTextWatcher implements TextWatcher {

        private View view;

        private MyTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {

            switch (view.getId()) {

                case R.id.et_invite_number:
                    // The clear icon shows for any text other than the bare prefix. Clearing to ""
                    // briefly shows it, then the nested change back to "+61" from afterTextChanged
                    // hides it again.
                    if (!et_invite_number.getText().toString().equals("+61")) {
                        iv_clear_invite_number.setVisibility(View.VISIBLE);
                    } else {
                        iv_clear_invite_number.setVisibility(View.GONE);
                    }
                    break;
            }
        }

        public void afterTextChanged(Editable s) {
            switch (view.getId()) {

                case R.id.et_invite_number:
                    // Restoring the prefix calls setText inside this callback, which runs the
                    // watcher again. The new text starts with "+61", so the recursion stops after
                    // one level. The selection move keeps the cursor after the prefix.
                    if(!s.toString().startsWith("+61")) {
                        et_invite_number.setText("+61");
                        Selection.setSelection(et_invite_number.getText(), et_invite_number.getText().length());
                    }
                    break;
            }
        }
    }
}
