/*
 * Binds the edit-profile layout's views to typed fields and keeps the included toolbar binding in
 * step with this one. The public constructor walks the view tree once through mapBindings into a
 * ten-slot array, and the private constructor casts those slots into the parent's fields.
 * mDirtyFlags records pending work: invalidateAll and toolbar changes set bits, and
 * executeBindings clears them and runs the toolbar's bindings. Lifecycle owner and pending-state
 * checks are also forwarded to the toolbar.
 */
package com.calmefen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmefen.BR;
import com.calmefen.R;

public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root coordinator, 1 the inner linear layout, 2 the toolbar binding,
        // and 3 to 9 the views whose ids are listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The base_toolbar include sits inside the view in slot 1, and its binding goes in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"base_toolbar"},
            new int[] {2},
            new int[] { R.layout.base_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivProfileImage, 3);
        sViewsWithIds.put(R.id.ivAdd, 4);
        sViewsWithIds.put(R.id.editFirstName, 5);
        sViewsWithIds.put(R.id.editLastName, 6);
        sViewsWithIds.put(R.id.editPhone, 7);
        sViewsWithIds.put(R.id.editDr, 8);
        sViewsWithIds.put(R.id.txt_Save, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, slot 0 being the toolbar. Arguments follow the
        // parent's parameter order, so editDr from slot 8 comes before editFirstName from slot 5.
        super(bindingComponent, root, 1
            , (com.calmefen.databinding.BaseToolbarBinding) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // Makes this the toolbar's container, so the toolbar's rebind requests go through this
        // binding.
        setContainedBinding(this.baseToolBar);
        this.coOrdinateLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last because it touches baseToolBar and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with bit 1 alone, the full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        baseToolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (baseToolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        baseToolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBaseToolBar((com.calmefen.databinding.BaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseToolBar(com.calmefen.databinding.BaseToolbarBinding BaseToolBar, int fieldId) {
            // Only a whole-object change marks bit 0; a single property change on the toolbar is
            // ignored.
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
            // Cleared before binding, so a change that arrives mid-bind keeps its bit for the next
            // pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(baseToolBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseToolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
