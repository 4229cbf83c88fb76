/*
 * Lets a user add a referring provider to a locally stored list, submit a dated referral for the
 * current claim to the payment-platform API, or view a stored provider read-only and remove it.
 * The mode string read in onCreate decides how onCreateView builds the screen: ADD, ADD_WITH_DATE
 * and SHOW_WITH_DATE get editable spinners and a save button, and any other value gets read-only
 * fields plus an options menu. The spinner listeners write the chosen labels into providerType and
 * referralPeriodCode, which the save button later reads. Text watchers and the period spinner call
 * setUpValidation, which enables or disables that button. Stored providers are one wrapper
 * ReferralProvider that holds a list, loaded and saved through SharedPrefUtil, and the network
 * call's Disposable is kept in disposables until the view is destroyed.
 */
package au.com.rendadex.pro.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import au.com.rendadex.pro.CustomFontEditText;
import au.com.rendadex.pro.GlobalApp;
import au.com.rendadex.pro.R;
import au.com.rendadex.pro.activity.AddPatientActivity;
import au.com.rendadex.pro.activity.BaseActivity;
import au.com.rendadex.pro.activity.ReferringProvidersActivity;
import au.com.rendadex.pro.api.ClaimProcessStage;
import au.com.rendadex.pro.api.NetworkServiceManagerWPP;
import au.com.rendadex.pro.api.RendadexPaymentPlatformApiRx;
import au.com.rendadex.pro.api.model.ReferralProvider;
import au.com.rendadex.pro.api.model.WPP.ReferralDetails;
import au.com.rendadex.pro.fragment.ReferringProvidersFragment.ReferringProviderType;
import au.com.rendadex.pro.util.CalendarUtils;
import au.com.rendadex.pro.util.SharedPrefUtil;
import au.com.rendadex.pro.util.UiUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import retrofit2.Response;

/**
 * Host screens build it through newInstance, since onCreate reads its mode and provider only from
 * the arguments Bundle.
 */
public class AddReferringProvidersFragment extends Fragment {

  /**
   * Bundle keys, used only by newInstance and onCreate.
   */
  private static final String ARG_REFERRING_PROVIDER_TYPE = "param1";
  private static final String ARG_REFERRAL_PROVIDER = "param2";

  private Spinner spinner_provider_type = null;
  private Spinner spinner_referral_period_code = null;
  private Button rl_bottom = null;
  private CustomFontEditText et_referrer_name = null;
  private CustomFontEditText et_referrer_number = null;
  private CustomFontEditText et_provider_type = null;
  private CustomFontEditText et_referral_period_code = null;
  private CustomFontEditText et_date_dialog = null;
  private CustomFontEditText et_valid_months = null;

  /**
   * Holds the enum's toString() text, so every mode check compares strings rather than enum
   * constants.
   */
  private String mReferringProviderType;
  /**
   * Spinner label last chosen. It is null until the listener fires, is used as a key into
   * providerMap for local saves and is compared with the GP label for API saves.
   */
  private String providerType = null;
  /**
   * Full period label. Only its first character goes to the API, and the full label is what gets
   * stored locally after a successful save.
   */
  private String referralPeriodCode = null;
  /**
   * Provider passed in by the caller. It prefills the form in the dated modes, is displayed in
   * show mode, and its createdAt picks out the stored entry that a successful save replaces.
   */
  private ReferralProvider mReferralProvider;

  private LinearLayout layout_options_menu = null;
  private TextView tv_close = null;
  private TextView tv_remove_provider = null;

  private RendadexPaymentPlatformApiRx rendadexAPI;
  /**
   * Kept as fields so the prefill code can look up spinner positions by label.
   */
  ArrayAdapter<CharSequence> providerTypeAdapter;
  ArrayAdapter<CharSequence> periodTypeAdapter;

  private View view_line_spinner_period_type;
  private View view_line_spinner_provider_type;

  /**
   * Maps spinner labels to the short type stored locally ("GP" or "Specialist"). It is also
   * searched by value to turn a stored type back into a label.
   */
  HashMap<String, String> providerMap = new HashMap<>();
  /**
   * Filled in saveReferral and cleared in onDestroyView.
   */
  private final CompositeDisposable disposables = new CompositeDisposable();

  public static AddReferringProvidersFragment newInstance(final ReferringProviderType referringProviderType,
      final Object referralProvider) {
    AddReferringProvidersFragment addReferringProvidersFragment =
        new AddReferringProvidersFragment();
    Bundle bundle = new Bundle();
    // Concatenating with "" turns the enum into its toString() text, and a null type becomes the
    // string "null".
    bundle.putString(ARG_REFERRING_PROVIDER_TYPE, referringProviderType + "");
    // referralProvider must be a Parcelable or null, otherwise this cast throws.
    bundle.putParcelable(ARG_REFERRAL_PROVIDER, (Parcelable) referralProvider);
    addReferringProvidersFragment.setArguments(bundle);
    return addReferringProvidersFragment;
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // With no arguments both fields stay null.
    if (getArguments() != null) {
      mReferringProviderType = getArguments().getString(ARG_REFERRING_PROVIDER_TYPE);
      mReferralProvider = getArguments().getParcelable(ARG_REFERRAL_PROVIDER);
    }
  }

  @Override
  public void onDestroyView() {
    // Clearing stops a save that is still in flight from calling back into views that have been
    // destroyed. clear() rather than dispose() keeps the container usable if the view is created
    // again.
    disposables.clear();
    super.onDestroyView();
  }


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {

    // Inflate the layout for this fragment
    View view = inflater.inflate(R.layout.fragment_add_referring_providers, container, false);

    ReferringProvidersActivity.hideSoftKeyboard(getActivity());

    initResources(view);
    // The API service is fetched each time the view is created, before any save can run.
    rendadexAPI = NetworkServiceManagerWPP.getService(RendadexPaymentPlatformApiRx.class);

    // Keys must equal the spinner labels character for character, including the dash, or map
    // lookups and reverse searches find nothing.
    providerMap.put("G - General Practitioner", "GP");
    providerMap.put("S \u2013 Specialist Services", "Specialist");


    // The three editable modes share the spinner setup. Only the button text, the date field and
    // the prefill differ.
    if (mReferringProviderType.equals(ReferringProviderType.ADD.toString()) || mReferringProviderType
        .equals(ReferringProviderType.ADD_WITH_DATE.toString()) || mReferringProviderType
        .equals(ReferringProviderType.SHOW_WITH_DATE.toString())) {
      // The read-only text fields and options menu are hidden here, so only the spinners show the
      // type and period.
      layout_options_menu.setVisibility(View.GONE);
      et_provider_type.setVisibility(View.GONE);
      et_referral_period_code.setVisibility(View.GONE);
      rl_bottom.setVisibility(View.VISIBLE);
      BaseActivity baseActivity = (BaseActivity) getActivity();
      baseActivity.setupToolbar(R.string.add_referring_providers_title);
      baseActivity.hideAddButton();

      // Adapters must be attached before the prefill below, because setSelection works on their
      // positions.
      providerTypeAdapter = setAdapterProviderReferralCode(R.array.provider_type);
      periodTypeAdapter = setAdapterProviderReferralCode(R.array.referral_period_code);

      spinner_provider_type.setAdapter(providerTypeAdapter);
      spinner_referral_period_code.setAdapter(periodTypeAdapter);

      // ADD saves only to local storage and needs no date. The dated modes submit a referral to
      // the server.
      if (mReferringProviderType.equals(ReferringProviderType.ADD.toString())) {
        et_date_dialog.setVisibility(View.GONE);
        rl_bottom.setText("Save Provider");
      } else {
        rl_bottom.setText("Save Referral");
        et_date_dialog.setVisibility(View.VISIBLE);
        // With focus turned off, a tap reaches the click listener and opens the date picker
        // instead of the keyboard.
        et_date_dialog.setFocusable(false);
        et_date_dialog.setFocusableInTouchMode(false);

        if (mReferralProvider != null) {
          et_referrer_name.setText(mReferralProvider.getReferralProviderName());
          et_referrer_number.setText(mReferralProvider.getReferralProviderNumber());

          // Reverse lookup, for example stored "GP" finds the key "G - General Practitioner",
          // whose adapter position is then selected. If no value matches, the spinner keeps its
          // current item.
          for (Map.Entry<String, String> entry : providerMap.entrySet()) {
            if (entry.getValue().equals(mReferralProvider.getProviderType())) {
              String providerTypeEntry = entry.getKey();

              spinner_provider_type
                  .setSelection(providerTypeAdapter.getPosition(providerTypeEntry));
              break;
            }
          }

          spinner_referral_period_code
              .setSelection(periodTypeAdapter.getPosition(mReferralProvider.getReferralPeriodCode()));

          // The months field is filled even when hidden, because it only becomes visible if the
          // period spinner selects the non-standard code.
          et_valid_months.setText(String.valueOf(mReferralProvider.getValidMonths()));
        }
      }

      spinner_provider_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
          // Stores the label text, not the position, so later code depends on the exact strings in
          // the resource array.
          providerType = (String) parent.getItemAtPosition(pos);
        }

        public void onNothingSelected(AdapterView<?> parent) {
          // Do nothing.
        }
      });

      spinner_referral_period_code.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

          referralPeriodCode = (String) parent.getItemAtPosition(pos);

          // Only the exact non-standard label shows the months field. Validation re-runs because
          // the months field being visible changes which inputs are required.
          if (referralPeriodCode.equals("N – Non standard")) {
            et_valid_months.setVisibility(View.VISIBLE);
            setUpValidation();
          } else {
            et_valid_months.setVisibility(View.GONE);
            setUpValidation();
          }
        }

        public void onNothingSelected(AdapterView<?> parent) {
          // Do nothing.
        }
      });
    } else { //SHOW

      // The toolbar and options button are set up only when the host is a BaseActivity.
      FragmentActivity fragmentActivity = getActivity();
      if (fragmentActivity instanceof BaseActivity) {
        BaseActivity baseActivity = (BaseActivity) fragmentActivity;
        baseActivity.setupToolbar(R.string.referring_provider_title);
        baseActivity.hideAddButton();
        baseActivity.showOptions();
      }

      // Fields are disabled so the stored provider can be viewed but not edited here.
      et_referrer_name.setEnabled(false);
      et_referrer_number.setEnabled(false);
      et_provider_type.setEnabled(false);
      et_referral_period_code.setEnabled(false);

      rl_bottom.setVisibility(View.GONE);
      et_provider_type.setVisibility(View.VISIBLE);
      et_referral_period_code.setVisibility(View.VISIBLE);

      // Spinners and their underline views are hidden, and the plain text fields above take their
      // place.
      spinner_provider_type.setVisibility(View.GONE);
      spinner_referral_period_code.setVisibility(View.GONE);
      view_line_spinner_period_type.setVisibility(View.GONE);
      view_line_spinner_provider_type.setVisibility(View.GONE);
      et_valid_months.setVisibility(View.GONE);
      et_date_dialog.setVisibility(View.GONE);

      // mReferralProvider is read without a null check here, so show mode needs a provider argument.
      et_referrer_name.setText(mReferralProvider.getReferralProviderName());
      et_referrer_number.setText(mReferralProvider.getReferralProviderNumber());

      // Same reverse lookup as the prefill. An unknown stored type leaves the field empty.
      for (Map.Entry<String, String> entry : providerMap.entrySet()) {
        if (entry.getValue().equals(mReferralProvider.getProviderType())) {
          String providerTypeEntry = entry.getKey();

          et_provider_type.setText(providerTypeEntry);
          break;
        }
      }


      // The period code is shown as stored, which after a server save is the full spinner label.
      et_referral_period_code.setText(mReferralProvider.getReferralPeriodCode());
    }

    // Runs once before any typing, so the button starts disabled while name or number is blank.
    setUpValidation();

    rl_bottom.setOnClickListener(v -> {

      if (mReferringProviderType.equals(ReferringProviderType.ADD.toString())) {
        // Local-only save: the new entry is appended to the stored wrapper if one exists,
        // otherwise it goes into a fresh wrapper built around the same list.
        ReferralProvider referralProvider =
            SharedPrefUtil.loadReferralProviderDetails(getContext());

        List<ReferralProvider> referrals = saveReferralProviderDetails();

        ReferralProvider newReferral = new ReferralProvider();
        newReferral.setReferralProviderList(referrals);

        if (referralProvider != null) {
          referralProvider.getReferralProviderList().addAll(referrals);
          SharedPrefUtil.storeReferralProviderDetails(getContext(), referralProvider);
        } else {
          SharedPrefUtil.storeReferralProviderDetails(getContext(), newReferral);
        }

        goToPreviousScreen();
      } else {
        // The date must parse and be today or earlier. A future or unparseable date, where format
        // returns null, falls to the error dialog below.
        if (CalendarUtils.format(et_date_dialog.getText().toString()) != null
            && (CalendarUtils.format(et_date_dialog.getText().toString()).before(new Date()) ||
            CalendarUtils.format(et_date_dialog.getText().toString()).compareTo(new Date()) == 0)) {
          ReferralProvider referralProvider = new ReferralProvider();
          referralProvider.setReferralProviderName(et_referrer_name.getText().toString());
          referralProvider.setReferralProviderNumber(et_referrer_number.getText().toString());

          // The picker's dd/MM/yyyy text is reformatted to a timestamp pattern whose Z is a
          // literal character, not a parsed zone.
          referralProvider.setIssueDate(CalendarUtils
              .parseStringDateToStringDate(et_date_dialog.getText().toString(), "dd/MM/yyyy",
                  "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
          // The referral is tied to the covered person of the claim currently held in GlobalApp.
          referralProvider.setCoveredPersonId(GlobalApp.getClaims().getCurrentClaim().getCoveredPerson()
              .getCoveredPersonId());
          referralProvider.setReferralOverrideCode("");

          // The API takes one letter, and any label other than the GP label is sent as "S".
          if (providerType.equals("G - General Practitioner")) {
            referralProvider.setProviderType("G");
          } else {
            referralProvider.setProviderType("S");
          }
          // For example "N – Non standard" sends "N".
          referralProvider.setReferralPeriodCode(referralPeriodCode.substring(0, 1));
          if (referralPeriodCode.substring(0, 1).equals("N")) {
            // Only the non-standard code carries a month count. Validation has already required
            // the field to be non-blank while it is visible.
            referralProvider.setValidMonths(Integer.parseInt(et_valid_months.getText().toString()));
          }

          ((BaseActivity) getActivity()).showProgress();

          saveReferral(referralProvider);
        } else {
          UiUtil.createErrorDialog((AppCompatActivity) getActivity(), "",
              "Choosen date is incorrect.", (dialog, which) -> dialog.cancel());
        }
      }
    });

    tv_close.setOnClickListener(v -> toggleMenu(false));

    // Removes the first stored entry whose provider number matches the shown number, ignoring
    // case, and saves only when a match is found. The screen is popped either way.
    tv_remove_provider.setOnClickListener(v -> {
      ReferralProvider provider = SharedPrefUtil
          .loadReferralProviderDetails(getContext());

      ListIterator<ReferralProvider> iter = provider.getReferralProviderList().listIterator();

      while (iter.hasNext()) {
        ReferralProvider referralProvider = iter.next();

        if ((referralProvider.getReferralProviderNumber())
            .equalsIgnoreCase(et_referrer_number.getText().toString())) {
          iter.remove();

          SharedPrefUtil.storeReferralProviderDetails(getContext(), provider);
          break;
        }
      }

      goToPreviousScreen();
    });

    et_date_dialog.setOnClickListener(v -> showDateDialog());

    // Each keystroke in any of these fields re-runs validation.
    et_referrer_name.addTextChangedListener(new EditTextWatcher());
    et_referrer_number.addTextChangedListener(new EditTextWatcher());
    et_date_dialog.addTextChangedListener(new EditTextWatcher());
    et_valid_months.addTextChangedListener(new EditTextWatcher());

    return view;
  }

  /**
   * Name and number are always required. The date and the months count are required only while
   * their fields are visible. Text is trimmed, so spaces alone count as empty. Example: in
   * ADD_WITH_DATE with the non-standard code chosen, all four fields must be non-blank to enable
   * the button.
   */
  private void setUpValidation() {
    if (et_referrer_name.getText().toString().trim().length() == 0 || et_referrer_number.getText()
        .toString().trim().length() == 0) {
      rl_bottom.setEnabled(false);
    } else if (et_date_dialog.getVisibility() == View.VISIBLE) {
      if (et_date_dialog.getText().toString().trim().length() == 0) {
        rl_bottom.setEnabled(false);
      } else if (et_valid_months.getVisibility() == View.VISIBLE) {
        if (et_valid_months.getText().toString().trim().length() == 0) {
          rl_bottom.setEnabled(false);
        } else {
          rl_bottom.setEnabled(true);
        }
      } else {
        rl_bottom.setEnabled(true);
      }
    } else if (et_valid_months.getVisibility() == View.VISIBLE) {
      if (et_valid_months.getText().toString().trim().length() == 0) {
        rl_bottom.setEnabled(false);
      } else {
        rl_bottom.setEnabled(true);
      }
    } else {
      rl_bottom.setEnabled(true);
    }
  }

  /**
   * Builds day/month/year without zero padding, for example 5/3/2020, from the values the listener
   * passes. Setting the text fires the watcher, so validation runs again.
   */
  private void showDateDialog() {
    MonthYearPickerDialog monthYearPickerDialog = new MonthYearPickerDialog(false);
    monthYearPickerDialog.setListener((view, year, month, dayOfMonth) -> {
      String issueCardDate = dayOfMonth + "/" + month + "/" + year;
      et_date_dialog.setText(issueCardDate);
      et_date_dialog.clearFocus();
    });
    monthYearPickerDialog.show(getFragmentManager(), "MonthYearPickerDialog");
  }

  /**
   * The request runs on the io scheduler and results are handled on the main thread. The
   * Disposable is added to disposables so onDestroyView can cancel it.
   */
  private void saveReferral(ReferralProvider referralProvider) {
    rendadexAPI.saveReferralDetails(referralProvider)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<Response<ReferralDetails>>() {
          @Override
          public void onSubscribe(Disposable d) {
            Log.d("", "");
            disposables.add(d);
          }

          @Override
          public void onNext(Response<ReferralDetails> referralDetailsResponse) {
            ((BaseActivity) getActivity()).hideProgress();

            // On success the current claim records the referral id, provider name and issue date
            // from the response body, plus the number and type from the request object.
            if (referralDetailsResponse.isSuccessful()) {
              Log.d("response", referralDetailsResponse.body().toString());

              GlobalApp.getClaims().getCurrentClaim()
                  .setReferralId(referralDetailsResponse.body().getId());
              GlobalApp.getClaims().getCurrentClaim()
                  .setReferralName(referralDetailsResponse.body().getProviderName());
              GlobalApp.getClaims().getCurrentClaim()
                  .setIssueDate(referralDetailsResponse.body().getIssueDate());
              GlobalApp.getClaims().getCurrentClaim()
                  .setReferralProviderNumber(referralProvider.getReferralProviderNumber());
              GlobalApp.getClaims().getCurrentClaim().setReferralProviderType(referralProvider.getProviderType());

              ReferralProvider storedProviders =
                  SharedPrefUtil.loadReferralProviderDetails(getContext());

              // Drop the stored entry that is being replaced by this referral
              if (mReferralProvider != null) {
                final ListIterator<ReferralProvider> iter =
                    storedProviders.getReferralProviderList().listIterator();

                while (iter.hasNext()) {
                  ReferralProvider storedProvider = iter.next();

                  if (storedProvider.getCreatedAt().compareTo(mReferralProvider.getCreatedAt()) == 0) {
                    iter.remove();
                    break;
                  }
                }
              }

              // Turns the single-letter API type back into the local label, so stored entries
              // match providerMap values and show-mode lookups work.
              if(referralProvider.getProviderType().equals("G")){
                referralProvider.setProviderType("GP");
              }else{
                referralProvider.setProviderType("Specialist");
              }

              // The full spinner label replaces the one-letter code that was sent to the API.
              referralProvider.setReferralPeriodCode(referralPeriodCode);
              // A fresh createdAt is the key that a later save uses to find and replace this
              // entry.
              referralProvider.setCreatedAt(new Date());

              // If nothing is stored yet, a new wrapper is created to hold a one-item list.
              if (storedProviders != null) {
                storedProviders.getReferralProviderList().add(referralProvider);
                SharedPrefUtil.storeReferralProviderDetails(getContext(), storedProviders);
              } else {
                List<ReferralProvider> providers = new ArrayList<>();
                providers.add(referralProvider);

                ReferralProvider newReferralProvider = new ReferralProvider();
                newReferralProvider.setReferralProviderList(providers);

                SharedPrefUtil.storeReferralProviderDetails(getContext(), newReferralProvider);
              }

              ((AddPatientActivity) getActivity()).setBottomButton(ClaimProcessStage.SELECT_ITEM);
            } else {
              try {
                // The error body can only be read once
                String errorBody = referralDetailsResponse.errorBody().string();
                // Error codes are found by substring search of the raw body. Code 5045 clears the
                // number and refocuses its field, and 5002 only clears it.
                if (errorBody.contains("5045")) {
                  UiUtil.createErrorDialog((AppCompatActivity) getActivity(), "",
                      "Invalid provider number!",
                      (dialog, which) -> {
                        dialog.cancel();
                        et_referrer_number.setText("");
                        et_referrer_number.requestFocus();
                      });
                } else if (errorBody.contains("5002")) {
                  UiUtil.createErrorDialog((AppCompatActivity) getActivity(), "",
                      "Provider not found!", (dialog, which) -> {
                        dialog.cancel();
                        et_referrer_number.setText("");
                      });
                } else {
                  // Any other error shows the raw response body as the dialog title.
                  UiUtil.createErrorDialog((AppCompatActivity) getActivity(),
                      errorBody,
                      "One of the fields is incorrect.", (dialog, which) -> dialog.cancel());
                }
              } catch (IOException e) {
                // If the body cannot be read, no dialog appears, but the progress indicator was
                // already hidden above.
                e.printStackTrace();
              }
            }
          }

          @Override
          public void onError(Throwable e) {
            // Transport failures and exceptions land here rather than in onNext.
            Log.d("", "", e);
            ((BaseActivity) getActivity()).hideProgress();
            UiUtil.createErrorDialog((AppCompatActivity) getActivity(), "",
                "Unable to save the referral. Please try again.", (dialog, which) -> dialog.cancel());
          }

          @Override
          public void onComplete() {
            Log.d("", "");
          }
        });
  }

  /**
   * Pops only when there is something on the back stack. Otherwise the fragment stays on screen.
   */
  private void goToPreviousScreen() {
    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
    if (fragmentManager.getBackStackEntryCount() > 0) {
      fragmentManager.popBackStack();
    }
  }

  /**
   * Builds the one-entry list for a local ADD save. The type is mapped through providerMap, so an
   * unmatched label stores null, and new entries start as not favourite with separator 0.
   */
  private List<ReferralProvider> saveReferralProviderDetails() {
    List<ReferralProvider> referralProviderList = new ArrayList<>();
    ReferralProvider referralProvider = new ReferralProvider();

    referralProvider.setReferralProviderName(et_referrer_name.getText().toString());
    referralProvider.setReferralProviderNumber(et_referrer_number.getText().toString());

    referralProvider.setProviderType(providerMap.get(providerType));
    referralProvider.setReferralPeriodCode(referralPeriodCode);
    referralProvider.setFavourite(false);
    referralProvider.setCreatedAt(new Date());
    referralProvider.setTypeSeperator(0);

    referralProviderList.add(referralProvider);
    return referralProviderList;
  }

  /**
   * Builds a spinner adapter from a string-array resource using the platform's standard item and
   * dropdown layouts.
   */
  private ArrayAdapter<CharSequence> setAdapterProviderReferralCode(int array) {
    ArrayAdapter<CharSequence> adapter = ArrayAdapter
        .createFromResource(getContext(), array,
            android.R.layout.simple_spinner_item);
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

    return adapter;
  }

  /**
   * Must run before any field is used, since every view field starts as null.
   */
  private void initResources(View view) {
    spinner_provider_type = view.findViewById(R.id.spinner_provider_type);
    spinner_referral_period_code = view.findViewById(R.id.spinner_referral_period_code);
    rl_bottom = view.findViewById(R.id.rl_bottom);
    et_referrer_name = view.findViewById(R.id.et_referrer_name);
    et_referrer_number = view.findViewById(R.id.et_referrer_number);
    layout_options_menu = view.findViewById(R.id.layout_options_menu);
    tv_close = view.findViewById(R.id.tv_close);
    tv_remove_provider = view.findViewById(R.id.tv_remove_provider);
    et_provider_type = view.findViewById(R.id.et_provider_type);
    et_referral_period_code = view.findViewById(R.id.et_referral_period_code);
    et_date_dialog = view.findViewById(R.id.et_date_dialog);
    et_valid_months = view.findViewById(R.id.et_valid_months);
    view_line_spinner_period_type = view.findViewById(R.id.view_line_spinner_period_type);
    view_line_spinner_provider_type = view.findViewById(R.id.view_line_spinner_provider_type);
  }

  /**
   * Public entry point that slides the options menu into view.
   */
  public void optionButtonClick() {
    toggleMenu(true);
  }

  /**
   * Visibility is set before the slide animation starts, in both directions.
   */
  private void toggleMenu(boolean show) {
    if (show) {
      Animation animation = AnimationUtils.loadAnimation(getContext(),
          R.anim.slide_in_vertical);

      layout_options_menu.setVisibility(View.VISIBLE);
      layout_options_menu.startAnimation(animation);
    } else {
      Animation animation = AnimationUtils.loadAnimation(getContext(),
          R.anim.slide_out_vertical);

      layout_options_menu.setVisibility(View.GONE);
      layout_options_menu.startAnimation(animation);
    }
  }


  /**
   * Only onTextChanged does anything. It re-checks which inputs are filled so the save button
   * tracks them.
   */
  private class EditTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      setUpValidation();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
  }
}
