/*
 * Concrete binding for the claim-practice layout. It wires the view tree into the parent class's
 * fields and tracks whether the two included layout bindings need rebinding. The static tables
 * tell mapBindings which views to collect into a 19-slot array, and the constructor hands those
 * slots to the superclass, registers the includes and schedules a first pass. A bitmask of dirty
 * flags, guarded by the object's monitor, is set by invalidateAll and by change callbacks from the
 * includes. executeBindings clears that bitmask and only forwards execution to the two children.
 */
package au.com.rendadex.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutWsvClaimPracticeBindingImpl extends LayoutWsvClaimPracticeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 is the size of the bindings array: slots 0–2 hold tagged views, slots 3–4 the
        // included bindings, and slots 5–18 views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The view in slot 1 hosts the patient_exp_layout include, whose binding lands in slot 3.
        // The next call does the same for slot 2, which hosts patient_layout with its binding in
        // slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"patient_exp_layout"},
            new int[] {3},
            new int[] {au.com.rendadex.pro.R.layout.patient_exp_layout});
        sIncludes.setIncludes(2, 
            new String[] {"patient_layout"},
            new int[] {4},
            new int[] {au.com.rendadex.pro.R.layout.patient_layout});
        // Maps each resource id to the slot that mapBindings fills when it meets that view, for
        // example fl_top to slot 5 and bottom_button to slot 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(au.com.rendadex.pro.R.id.fl_top, 5);
        sViewsWithIds.put(au.com.rendadex.pro.R.id.rl_add_patient_details, 6);
        sViewsWithIds.put(au.com.rendadex.pro.R.id.sv_patient_phno, 7);
        sViewsWithIds.put(au.com.rendadex.pro.R.id.tv_search_your_contacts, 8);
        sViewsWithIds.put(au.com.rendadex.pro.R.id.rl_patient, 9);
        sViewsWithIds.put(au.com.rendadex.pro.R.id.rl_plus, 10);
        sViewsWithIds.put(au.com.rendadex.pro.R.id.iv_patient_plus, 11);
        sViewsWithIds.put(au.com.rendadex.pro.R.id.expandableLayoutPatient, 12);
        sViewsWithIds.put(au.com.rendadex.pro.R.id.iv_more_patient, 13);
        sViewsWithIds.put(au.com.rendadex.pro.R.id.ll_wsv_search_patient_row, 14);
        sViewsWithIds.put(au.com.rendadex.pro.R.id.tv_total_patients, 15);
        sViewsWithIds.put(au.com.rendadex.pro.R.id.lv_patients_list, 16);
        sViewsWithIds.put(au.com.rendadex.pro.R.id.rl_bottom, 17);
        sViewsWithIds.put(au.com.rendadex.pro.R.id.bottom_button, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public LayoutWsvClaimPracticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the array that the private constructor unpacks
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LayoutWsvClaimPracticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count and matches the two cases in onFieldChange. Each argument's
        // slot follows the tables above; slot 2, the host of the patient_layout include, becomes
        // rlPatientInfo.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[18]
            , (au.com.rendadex.pro.ExpandableLinearLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (au.com.rendadex.pro.databinding.PatientLayoutBinding) bindings[4]
            , (au.com.rendadex.pro.databinding.PatientExpLayoutBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ListView) bindings[16]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.SearchView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (au.com.rendadex.pro.CustomFontTextView) bindings[15]
            );
        // Links each included binding to this one as its container, so changes in them reach
        // onFieldChange here.
        setContainedBinding(this.lPatient);
        setContainedBinding(this.layoutExp);
        // Slots 0 and 1 have no public field and are kept privately. Clearing their tags removes
        // the layout markers that mapBindings used to find them.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlPatientInfo.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind. This runs after the field
        // initializer, so it replaces the initial all-ones value with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) stands for a full rebind of this binding; the includes are
                // invalidated separately just after.
                mDirtyFlags = 0x4L;
        }
        layoutExp.invalidateAll();
        lPatient.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags first and then each include, so a pending change in
        // either child counts as pending here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutExp.hasPendingBindings()) {
            return true;
        }
        if (lPatient.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every variable id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both includes so observers inside them follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutExp.setLifecycleOwner(lifecycleOwner);
        lPatient.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is layoutExp and 1 is lPatient. Any other id returns false, meaning no
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutExp((au.com.rendadex.pro.databinding.PatientExpLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLPatient((au.com.rendadex.pro.databinding.PatientLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutExp(au.com.rendadex.pro.databinding.PatientExpLayoutBinding LayoutExp, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks this binding dirty. For example, with flags at 0 a change here
            // makes them 0x1, and hasPendingBindings returns true until executeBindings clears
            // them.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLPatient(au.com.rendadex.pro.databinding.PatientLayoutBinding LPatient, int fieldId) {
        switch (fieldId) {
            // Works like onChangeLayoutExp but sets bit 1 (0x2).
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change arriving during execution
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the includes' pending bindings; this layout binds no expressions of its own.
        executeBindingsOn(layoutExp);
        executeBindingsOn(lPatient);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutExp
        flag 1 (0x2L): lPatient
        flag 2 (0x4L): null
    flag mapping end*/
}
