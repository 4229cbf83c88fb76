/*
 * Implements the bottom-button binding by recording changed inputs as bits in mDirtyFlags and
 * applying them on the next executeBindings pass. setBottomButtonText stores the text, sets bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2 to force a full pass.
 * executeBindings snapshots and clears the mask under the lock. It then writes the text to the
 * button when either bit is set.
 */
package au.com.rendadex.pro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutBottomButtonBindingImpl extends LayoutBottomButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts at -1, with all bits set, so the binding reports pending work from the start.
     */
    private long mDirtyFlags = -1L;

    public LayoutBottomButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 2-slot array. Slot 0 holds the root
        // RelativeLayout and slot 1 the button, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutBottomButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the tags the layout used to mark bound views, now that the views have been
        // collected.
        this.bottomButton.setTag(null);
        this.rlBottom.setTag(null);
        setRootTag(root);
        // Queues the first pass so the current text, possibly null, is applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Variable id 2 is the only one handled, and it is also the id passed to
        // notifyPropertyChanged. Any other id returns false, so the caller knows the value was not
        // taken.
        if (2 == variableId) {
            setBottomButtonText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBottomButtonText(@Nullable String BottomButtonText) {
        this.mBottomButtonText = BottomButtonText;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings reads with, so a pass
            // already queued still sees the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bottomButtonText = mBottomButtonText;
        // 0x3 covers both bits: changed text (0x1) or full invalidation (0x2). After construction
        // the mask is 0x2, and 0x2 & 0x3 is non-zero, so the first pass always sets the text.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomButton, bottomButtonText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bottomButtonText
        flag 1 (0x2L): null
    flag mapping end*/
}
