/*
 * Concrete binding for fragment_wsv_patient, whose root FrameLayout holds one included
 * claim-practice layout. mapBindings fills a two-slot array: slot 0 is the root and slot 1 is the
 * included binding. The included binding is registered as contained, so lifecycle owner,
 * invalidation, pending checks and execution all pass through to it. Dirty bits are read and
 * written under the instance lock: bit 0 records a change signalled by the included binding, and
 * bit 1 is set by invalidateAll.
 */
package au.com.rendadex.pro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import au.com.rendadex.pro.BR;
import au.com.rendadex.pro.R;

public class FragmentWsvPatientBindingImpl extends FragmentWsvPatientBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The argument 2 matches the number of binding slots. setIncludes(0, ...) says that the
        // view in slot 0 holds an include tagged layout_wsv_claim_practice, whose binding goes
        // into slot 1 with layout R.layout.layout_wsv_claim_practice.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_wsv_claim_practice"},
            new int[] {1},
            new int[] {R.layout.layout_wsv_claim_practice});
        // No plain views need ids here; the only named part is the include.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentWsvPatientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentWsvPatientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for observing the included binding,
        // which is handled in onFieldChange.
        super(bindingComponent, root, 1
            , (au.com.rendadex.pro.databinding.LayoutWsvClaimPracticeBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag on the root view removes the marker used while mapping bindings, before
        // setRootTag below tags the root with this binding.
        this.mboundView0.setTag(null);
        // Registering the included binding as contained makes it a child of this binding.
        setContainedBinding(this.includeLayoutWsvClaimPractice);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so the first pass runs without any caller
        // action.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The dirty flags are set to bit 1 alone, replacing any earlier bits. The included
                // binding is invalidated outside the lock.
                mDirtyFlags = 0x2L;
        }
        includeLayoutWsvClaimPractice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (includeLayoutWsvClaimPractice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeLayoutWsvClaimPractice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding. Other ids are not handled and return
                // false.
                return onChangeIncludeLayoutWsvClaimPractice((au.com.rendadex.pro.databinding.LayoutWsvClaimPracticeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLayoutWsvClaimPractice(au.com.rendadex.pro.databinding.LayoutWsvClaimPracticeBinding IncludeLayoutWsvClaimPractice, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0; any other fieldId is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work runs, so a change signalled during
            // execution sets a new bit and is not lost.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the included layout.
        executeBindingsOn(includeLayoutWsvClaimPractice);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLayoutWsvClaimPractice
        flag 1 (0x2L): null
    flag mapping end*/
}
