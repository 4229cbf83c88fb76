/*
 * Concrete binding for patient_exp_layout. It resolves the root LinearLayout and four text views
 * in a single tree walk, then hands the text views to the base constructor. The layout has no
 * binding expressions, so the dirty-flag cycle is minimal. Construction calls invalidateAll, which
 * sets one flag and requests a rebind, and executeBindings only clears that flag.
 */
package au.com.rendadex.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import au.com.rendadex.pro.R;

public class PatientExpLayoutBindingImpl extends PatientExpLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the array that mapBindings fills. Slot 0 holds the
        // root, so the four views take slots 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_exppatientname, 1);
        sViewsWithIds.put(R.id.tv_exppatientmobile, 2);
        sViewsWithIds.put(R.id.tv_exp_patient_title, 3);
        sViewsWithIds.put(R.id.tv_exp_patient_medicare_no, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PatientExpLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 covers the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PatientExpLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing is observed. Each cast takes the slot set in the map, so
        // tv_exp_patient_medicare_no, stored at 4, makes bindings[4] become
        // tvExpPatientMedicareNo.
        super(bindingComponent, root, 0
            , (au.com.rendadex.pro.CustomFontTextView) bindings[4]
            , (au.com.rendadex.pro.CustomFontTextView) bindings[3]
            , (au.com.rendadex.pro.CustomFontTextView) bindings[2]
            , (au.com.rendadex.pro.CustomFontTextView) bindings[1]
            );
        // The layout's root must be a LinearLayout for this cast to succeed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on root so the library can find the existing binding from the view
        // later.
        setRootTag(root);
        // Instance field initializers run before this body, so this call replaces the all-ones
        // starting value of mDirtyFlags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables or fields to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so there is nothing to write. Clearing the flag makes
            // hasPendingBindings return false until invalidateAll sets it again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
