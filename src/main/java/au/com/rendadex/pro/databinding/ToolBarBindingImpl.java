/*
 * Wraps an inflated toolbar layout for data binding: the public constructor has mapBindings
 * collect the root Toolbar at slot 0 and eight child views at slots 1 to 8, and the private
 * constructor passes them on to the superclass. The layout binds no variables and observes no
 * fields, so the dirty flag only records whether a rebind pass is pending: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package au.com.rendadex.pro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import au.com.rendadex.pro.CustomFontTextView;
import au.com.rendadex.pro.R;

public class ToolBarBindingImpl extends ToolBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each child view id to its slot in the bindings array; slot 0 is not listed here and
        // is cast to the Toolbar in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_home, 1);
        sViewsWithIds.put(R.id.layout_practice_id, 2);
        sViewsWithIds.put(R.id.tv_practice_ids, 3);
        sViewsWithIds.put(R.id.iv_practice_dropdown, 4);
        sViewsWithIds.put(R.id.txtHeaderText, 5);
        sViewsWithIds.put(R.id.tv_add, 6);
        sViewsWithIds.put(R.id.tv_skip, 7);
        sViewsWithIds.put(R.id.rl_options, 8);
    }

    /**
     * Starts non-zero, so a fresh binding reports pending work until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ToolBarBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The 9 is the array size: the root at slot 0 plus the eight ids mapped above.
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        9,
                        sIncludes,
                        sViewsWithIds));
    }

    private ToolBarBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 0 tells the superclass that no observable fields are tracked, which matches
        // onFieldChange returning false below.
        super(
                bindingComponent,
                root,
                0,
                (ImageView) bindings[1],
                (ImageView) bindings[4],
                (RelativeLayout) bindings[2],
                (RelativeLayout) bindings[8],
                (Toolbar) bindings[0],
                (TextView) bindings[6],
                (CustomFontTextView) bindings[3],
                (TextView) bindings[7],
                (CustomFontTextView) bindings[5]);

        toolBarWidget.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);

        // Marks the binding dirty and requests a rebind, so the first pass runs even though no
        // variable is ever bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every read and write of the flag takes the instance lock; any non-zero value counts
            // as pending, and only executeBindings sets it back to zero.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the flag, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0L;
        }
    }
}
