/*
 * Maps Android layout resource ids to data binding classes for thirteen layouts. A static table
 * turns a resource id into a small local code from 1 to 13. getDataBinder switches on that code,
 * checks the root view's tag against the expected "layout/<name>_0" string and builds the matching
 * binding. getLayoutId goes the other way, from a tag string to a resource id, and
 * convertBrIdToString names four numeric property ids. Layouts outside the table give null or 0
 * rather than an exception, and collectDependencies returns one more mapper from the data binding
 * library.
 */
package au.com.rendadex.pro;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import au.com.rendadex.pro.databinding.ActivityAddPatientBindingImpl;
import au.com.rendadex.pro.databinding.ActivityCreateNewWsvPatientDetailsBindingImpl;
import au.com.rendadex.pro.databinding.ActivityMainmenuBindingImpl;
import au.com.rendadex.pro.databinding.FragmentPatientBindingImpl;
import au.com.rendadex.pro.databinding.FragmentWsvPatientBindingImpl;
import au.com.rendadex.pro.databinding.InvitePatientLayoutBindingImpl;
import au.com.rendadex.pro.databinding.LayoutBottomButtonBindingImpl;
import au.com.rendadex.pro.databinding.LayoutClaimPracticeBindingImpl;
import au.com.rendadex.pro.databinding.LayoutWsvClaimPracticeBindingImpl;
import au.com.rendadex.pro.databinding.PatientExpLayoutBindingImpl;
import au.com.rendadex.pro.databinding.PatientLayoutBindingImpl;
import au.com.rendadex.pro.databinding.ProgressIndicatorBindingImpl;
import au.com.rendadex.pro.databinding.ToolBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as an unknown layout. Each code must stay unique and must match a case
   * in the switch.
   */
  private static final int LAYOUT_ACTIVITYADDPATIENT = 1;

  private static final int LAYOUT_ACTIVITYCREATENEWWSVPATIENTDETAILS = 2;

  private static final int LAYOUT_ACTIVITYMAINMENU = 3;

  private static final int LAYOUT_FRAGMENTPATIENT = 4;

  private static final int LAYOUT_FRAGMENTWSVPATIENT = 5;

  private static final int LAYOUT_INVITEPATIENTLAYOUT = 6;

  private static final int LAYOUT_LAYOUTBOTTOMBUTTON = 7;

  private static final int LAYOUT_LAYOUTCLAIMPRACTICE = 8;

  private static final int LAYOUT_LAYOUTWSVCLAIMPRACTICE = 9;

  private static final int LAYOUT_PATIENTEXPLAYOUT = 10;

  private static final int LAYOUT_PATIENTLAYOUT = 11;

  private static final int LAYOUT_PROGRESSINDICATOR = 12;

  private static final int LAYOUT_TOOLBAR = 13;

  /**
   * Maps resource id to local code. It is sized for the 13 entries put in by the static block
   * below, which runs once when the class is loaded.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_patient, LAYOUT_ACTIVITYADDPATIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_new_wsv_patient_details, LAYOUT_ACTIVITYCREATENEWWSVPATIENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mainmenu, LAYOUT_ACTIVITYMAINMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_patient, LAYOUT_FRAGMENTPATIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wsv_patient, LAYOUT_FRAGMENTWSVPATIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invite_patient_layout, LAYOUT_INVITEPATIENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_button, LAYOUT_LAYOUTBOTTOMBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_claim_practice, LAYOUT_LAYOUTCLAIMPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wsv_claim_practice, LAYOUT_LAYOUTWSVCLAIMPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patient_exp_layout, LAYOUT_PATIENTEXPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patient_layout, LAYOUT_PATIENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_indicator, LAYOUT_PROGRESSINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_bar, LAYOUT_TOOLBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.tool_bar gives 13. Any id not put in the table gives 0, which skips
    // the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view without a tag cannot be matched to any case, so it fails here, before the switch,
      // for every known layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDPATIENT: {
          // Each case accepts only the exact tag string for its layout, including the _0 suffix.
          // Any other tag, such as one from a different layout, throws with the received value in
          // the message.
          if ("layout/activity_add_patient_0".equals(tag)) {
            return new ActivityAddPatientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_patient is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATENEWWSVPATIENTDETAILS: {
          if ("layout/activity_create_new_wsv_patient_details_0".equals(tag)) {
            return new ActivityCreateNewWsvPatientDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_new_wsv_patient_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINMENU: {
          if ("layout/activity_mainmenu_0".equals(tag)) {
            return new ActivityMainmenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mainmenu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPATIENT: {
          if ("layout/fragment_patient_0".equals(tag)) {
            return new FragmentPatientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_patient is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWSVPATIENT: {
          if ("layout/fragment_wsv_patient_0".equals(tag)) {
            return new FragmentWsvPatientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wsv_patient is invalid. Received: " + tag);
        }
        case  LAYOUT_INVITEPATIENTLAYOUT: {
          if ("layout/invite_patient_layout_0".equals(tag)) {
            return new InvitePatientLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invite_patient_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMBUTTON: {
          if ("layout/layout_bottom_button_0".equals(tag)) {
            return new LayoutBottomButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_button is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCLAIMPRACTICE: {
          if ("layout/layout_claim_practice_0".equals(tag)) {
            return new LayoutClaimPracticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_claim_practice is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWSVCLAIMPRACTICE: {
          if ("layout/layout_wsv_claim_practice_0".equals(tag)) {
            return new LayoutWsvClaimPracticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_wsv_claim_practice is invalid. Received: " + tag);
        }
        case  LAYOUT_PATIENTEXPLAYOUT: {
          if ("layout/patient_exp_layout_0".equals(tag)) {
            return new PatientExpLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for patient_exp_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PATIENTLAYOUT: {
          if ("layout/patient_layout_0".equals(tag)) {
            return new PatientLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for patient_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSINDICATOR: {
          if ("layout/progress_indicator_0".equals(tag)) {
            return new ProgressIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_indicator is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBAR: {
          if ("layout/tool_bar_0".equals(tag)) {
            return new ToolBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in the table, so callers get null rather than an
    // exception.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this only checks that the first view is tagged. No case builds a binding
    // from several views, so every path that does not throw returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/patient_layout_0" gives R.layout.patient_layout. Unboxing is guarded
    // because HashMap.get returns null for absent keys.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids other than 0 to 3, so the result may be null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list holding one new instance of the library's base adapters mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class, so the table is built only when it is first accessed, on the first
   * convertBrIdToString call. Id 0 is named "_all".
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "addNoReferralText");
      sKeys.put(2, "bottomButtonText");
      sKeys.put(3, "referralOverrideCodeText");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps tag string to resource id, the inverse of the tags accepted in getDataBinder. Each key
     * must equal the string tested in the matching case, or getLayoutId and getDataBinder
     * disagree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_add_patient_0", au.com.rendadex.pro.R.layout.activity_add_patient);
      sKeys.put("layout/activity_create_new_wsv_patient_details_0", au.com.rendadex.pro.R.layout.activity_create_new_wsv_patient_details);
      sKeys.put("layout/activity_mainmenu_0", au.com.rendadex.pro.R.layout.activity_mainmenu);
      sKeys.put("layout/fragment_patient_0", au.com.rendadex.pro.R.layout.fragment_patient);
      sKeys.put("layout/fragment_wsv_patient_0", au.com.rendadex.pro.R.layout.fragment_wsv_patient);
      sKeys.put("layout/invite_patient_layout_0", au.com.rendadex.pro.R.layout.invite_patient_layout);
      sKeys.put("layout/layout_bottom_button_0", au.com.rendadex.pro.R.layout.layout_bottom_button);
      sKeys.put("layout/layout_claim_practice_0", au.com.rendadex.pro.R.layout.layout_claim_practice);
      sKeys.put("layout/layout_wsv_claim_practice_0", au.com.rendadex.pro.R.layout.layout_wsv_claim_practice);
      sKeys.put("layout/patient_exp_layout_0", au.com.rendadex.pro.R.layout.patient_exp_layout);
      sKeys.put("layout/patient_layout_0", au.com.rendadex.pro.R.layout.patient_layout);
      sKeys.put("layout/progress_indicator_0", au.com.rendadex.pro.R.layout.progress_indicator);
      sKeys.put("layout/tool_bar_0", au.com.rendadex.pro.R.layout.tool_bar);
    }
  }
}
