/*
 * Fills the claim-practice binding from a 21-slot array built by walking the inflated layout,
 * where fixed indexes map to tagged views, views found by id, and three included-layout bindings.
 * Those three are registered as contained bindings, and invalidation, pending checks, lifecycle
 * owner and execution are forwarded to each. A change reported by an included binding sets its own
 * bit in mDirtyFlags. executeBindings clears the mask and runs any pending work in the included
 * bindings; no variables of this layout are bound.
 */
package au.com.rendadex.pro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import au.com.rendadex.pro.R;

public class LayoutClaimPracticeBindingImpl extends LayoutClaimPracticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are 21 slots. Indexes 0 to 2 hold the root and two tagged containers, 3 to 5 the
        // included bindings, and 6 to 20 views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The container at index 1 hosts patient_exp_layout, whose binding lands in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"patient_exp_layout"},
            new int[] {3},
            new int[] {R.layout.patient_exp_layout});
        // The container at index 2, exposed as rlPatientInfo, hosts two includes: patient_layout
        // in slot 4 and invite_patient_layout in slot 5. The name, slot and layout arrays are
        // parallel and must stay the same length.
        sIncludes.setIncludes(2, 
            new String[] {"patient_layout", "invite_patient_layout"},
            new int[] {4, 5},
            new int[] {R.layout.patient_layout,
                R.layout.invite_patient_layout});
        // Maps each view id to its slot. For example, R.id.sw_cev goes to slot 20, which the
        // constructor reads back as swCev.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_top, 6);
        sViewsWithIds.put(R.id.rl_add_patient_details, 7);
        sViewsWithIds.put(R.id.sv_patient_phno, 8);
        sViewsWithIds.put(R.id.rl_patient, 9);
        sViewsWithIds.put(R.id.rl_plus, 10);
        sViewsWithIds.put(R.id.iv_patient_plus, 11);
        sViewsWithIds.put(R.id.expandableLayoutPatient, 12);
        sViewsWithIds.put(R.id.iv_more_patient, 13);
        sViewsWithIds.put(R.id.tv_search_your_contacts, 14);
        sViewsWithIds.put(R.id.lv_patients_list, 15);
        sViewsWithIds.put(R.id.layout_claimant, 16);
        sViewsWithIds.put(R.id.sw_claimant, 17);
        sViewsWithIds.put(R.id.layout_cev_indicator, 18);
        sViewsWithIds.put(R.id.tv_cev, 19);
        sViewsWithIds.put(R.id.sw_cev, 20);
    }

    /**
     * Root view from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Container from slot 1 that holds the patient_exp_layout include.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * -1 sets every bit, so pending work is reported until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public LayoutClaimPracticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LayoutClaimPracticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observed local fields match the three cases in onFieldChange. Each cast reads a
        // slot fixed in the static block, so moving an index there must be mirrored here.
        super(bindingComponent, root, 3
            , (au.com.rendadex.pro.ExpandableLinearLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (au.com.rendadex.pro.databinding.PatientLayoutBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[16]
            , (au.com.rendadex.pro.databinding.PatientExpLayoutBinding) bindings[3]
            , (android.widget.ListView) bindings[15]
            , (au.com.rendadex.pro.databinding.InvitePatientLayoutBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.SearchView) bindings[8]
            , (android.widget.Switch) bindings[20]
            , (android.widget.Switch) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (au.com.rendadex.pro.CustomFontTextView) bindings[14]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links each included binding to this one as its container, so rebinds of the included
        // layouts are coordinated through this binding.
        setContainedBinding(this.lPatient);
        setContainedBinding(this.layoutExp);
        setContainedBinding(this.noPatientInfo);
        this.rlPatientInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit. The included bindings are invalidated as well,
                // so they are refreshed in the same pass.
                mDirtyFlags = 0x8L;
        }
        layoutExp.invalidateAll();
        lPatient.invalidateAll();
        noPatientInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // An included binding with its own pending work keeps this binding pending even when
        // mDirtyFlags is zero.
        if (layoutExp.hasPendingBindings()) {
            return true;
        }
        if (lPatient.hasPendingBindings()) {
            return true;
        }
        if (noPatientInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to each included binding, so their lifecycle-aware bindings follow
        // this binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        layoutExp.setLifecycleOwner(lifecycleOwner);
        lPatient.setLifecycleOwner(lifecycleOwner);
        noPatientInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registration order: 0 is layoutExp, 1 is lPatient and 2 is
        // noPatientInfo. Any other id yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutExp((au.com.rendadex.pro.databinding.PatientExpLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLPatient((au.com.rendadex.pro.databinding.PatientLayoutBinding) object, fieldId);
            case 2 :
                return onChangeNoPatientInfo((au.com.rendadex.pro.databinding.InvitePatientLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutExp(au.com.rendadex.pro.databinding.PatientExpLayoutBinding LayoutExp, int fieldId) {
        // fieldId 0 is data binding's all-properties id. A change to a single property of the
        // included binding returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLPatient(au.com.rendadex.pro.databinding.PatientLayoutBinding LPatient, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoPatientInfo(au.com.rendadex.pro.databinding.InvitePatientLayoutBinding NoPatientInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is cleared without being read, because no step below depends on which bit was
        // set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each included binding's pending work now, in the order layoutExp,
        // lPatient, noPatientInfo.
        executeBindingsOn(layoutExp);
        executeBindingsOn(lPatient);
        executeBindingsOn(noPatientInfo);
    }
    /* flag mapping
        flag 0 (0x1L): layoutExp
        flag 1 (0x2L): lPatient
        flag 2 (0x4L): noPatientInfo
        flag 3 (0x8L): null
    flag mapping end*/
}
