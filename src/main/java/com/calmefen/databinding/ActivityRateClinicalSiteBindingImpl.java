/*
 * Builds the concrete binding for the rate-clinical-site layout. A single mapBindings walk fills
 * six slots: 0 is the root LinearLayout, 1 is the toolbar include, and 2 to 5 are the clinic name,
 * rating bar, comment field and submit view. The private constructor casts these slots into the
 * parent's fields. No expressions are bound, so the cycle only keeps dirty bits in mDirtyFlags
 * under the instance lock and passes invalidation, lifecycle owner and execution on to the toolbar
 * binding.
 */
package com.calmefen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmefen.R;

public class ActivityRateClinicalSiteBindingImpl extends ActivityRateClinicalSiteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots, 0 to 5; the include is declared in slot 0 and its binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"base_toolbar"},
            new int[] {1},
            new int[] {com.calmefen.R.layout.base_toolbar});
        // Slots 2 to 5 follow the order of the views in the layout, and the constructor casts them
        // in field-name order instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtClinicName, 2);
        sViewsWithIds.put(R.id.ratingBar, 3);
        sViewsWithIds.put(R.id.edit_Comments, 4);
        sViewsWithIds.put(R.id.txtSubmit, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRateClinicalSiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must equal the IncludedLayouts size and exceed the highest slot, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityRateClinicalSiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, editComments is taken from slot 4 and txtClinicName from slot 2, because
        // parameter order is by name. A mismatched view type throws ClassCastException here.
        super(bindingComponent, root, 1
            , (BaseToolbarBinding) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.RatingBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Sets this binding as the container of the toolbar binding, so the toolbar's rebind
        // requests pass through here.
        setContainedBinding(this.baseToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag that mapBindings read to find the root at slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // At this point mDirtyFlags holds its all-ones initial value; this call resets it to 0x2,
        // invalidates the toolbar and schedules a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment clears bit 0x1, since the full-pass bit 0x2 already covers a
                // toolbar change.
                mDirtyFlags = 0x2L;
        }
        baseToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Runs only when this binding's flags are zero, and outside the lock, so the toolbar's own
        // locking is not nested inside this one.
        if (baseToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar observes with the same lifecycle owner as this binding.
        baseToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, matching the local field count of 1.
                return onChangeBaseToolbar((BaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseToolbar(BaseToolbarBinding BaseToolbar, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and reports a change; other ids return false without
        // touching the flags.
        if (fieldId == 0) {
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
            // Flags reset before the toolbar runs, so a change during its pass sets new bits for
            // the next pass.
            mDirtyFlags = 0;
        }
        // The toolbar is the only part with bindings to execute, as no view of this layout is
        // bound to an expression.
        executeBindingsOn(baseToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
