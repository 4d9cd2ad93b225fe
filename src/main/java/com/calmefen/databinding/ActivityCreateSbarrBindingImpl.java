/*
 * Supplies the concrete binding for the SBARR layout. A static table maps view ids to slots,
 * mapBindings walks the inflated tree once to fill a 12-slot array, and the private constructor
 * passes the slots to the parent's final fields: slot 0 is the root LinearLayout, slot 1 the
 * included toolbar binding and slots 2 to 11 the views with ids. With no variables declared, the
 * only binding work is the toolbar's: invalidateAll and onFieldChange set bits in mDirtyFlags, and
 * executeBindings clears them and rebinds the toolbar, each flag access synchronized on the
 * binding.
 */
package com.calmefen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmefen.BR;
import com.calmefen.R;

public class ActivityCreateSbarrBindingImpl extends ActivityCreateSbarrBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 12 is the slot count and must match the count at mapBindings; the toolbar include lives
        // in the root, slot 0, and its binding fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"base_toolbar"},
            new int[] {1},
            new int[] {R.layout.base_toolbar});
        // Maps each id to its slot; the submit view's id is spelled txt_Submit, yet it becomes the
        // txtSubmit field through slot 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lnLocation, 2);
        sViewsWithIds.put(R.id.txtHospitalName, 3);
        sViewsWithIds.put(R.id.lnInstructor, 4);
        sViewsWithIds.put(R.id.txtInstructName, 5);
        sViewsWithIds.put(R.id.editSituation, 6);
        sViewsWithIds.put(R.id.editBackGround, 7);
        sViewsWithIds.put(R.id.editAssessment, 8);
        sViewsWithIds.put(R.id.editRecommendation, 9);
        sViewsWithIds.put(R.id.editResponse, 10);
        sViewsWithIds.put(R.id.txt_Submit, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCreateSbarrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCreateSbarrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the single observed local field, the toolbar. Arguments follow the parent's
        // parameter order: editAssessment comes from slot 8 while editSituation, last of the five
        // edits, comes from slot 6.
        super(bindingComponent, root, 1
            , (com.calmefen.databinding.BaseToolbarBinding) bindings[1]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        // Links the toolbar binding to this one, so its rebind requests are passed up here.
        setContainedBinding(this.baseToolBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then records this binding on the root for
        // DataBindingUtil.getBinding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags and schedules the first binding pass for the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so only flag 1, invalidate all, remains; that makes
                // hasPendingBindings true until the next pass.
                mDirtyFlags = 0x2L;
        }
        baseToolBar.invalidateAll();
        // Schedules a pass rather than running one, so repeated invalidations before the next pass
        // lead to a single rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar makes this binding report pending even with its own flags at
        // 0.
        if (baseToolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id and value are accepted and nothing is stored, since the layout has no variables.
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
        // Local field 0 is the toolbar binding; other ids return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseToolBar((com.calmefen.databinding.BaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseToolBar(com.calmefen.databinding.BaseToolbarBinding BaseToolBar, int fieldId) {
        // Only BR._all from the toolbar sets flag 0; a change to a single named field returns
        // false.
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
            // Clearing the flags before rebinding keeps changes raised during that pass for a
            // later one.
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
