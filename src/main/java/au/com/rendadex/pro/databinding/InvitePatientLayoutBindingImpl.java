/*
 * Concrete binding for invite_patient_layout. It has no variables, includes or observed fields, so
 * its work is mapping views and tracking one dirty bit. sViewsWithIds gives each named view a slot
 * in the array that mapBindings fills. The private constructor then hands those slots to the
 * superclass fields. invalidateAll and executeBindings set and clear the single flag under the
 * instance lock.
 */
package au.com.rendadex.pro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import au.com.rendadex.pro.R;

public class InvitePatientLayoutBindingImpl extends InvitePatientLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 go to views found by id, and slot 0 is left for the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_search, 1);
        sViewsWithIds.put(R.id.tv_contact_info, 2);
        sViewsWithIds.put(R.id.tv_contact_general_info, 3);
        sViewsWithIds.put(R.id.tv_invite_contact_button, 4);
        sViewsWithIds.put(R.id.tv_close_transaction, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public InvitePatientLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 is the five id-mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InvitePatientLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Slots are passed in constructor
        // order, for example tvCloseTransaction from slot 5 and tvContactInfo from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (au.com.rendadex.pro.CustomFontTextView) bindings[5]
            , (au.com.rendadex.pro.CustomFontTextView) bindings[3]
            , (au.com.rendadex.pro.CustomFontTextView) bindings[2]
            , (au.com.rendadex.pro.CustomFontTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the mapping marker before setRootTag tags the root with
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so pending work is reported until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses. Setting it replaces any other bits.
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
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is the whole pass;
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
