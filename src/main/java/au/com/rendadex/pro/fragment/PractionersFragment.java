/*
 * Shows the practitioner billing entity of the host activity's current claim in a collapsible
 * section, or hides that section when the claim is not one of the three health claim types.
 * onCreateView inflates the layout, binds the views through setUI, then reads the claim from the
 * AddPatientActivity host and fills the three text fields from it. It also wires two taps. One
 * opens and closes the panel. The other starts ChoosePractitionerActivity for the claim being
 * edited and finishes the host.
 */
package au.com.rendadex.pro.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import au.com.rendadex.pro.CustomFontTextView;
import au.com.rendadex.pro.ExpandableLinearLayout;
import au.com.rendadex.pro.R;
import au.com.rendadex.pro.activity.AddPatientActivity;
import au.com.rendadex.pro.activity.ChoosePractitionerActivity;
import au.com.rendadex.pro.api.model.WPP.BillingEntity;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.Claim;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.ClaimType;

public class PractionersFragment extends Fragment {

    private String mParam1;
    private String mParam2;

    private ExpandableLinearLayout expandableLayoutPractioners = null;
    private RelativeLayout rl_practitioner = null;
    private RelativeLayout button = null;
    private ImageView iv_practitioner_plus = null;
    private ImageView iv_more = null;
    private CustomFontTextView tv_practitioner_details_header = null;
    private CustomFontTextView tv_practitioner_details_header_number = null;
    private CustomFontTextView tv_practitioner_details_sub = null;

    private Claim current;
    public PractionersFragment() {
        // Required empty public constructor
    }

    /**
     * The argument bundle is left empty because the fragment reads all of its state from the host
     * activity in onCreateView.
     */
    public static PractionersFragment newInstance() {

        PractionersFragment fragment = new PractionersFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_practioners, container, false);
        // Binding must happen before the claim branch below, since both branches write to the
        // bound views and would hit null fields otherwise.
        setUI(view);

        // The host must be an AddPatientActivity, or this cast throws. The claim is read again
        // each time the view is created, so a rebuilt view shows the claim as it is then.
        current = ((AddPatientActivity) getActivity()).getCurrentClaim();

        //practitioner details are only shown for health claims
       if( current.getClaimType() == ClaimType.PrivateHealth || current.getClaimType() == ClaimType.PublicHealth || current.getClaimType() == ClaimType.WSVHEALTH) {
           //get practitioner billing entity
           BillingEntity entity = current.getPractitionerBillingEntity();

           // The billing entity is expected to be non-null for these three claim types, since its
           // fields are read without a check.
           tv_practitioner_details_header.setText(entity.getProviderName());
           tv_practitioner_details_sub.setText(entity.getModality());
           tv_practitioner_details_header_number.setText(entity.getProviderNumber());
       }
       else {
           // Both the panel and its header row are hidden, so no practitioner information shows
           // for non-health claims.
           expandableLayoutPractioners.setVisibility(View.GONE);
           rl_practitioner.setVisibility(View.GONE);
       }

        // Tapping the header row opens or closes the panel, and the plus icon is handed to
        // toggleNew along with it.
        button.setOnClickListener(v -> expandableLayoutPractioners.toggleNew(iv_practitioner_plus));

        iv_more.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), ChoosePractitionerActivity.class);
            // The chooser gets skipPractitioner as false and the index of the claim being edited,
            // read from the static AddPatientActivity.currentClaimIndex.
            intent.putExtra("skipPractitioner", false);
            intent.putExtra("itemInEditClaimIndex", AddPatientActivity.currentClaimIndex);
            startActivity(intent);
            // The host is finished right after the launch, so pressing back in the chooser does
            // not return to this screen.
            getActivity().finish();
        });

        return view;
    }

    /**
     * Looks up each view by id in fragment_practioners and stores it in its field for use in
     * onCreateView.
     */
    private void setUI(View v) {
        rl_practitioner = v.findViewById(R.id.rl_practitioner);
        button = v.findViewById(R.id.button);
        iv_practitioner_plus = v.findViewById(R.id.iv_practitioner_plus);
        expandableLayoutPractioners = v.findViewById(R.id.expandableLayoutPractioners);
        iv_more = v.findViewById(R.id.iv_more);

        tv_practitioner_details_header = v.findViewById(R.id.tv_practitioner_details_header);
        tv_practitioner_details_header_number = v.findViewById(R.id.tv_practitioner_details_header_number);
        tv_practitioner_details_sub = v.findViewById(R.id.tv_practitioner_details_sub);
    }
}
