/*
 * Concrete binding for patient_layout. It walks the inflated tree once to collect the root
 * LinearLayout and eight text views into a slot array, then passes the text views to the base
 * constructor. Because the layout has no binding expressions, the only state is one dirty flag.
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is set. Each access to the flag happens under the instance lock.
 */
package au.com.rendadex.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import au.com.rendadex.pro.R;

public class PatientLayoutBindingImpl extends PatientLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because mapBindings puts the root in slot 0. The numbers here
        // decide which array index each cast below reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_patientname, 1);
        sViewsWithIds.put(R.id.tv_patientmobile, 2);
        sViewsWithIds.put(R.id.tv_patientaddress1, 3);
        sViewsWithIds.put(R.id.tv_patient_suburb_state_postcode, 4);
        sViewsWithIds.put(R.id.tv_patient_phi_name, 5);
        sViewsWithIds.put(R.id.tv_patient_phi_number, 6);
        sViewsWithIds.put(R.id.tv_patient_medicare_label, 7);
        sViewsWithIds.put(R.id.tv_patient_medicare_no, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PatientLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus eight text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PatientLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order. The first argument is
        // bindings[7], the slot of tv_patient_medicare_label, and the last is bindings[1], the
        // slot of tv_patientname. Changing a slot number in the map means updating the matching
        // index here.
        super(bindingComponent, root, 0
            , (au.com.rendadex.pro.CustomFontTextView) bindings[7]
            , (au.com.rendadex.pro.CustomFontTextView) bindings[8]
            , (au.com.rendadex.pro.CustomFontTextView) bindings[5]
            , (au.com.rendadex.pro.CustomFontTextView) bindings[6]
            , (au.com.rendadex.pro.CustomFontTextView) bindings[4]
            , (au.com.rendadex.pro.CustomFontTextView) bindings[3]
            , (au.com.rendadex.pro.CustomFontTextView) bindings[2]
            , (au.com.rendadex.pro.CustomFontTextView) bindings[1]
            );
        // The root must be a LinearLayout for this cast. Its tag is cleared before setRootTag
        // stores this binding on the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, turning the all-ones starting flags into 0x1 and
        // scheduling the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // There are no expressions to evaluate. Clearing the flag is the whole rebind, and
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
