/*
 * Lists the billing entities of the practice saved in shared preferences, lets the user search
 * them by name, and attaches the chosen one to a claim before opening AddPatientActivity. onResume
 * picks the claim to work on: the current claim in GlobalApp, or the claim at the index passed as
 * "itemInEditClaimIndex". It then calls prepareList, which loads the entities once into
 * arrProviders and may jump straight to the next screen. For Medicare claims each row shows a GP
 * or Specialist service type, which the user can change through an overlay that reads the tapped
 * row from selectedModel. OSHC claims keep only providers whose modality is GP.
 */
package au.com.rendadex.pro.activity;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import au.com.rendadex.pro.CircleTransform;
import au.com.rendadex.pro.CustomFontTextView;
import au.com.rendadex.pro.GlobalApp;
import au.com.rendadex.pro.R;
import au.com.rendadex.pro.api.MedicareServiceType;
import au.com.rendadex.pro.api.model.WPP.BillingEntity;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.Claim;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.Claims;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.ModalityType;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.PaymentType;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.Practitioner;
import au.com.rendadex.pro.api.model.WPP.Profile;
import au.com.rendadex.pro.util.PracticeSelectedUtil;
import au.com.rendadex.pro.util.SharedPrefUtil;
import au.com.rendadex.pro.util.StringUtils;
import au.com.rendadex.pro.util.UiUtil;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class ChoosePractitionerActivity extends BaseActivity {
    CardView card_view_service_type_gp;
    CardView card_view_service_type_specialist;
    /**
     * Row whose service-type label was tapped; the GP and Specialist overlay buttons read it when
     * they move on.
     */
    BillingEntity selectedModel;
    private String[] navMenuTitles;
    private TypedArray navMenuIcons;
    private EditText et_search;
    private ImageView iv_clear_search;
    private ListView lstPractitioners;
    private ArrayAdapter adapter;
    private FrameLayout fl_search;
    /**
     * Null until the first prepareList call, then a load-once cache. OSHC filtering removes
     * entries from this same list, so later refills and searches see only what survived.
     */
    private List<BillingEntity> arrProviders;
    private Toolbar toolbar;
    RelativeLayout rl_medicare_service_type;
    private Claim current;
    /**
     * True unless the intent explicitly passes "skipPractitioner".
     */
    private boolean skipPractitioner;
    /**
     * -1 means no existing claim is being edited; the value is forwarded unchanged to
     * AddPatientActivity.
     */
    private int currentClaimIndex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_practitioner);
        // Clearing the cache here makes the first prepareList after creation load the entities
        // again.
        arrProviders = null;

        initResources();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so the claim is looked up again each time the user comes back
        // from the next screen.
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null && bundle.containsKey("skipPractitioner")) {
                skipPractitioner = bundle.getBoolean("skipPractitioner");
            } else {
                skipPractitioner = true;
            }
            current = GlobalApp.getClaims().getCurrentClaim();
            // The index is used only when extras exist and the index is not -1. For example, an
            // index of 2 makes current the third entry of getClaims().
            if (bundle != null && getIntent().getIntExtra("itemInEditClaimIndex", -1) != -1) {
                currentClaimIndex = getIntent().getIntExtra("itemInEditClaimIndex", -1);
                current = GlobalApp.getClaims().getClaims().get(currentClaimIndex);
            }
        }
        // On the first resume this loads the list. On later resumes it only refills the adapter
        // from arrProviders.
        prepareList();
    }

    @Override
    public void onBackPressed() {
        // Back first closes the service-type overlay. Only when the overlay is hidden does it ask
        // to leave the claim flow.
        if (rl_medicare_service_type != null && rl_medicare_service_type.getVisibility() == View.VISIBLE) {
            rl_medicare_service_type.setVisibility(View.GONE);
        } else {
            // On confirmation the claims are validated and a fresh empty Claim is added before the
            // screen closes.
            UiUtil.createYesNoDialog(this, getString(R.string.confirmation), getString(R.string.areyousure_back_claimtype), (dialog, which) -> {
                Claims claims = GlobalApp.getClaims();
                claims.validateClaims();
                claims.addClaim(new Claim());
                finish();
            }, (dialog, which) -> {
                // Do nothing
            });
        }
    }

    private void initResources() {
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        setupToolbar(R.string.choose_provider_heading);
        navMenuTitles = getResources().getStringArray(R.array.nav_drawer_items);
        navMenuIcons = getResources().obtainTypedArray(R.array.nav_drawer_icons);

        set(navMenuTitles, navMenuIcons);

        et_search = (EditText) findViewById(R.id.et_search);
        iv_clear_search = (ImageView) findViewById(R.id.iv_clear_search);
        lstPractitioners = (ListView) findViewById(R.id.lstPractitioners);
        rl_medicare_service_type = findViewById(R.id.rl_medicare_service_type);
        card_view_service_type_gp = findViewById(R.id.card_view_service_type_gp);
        card_view_service_type_specialist = findViewById(R.id.card_view_service_type_specialist);
        fl_search = (FrameLayout) findViewById(R.id.fl_search);
        // The overlay starts hidden. Its empty click listener consumes taps so they do not reach
        // the rows underneath.
        rl_medicare_service_type.setVisibility(View.GONE);
        rl_medicare_service_type.setOnClickListener(view -> {
            // Dummy
        });

        iv_clear_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                et_search.setText("");
            }
        });

        // The adapter starts empty; prepareList and filterList fill it. Recycled rows reuse the
        // ViewHolder that its constructor stored as the view's tag.
        adapter = new ArrayAdapter<BillingEntity>(this, R.layout.practitioner_row, R.id.tv_practitioner_name, new ArrayList<BillingEntity>()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = View.inflate(ChoosePractitionerActivity.this, R.layout.practitioner_row, null);
                    new ViewHolder(convertView);
                }

                final ViewHolder holder = (ViewHolder) convertView.getTag();
                // The item comes from the adapter, not from arrProviders, so positions match the
                // filtered list.
                final BillingEntity item = (BillingEntity) adapter.getItem(position);
                // Set Profile Image
                Picasso.with(ChoosePractitionerActivity.this).load(item.getImageURL()).transform(new CircleTransform()).into(holder.iv_profile_img);
                // Set Practitioner Name
                holder.tv_practitioner_name.setText(item.getProviderName());
                // Set Practitioner Type eg, General Pracitioner
                holder.tv_practitioner_type.setText(item.getModality());

                holder.tv_practitioner_address.setText(StringUtils.formatProviderAddress(item.getAddress()));

                // Check the current claim type is medicare
                if (current != null && current.getPaymentType().equals(PaymentType.MEDICARE_CLAIM_INDEX)) {
                    holder.rl_claim_type.setVisibility(View.VISIBLE);
                    // Check already the service type selected
                    if (current.getMedicareServiceType() != null) {
                        // Need to compare with the current selected practitioner
                        // If the same practitioner selected and back press, take that medicare service type
                        if (current.getPractioner() != null && item.getProviderNumber().equalsIgnoreCase(current.getPractioner().getNumber())) {
                            holder.tv_medicare_service_type.setText(current.getMedicareServiceType());
                        } else {
                            if (item.getModality().equalsIgnoreCase(MedicareServiceType.GP)) {
                                holder.tv_medicare_service_type.setText(MedicareServiceType.GP);
                            } else {
                                // Default to specialist
                                holder.tv_medicare_service_type.setText(MedicareServiceType.Specialist);
                            }
                        }
                    } else {
                        if (item.getModality().equalsIgnoreCase(MedicareServiceType.GP)) {
                            holder.tv_medicare_service_type.setText(MedicareServiceType.GP);
                        } else {
                            // Default to specialist
                            holder.tv_medicare_service_type.setText(MedicareServiceType.Specialist);
                        }
                    }
                } else {
                    holder.rl_claim_type.setVisibility(View.GONE);
                }
                // Show the dialog to differnciate the medicare type for medicare claim
                holder.rl_claim_type.setOnClickListener(v -> showServiceTypeDialog(item));
                holder.panelCardBackground.setOnClickListener(v -> {
                    // A row tap copies whatever the row's service-type label currently shows into
                    // the claim, whatever the payment type, then moves on.
                    current.setMedicareServiceType(holder.tv_medicare_service_type.getText().toString());
                    goToNextActivity(item);
                });

                return convertView;
            }
        };

        lstPractitioners.setAdapter(adapter);
        // Set Specialist claim type button click listener
        card_view_service_type_specialist.setOnClickListener(view -> {
            current.setMedicareServiceType(MedicareServiceType.Specialist);
            goToNextActivity(selectedModel);
            rl_medicare_service_type.setVisibility(View.GONE);
        });
        // Set GP claim type button click listener
        card_view_service_type_gp.setOnClickListener(view -> {
            current.setMedicareServiceType(MedicareServiceType.GP);
            goToNextActivity(selectedModel);
            rl_medicare_service_type.setVisibility(View.GONE);
        });

        // onTextChanged shows the clear icon only while there is text. afterTextChanged filters by
        // the keyword, or restores the full cached list when the field is empty.
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (et_search.getText().length() > 0) {
                    iv_clear_search.setVisibility(View.VISIBLE);
                } else {
                    iv_clear_search.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                final String keyword = et_search.getText().toString();
                if (keyword.length() > 0) {
                    filterList(keyword);
                } else {
                    prepareList();
                }
            }
        });
    }

    private void showServiceTypeDialog(BillingEntity practitioner) {
        this.selectedModel = practitioner;
        rl_medicare_service_type.setVisibility(View.VISIBLE);
    }

    /**
     * On the first call this finds the selected practice's index in the saved profile and takes
     * that pro account's billing entities. Later calls only refill the adapter.
     */
    private void prepareList() {
        if (arrProviders == null) {
            showProgress();
            Profile provider = SharedPrefUtil.loadProviderDetails(this);
            int practiceId = SharedPrefUtil.loadPracticeSelected(ChoosePractitionerActivity.this);
            final int id = PracticeSelectedUtil.getPracticeIdIndex(provider, practiceId);
            arrProviders = provider.getProAccounts().get(id).getBillingEntities();
            hideProgress();
            // With exactly one provider and skipping allowed, the type is set by a
            // case-insensitive compare with "GP" and the list is never shown. The screen goes
            // straight to AddPatientActivity.
            if (arrProviders.size() == 1 && skipPractitioner) {
                if (arrProviders.get(0).getModality().equalsIgnoreCase("GP")) {
                    current.setMedicareServiceType(MedicareServiceType.GP);
                } else {
                    current.setMedicareServiceType(MedicareServiceType.Specialist);
                }

                goToNextActivity(arrProviders.get(0));
            } else {
                // OSHC claims drop every provider whose modality is not GP, and the list itself is
                // changed.
                if (current != null && current.getPaymentType().equals(PaymentType.OSHC_CLAIM_INDEX)) {
                    ListIterator<BillingEntity> iterator = arrProviders.listIterator();
                    while (iterator.hasNext()) {
                        if (!iterator.next().getModality().equalsIgnoreCase(ModalityType.GP.toString())) {
                            iterator.remove();
                        }
                    }
                }
                adapter.clear();
                adapter.addAll(arrProviders);
                adapter.notifyDataSetChanged();
            }

            // The search bar appears only for four or more providers, counted after OSHC
            // filtering. For example, three providers hide it.
            if (arrProviders.size() < 4) {
                fl_search.setVisibility(View.GONE);
            } else {
                fl_search.setVisibility(View.VISIBLE);
            }
        } else {
            adapter.clear();
            adapter.addAll(arrProviders);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Works on a copy of arrProviders so the cache stays whole. The match is a case-insensitive
     * substring test on the provider name, so "smi" keeps "Dr Smith".
     */
    private void filterList(final String keyword) {
        if (adapter == null || arrProviders == null) {
            return;
        }
        final List<BillingEntity> filteredArray = new ArrayList<>(arrProviders);
        if (keyword.length() > 0) {
            final String filter = keyword.toLowerCase();
            Iterator<BillingEntity> iterator = filteredArray.iterator();
            while (iterator.hasNext()) {
                if (!iterator.next().getProviderName().toLowerCase().contains(filter)) {
                    iterator.remove();
                }
            }
        }

        adapter.clear();
        adapter.addAll(filteredArray);
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds a Practitioner from the entity's name, modality and provider number and stores both
     * on the current claim before starting AddPatientActivity. This activity stays open, so back
     * returns here.
     */
    private void goToNextActivity(BillingEntity item) {
        final Gson gson = new Gson();
        Intent intent = new Intent(ChoosePractitionerActivity.this, AddPatientActivity.class);
        intent.putExtra("itemInEditClaimIndex", currentClaimIndex);
        Practitioner practitioner = new Practitioner(item.getProviderName(), item.getModality(), item.getProviderNumber());

        current.setPractitionerBillingEntity(item);
        current.setPractioner(practitioner);
        startActivity(intent);
    }

    /**
     * Holds a row's views so getView can skip findViewById on recycled rows.
     */
    private class ViewHolder {
        CustomFontTextView tv_practitioner_name;
        CustomFontTextView tv_practitioner_type;
        CustomFontTextView tv_practitioner_address;
        ImageView iv_profile_img;
        RelativeLayout rl_claim_type;
        CustomFontTextView tv_medicare_service_type;
        RelativeLayout panelCardBackground;

        public ViewHolder(View view) {
            tv_practitioner_name = (CustomFontTextView) view.findViewById(R.id.tv_practitioner_name);
            tv_practitioner_type = (CustomFontTextView) view.findViewById(R.id.tv_practitioner_type);
            tv_practitioner_address = (CustomFontTextView) view.findViewById(R.id.tv_practitioner_address);
            iv_profile_img = (ImageView) view.findViewById(R.id.iv_profile_img);
            rl_claim_type = view.findViewById(R.id.rl_claim_type);
            tv_medicare_service_type = view.findViewById(R.id.tv_medicare_service_type);
            panelCardBackground = view.findViewById(R.id.panelCardBackground);
            view.setTag(this);
        }
    }
}
