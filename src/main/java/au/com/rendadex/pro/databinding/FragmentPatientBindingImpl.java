/*
 * Implements the fragment_patient binding: a FrameLayout root holding one included
 * LayoutClaimPracticeBinding and no bound variables. The static include table tells mapBindings to
 * put the root in slot 0 and the included binding in slot 1. The constructor links the nested
 * binding and requests a first rebind. A long of dirty flags, guarded by synchronized(this),
 * records pending work: invalidateAll sets bit 1, an all-fields change in the include sets bit 0,
 * and executeBindings clears the flags and forwards to the include.
 */
package au.com.rendadex.pro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import au.com.rendadex.pro.BR;
import au.com.rendadex.pro.R;

public class FragmentPatientBindingImpl extends FragmentPatientBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: the root at 0 and the include at 1; setIncludes on index 0 says the root
        // contains the layout_claim_practice include, whose binding fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_claim_practice"},
            new int[] {1},
            new int[] {R.layout.layout_claim_practice});
        // No other views need ID lookup, so this table is null.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentPatientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a two-element array as sIncludes describes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentPatientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the included binding is the single observed field, matching case 0
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (au.com.rendadex.pro.databinding.LayoutClaimPracticeBinding) bindings[1]
            );
        // Links the included binding to this one as its container.
        setContainedBinding(this.includeLayoutClaimPractice);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits with bit 1 alone, the flag that maps to no
                // variable.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the include too, so it also rebinds in full.
        includeLayoutClaimPractice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, so this returns false only when both bindings
        // are clean.
        if (includeLayoutClaimPractice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the include uses the same lifecycle owner as this binding.
        includeLayoutClaimPractice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; any other id returns false,
        // meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLayoutClaimPractice((au.com.rendadex.pro.databinding.LayoutClaimPracticeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLayoutClaimPractice(LayoutClaimPracticeBinding IncludeLayoutClaimPractice, int fieldId) {
        // Only an all-fields notice sets bit 0; a change to any single field of the include
        // returns false here.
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
            // The flags are cleared under the lock before work starts, so a change that arrives
            // during the pass sets a new bit and is not lost.
            mDirtyFlags = 0;
        }
        // This layout binds nothing of its own, so the pass only runs the include's pending
        // bindings.
        executeBindingsOn(includeLayoutClaimPractice);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLayoutClaimPractice
        flag 1 (0x2L): null
    flag mapping end*/
}
