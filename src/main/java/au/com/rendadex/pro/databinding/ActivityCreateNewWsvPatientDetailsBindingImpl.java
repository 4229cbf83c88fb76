/*
 * Concrete binding for the create-WSV-patient layout; the layout declares no variables, so its
 * work is passing invalidation, lifecycle owner and rebinding down to three included bindings:
 * tool bar, progress indicator and main menu. Two static tables tell mapBindings which include
 * tags and view ids fill which slots of a 16-entry array, and the private constructor casts those
 * slots into the parent's fields. mDirtyFlags records pending work: invalidateAll sets it,
 * onFieldChange marks a changed include, and executeBindings clears it and rebinds each child.
 */
package au.com.rendadex.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import au.com.rendadex.pro.BR;

public class ActivityCreateNewWsvPatientDetailsBindingImpl extends ActivityCreateNewWsvPatientDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 is the number of binding slots, 0 through 15, and matches the count passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // Inside slot 1 (the RelativeLayout kept as mboundView1) the tool_bar and
        // progress_indicator includes are placed in slots 3 and 4, which the constructor casts to
        // ToolBarBinding and ProgressIndicatorBinding.
        sIncludes.setIncludes(1, 
            new String[] {"tool_bar", "progress_indicator"},
            new int[] {3, 4},
            new int[] {au.com.rendadex.pro.R.layout.tool_bar,
                au.com.rendadex.pro.R.layout.progress_indicator});
        // The activity_mainmenu include inside slot 2 (the left drawer) lands in slot 5, later
        // stored as mboundView2.
        sIncludes.setIncludes(2, 
            new String[] {"activity_mainmenu"},
            new int[] {5},
            new int[] {au.com.rendadex.pro.R.layout.activity_mainmenu});
        // Maps view ids to slot numbers for views found by id; for example bottom_button goes to
        // slot 7, which the constructor casts to Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(au.com.rendadex.pro.R.id.layout_bottom_button, 6);
        sViewsWithIds.put(au.com.rendadex.pro.R.id.bottom_button, 7);
        sViewsWithIds.put(au.com.rendadex.pro.R.id.layout_create_wsv_patient, 8);
        sViewsWithIds.put(au.com.rendadex.pro.R.id.tv_title, 9);
        sViewsWithIds.put(au.com.rendadex.pro.R.id.rl_middle, 10);
        sViewsWithIds.put(au.com.rendadex.pro.R.id.first_name_text, 11);
        sViewsWithIds.put(au.com.rendadex.pro.R.id.last_name_text, 12);
        sViewsWithIds.put(au.com.rendadex.pro.R.id.dob_text, 13);
        sViewsWithIds.put(au.com.rendadex.pro.R.id.wsv_participant_text, 14);
        sViewsWithIds.put(au.com.rendadex.pro.R.id.mobile_text, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * The main menu include's binding is kept privately; the parent class exposes no field for it.
     */
    @NonNull
    private final au.com.rendadex.pro.databinding.ActivityMainmenuBinding mboundView2;

    public ActivityCreateNewWsvPatientDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree once and returns the filled slot array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityCreateNewWsvPatientDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2 because toolBar is observed field 0 and
        // layoutProgressIndicator field 1, the same numbers onFieldChange switches on; slot 0 is
        // the root DrawerLayout.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[7]
            , (au.com.rendadex.pro.EntryDetailView) bindings[13]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (au.com.rendadex.pro.EntryDetailView) bindings[11]
            , (au.com.rendadex.pro.EntryDetailView) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (au.com.rendadex.pro.databinding.ProgressIndicatorBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (au.com.rendadex.pro.EntryDetailView) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (au.com.rendadex.pro.databinding.ToolBarBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (au.com.rendadex.pro.EntryDetailView) bindings[14]
            );
        // mapBindings located these views by their layout tags; setting the tag to null leaves the
        // View tag free for other uses.
        this.drawerLayout.setTag(null);
        // Registers the include as a contained child, so a rebind the child requests is routed
        // through this binding.
        setContainedBinding(this.layoutProgressIndicator);
        this.leftDrawer.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (au.com.rendadex.pro.databinding.ActivityMainmenuBinding) bindings[5];
        setContainedBinding(this.mboundView2);
        setContainedBinding(this.toolBar);
        // Stores this binding on the root view so later lookups on that view return this same
        // object.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the entry with no field in the mapping below, used to mark a full
                // rebind; assigning it also replaces the all-ones starting value.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated too, since this binding has nothing of its own to bind and the
        // screen's content comes from them.
        toolBar.invalidateAll();
        layoutProgressIndicator.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the same lock that writes them; then any child with pending
            // work also makes the answer true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        if (layoutProgressIndicator.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so any id is accepted and true is returned without storing
        // anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to each include so their observations follow the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
        layoutProgressIndicator.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Uses the field numbers given to the constructor's count of 2; any other id returns
        // false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((au.com.rendadex.pro.databinding.ToolBarBinding) object, fieldId);
            case 1 :
                return onChangeLayoutProgressIndicator((au.com.rendadex.pro.databinding.ProgressIndicatorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(au.com.rendadex.pro.databinding.ToolBarBinding ToolBar, int fieldId) {
        // Only a change of the whole include (BR._all) sets a flag; for example a tool bar
        // reporting _all ORs in 0x1, while a single-property change returns false and is ignored
        // here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutProgressIndicator(au.com.rendadex.pro.databinding.ProgressIndicatorBinding LayoutProgressIndicator, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change arriving during this pass
            // sets a flag again and causes another pass.
            mDirtyFlags = 0;
        }
        // Each included binding runs its own pending bindings, in the order tool bar, progress
        // indicator, main menu.
        executeBindingsOn(toolBar);
        executeBindingsOn(layoutProgressIndicator);
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): layoutProgressIndicator
        flag 2 (0x4L): null
    flag mapping end*/
}
