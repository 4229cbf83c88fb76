/*
 * Implements the add-patient binding by mapping the inflated view tree into 19 slots, wiring four
 * nested bindings and pushing the two text properties into their CustomFontTextViews. Its state
 * lives in mDirtyFlags, a bit set guarded by synchronized(this). Setters and nested-binding change
 * callbacks OR bits into it and request a rebind. executeBindings takes and clears the whole set
 * at once, then writes only the views whose own bit or the invalidate-all bit is set.
 * Invalidation, pending checks, the lifecycle owner and binding execution are each forwarded to
 * the tool bar, bottom-button, progress-indicator and main-menu bindings, keeping the whole tree
 * in step.
 */
package au.com.rendadex.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import au.com.rendadex.pro.R;

public class ActivityAddPatientBindingImpl extends ActivityAddPatientBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 matches the slot count given to mapBindings: slots 0 to 4 are views with bindings or
        // tags, 5 to 8 are included layouts, and 9 to 18 are the id-only views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The progress indicator is included directly under the root (slot 0) and lands in slot 7.
        sIncludes.setIncludes(0, 
            new String[] {"progress_indicator"},
            new int[] {7},
            new int[] {R.layout.progress_indicator});
        // Slot 1, the RelativeLayout kept as mboundView1, contains both the tool bar (slot 5) and
        // the bottom buttons (slot 6).
        sIncludes.setIncludes(1, 
            new String[] {"tool_bar", "layout_bottom_button"},
            new int[] {5, 6},
            new int[] {R.layout.tool_bar,
                R.layout.layout_bottom_button});
        // The main menu is included inside slot 4, the leftDrawer layout, and occupies slot 8.
        sIncludes.setIncludes(4, 
            new String[] {"activity_mainmenu"},
            new int[] {8},
            new int[] {R.layout.activity_mainmenu});
        // Each id here maps to its slot in the bindings array, letting mapBindings place views
        // that carry no expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nested, 9);
        sViewsWithIds.put(R.id.fl_practioners, 10);
        sViewsWithIds.put(R.id.fl_patient, 11);
        sViewsWithIds.put(R.id.fl_claimant, 12);
        sViewsWithIds.put(R.id.fl_referral, 13);
        sViewsWithIds.put(R.id.fl_show_add_providers, 14);
        sViewsWithIds.put(R.id.layout_no_referral_code, 15);
        sViewsWithIds.put(R.id.view_line, 16);
        sViewsWithIds.put(R.id.view_line2, 17);
        sViewsWithIds.put(R.id.spinner_override_referral_code, 18);
    }
    @NonNull
    private final au.com.rendadex.pro.databinding.ProgressIndicatorBinding mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final au.com.rendadex.pro.databinding.ActivityMainmenuBinding mboundView4;

    public ActivityAddPatientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the 19-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityAddPatientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching the two ids handled in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (au.com.rendadex.pro.databinding.LayoutBottomButtonBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[18]
            , (au.com.rendadex.pro.databinding.ToolBarBinding) bindings[5]
            , (au.com.rendadex.pro.CustomFontTextView) bindings[2]
            , (au.com.rendadex.pro.CustomFontTextView) bindings[3]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            );
        // The views at slots 0 to 4, none of which are in sViewsWithIds, get setTag(null), which
        // clears their tags once they are mapped.
        this.drawerLayout.setTag(null);
        // Registers each included binding as a child of this one.
        setContainedBinding(this.layoutBottomButton);
        this.leftDrawer.setTag(null);
        this.mboundView0 = (au.com.rendadex.pro.databinding.ProgressIndicatorBinding) bindings[7];
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (au.com.rendadex.pro.databinding.ActivityMainmenuBinding) bindings[8];
        setContainedBinding(this.mboundView4);
        setContainedBinding(this.toolBar);
        this.tvAddNoReferral.setTag(null);
        this.tvReferralOverrideCode.setTag(null);
        // Stores this binding on root so the library can find it again from the view.
        setRootTag(root);
        // Sets the invalidate-all bit, so the first executeBindings writes both texts even though
        // no setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any earlier bits, including the all-ones
                // initial value, with just 0x10, which both text checks include.
                mDirtyFlags = 0x10L;
        }
        toolBar.invalidateAll();
        layoutBottomButton.invalidateAll();
        mboundView0.invalidateAll();
        mboundView4.invalidateAll();
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags first, then each nested binding in turn; the first
            // one with pending work ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        if (layoutBottomButton.hasPendingBindings()) {
            return true;
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 1 and 3 go to the two text setters; any other id sets nothing and returns
        // false.
        if (1 == variableId) {
            // The cast throws ClassCastException for a non-String value, while null passes
            // through.
            setAddNoReferralText((String) variable);
        }
        else if (3 == variableId) {
            setReferralOverrideCodeText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddNoReferralText(@Nullable String AddNoReferralText) {
        // The field is written before the flag is set, so an executeBindings that sees the flag
        // also reads this value.
        this.mAddNoReferralText = AddNoReferralText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of property 1, the same id that setVariable routes here.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setReferralOverrideCodeText(@Nullable String ReferralOverrideCodeText) {
        this.mReferralOverrideCodeText = ReferralOverrideCodeText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
        layoutBottomButton.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the bottom-button binding and 1 is the tool-bar binding; other ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBottomButton((au.com.rendadex.pro.databinding.LayoutBottomButtonBinding) object, fieldId);
            case 1 :
                return onChangeToolBar((au.com.rendadex.pro.databinding.ToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBottomButton(au.com.rendadex.pro.databinding.LayoutBottomButtonBinding LayoutBottomButton, int fieldId) {
        // Only fieldId 0 sets this binding's bit and returns true; other field ids leave the flags
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(au.com.rendadex.pro.databinding.ToolBarBinding ToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during this pass adds its
        // bit for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addNoReferralText = mAddNoReferralText;
        java.lang.String referralOverrideCodeText = mReferralOverrideCodeText;
        // 0x14 is invalidate-all plus addNoReferralText: after setAddNoReferralText, 0x4 & 0x14 is
        // nonzero, while a change to only the other text (0x8) skips this view.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddNoReferral, addNoReferralText);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReferralOverrideCode, referralOverrideCodeText);
        }
        // Nested bindings are executed after this layout's own views on every pass, whatever bits
        // were set.
        executeBindingsOn(toolBar);
        executeBindingsOn(layoutBottomButton);
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView4);
    }
    /**
     * Starts as all ones until the constructor's invalidateAll resets it to 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: layoutBottomButton
        0x2L: toolBar
        0x4L: addNoReferralText
        0x8L: referralOverrideCodeText
        0x10L: invalidate all
    */
}
