/*
 * Supplies the concrete binding for the self-reflection layout. A static table maps view ids to
 * slots, mapBindings walks the inflated tree once to fill an 11-slot array, and the private
 * constructor passes those slots to the parent's final fields: slot 0 is the root LinearLayout,
 * slot 1 the included toolbar binding and slots 2 to 10 the views with ids. No variables are
 * declared, so binding work concerns only the toolbar: invalidateAll and onFieldChange set bits in
 * mDirtyFlags, and executeBindings clears them and rebinds the toolbar, with every flag access
 * synchronized on the binding.
 */
package com.calmefen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmefen.BR;
import com.calmefen.R;

public class ActivityCreateDetailSelfReflectionBindingImpl extends ActivityCreateDetailSelfReflectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 is the total slot count and must match the count passed to mapBindings; the include
        // entry says the view in slot 0 holds the base_toolbar include, whose binding lands in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"base_toolbar"},
            new int[] {1},
            new int[] {R.layout.base_toolbar});
        // Maps each resource id to its slot so mapBindings can store the view found under that id;
        // a view missing from this table gets no slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lnStartTime, 2);
        sViewsWithIds.put(R.id.txtTime, 3);
        sViewsWithIds.put(R.id.lnInstructor, 4);
        sViewsWithIds.put(R.id.tvType, 5);
        sViewsWithIds.put(R.id.txtInstructName, 6);
        sViewsWithIds.put(R.id.lnComment, 7);
        sViewsWithIds.put(R.id.tvSummary, 8);
        sViewsWithIds.put(R.id.editComments, 9);
        sViewsWithIds.put(R.id.txtSubmit, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCreateDetailSelfReflectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCreateDetailSelfReflectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, the toolbar binding being field 0 in
        // onFieldChange. Arguments follow the parent constructor's order, not slot order:
        // editComments, for example, is read from slot 9.
        super(bindingComponent, root, 1
            , (com.calmefen.databinding.BaseToolbarBinding) bindings[1]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // Links the toolbar binding to this one, so a rebind the toolbar requests is passed up to
        // this binding instead of being scheduled on its own.
        setContainedBinding(this.baseToolBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried from the layout; setRootTag then stores this binding on
        // the root so DataBindingUtil.getBinding on that view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flags and requests a pass, so the toolbar gets its first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: only flag 1, invalidate all, stays set, which is enough
                // for hasPendingBindings to report true.
                mDirtyFlags = 0x2L;
        }
        baseToolBar.invalidateAll();
        // Schedules the pass instead of running it here; executeBindings runs later or on an
        // explicit executePendingBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the toolbar counts as pending here too, even when this binding's own
        // flags are 0.
        if (baseToolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value and stores nothing, since this binding has no variables to
        // hold.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        baseToolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; any other id returns false, which asks for no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseToolBar((com.calmefen.databinding.BaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseToolBar(com.calmefen.databinding.BaseToolbarBinding BaseToolBar, int fieldId) {
        // Only a change reported as BR._all sets flag 0; a change to one named field returns false
        // and leaves the flags unchanged.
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
            // Flags are cleared before the toolbar is rebound, so a change raised during that pass
            // sets fresh bits for a later pass instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(baseToolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseToolBar
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
