/*
 * Builds the concrete binding for the new-session layout. mapBindings walks the tree once and
 * fills nineteen slots: 0 is the CoordinatorLayout root, 1 is a LinearLayout that holds the
 * toolbar include, 2 is the toolbar binding, and 3 to 18 are views found by id. The private
 * constructor casts each slot and passes them in field-name order to the parent constructor. No
 * expressions are bound, so the update cycle only keeps dirty bits in mDirtyFlags under the
 * instance lock and passes invalidation, lifecycle owner and execution on to the toolbar binding.
 */
package com.calmefen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmefen.R;

public class ActivityNewSessionBindingImpl extends ActivityNewSessionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include is declared in slot 1, the inner LinearLayout, rather than in the root at
        // slot 0, and its binding goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"base_toolbar"},
            new int[] {2},
            new int[] {com.calmefen.R.layout.base_toolbar});
        // Ids map to slots 3 through 18 in layout order; these numbers must agree with the indexes
        // cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lnLocation, 3);
        sViewsWithIds.put(R.id.txtHospitalName, 4);
        sViewsWithIds.put(R.id.lnLocationType, 5);
        sViewsWithIds.put(R.id.txtLocationType, 6);
        sViewsWithIds.put(R.id.lnInstructor, 7);
        sViewsWithIds.put(R.id.txtInstructName, 8);
        sViewsWithIds.put(R.id.lnStartTime, 9);
        sViewsWithIds.put(R.id.txtTime, 10);
        sViewsWithIds.put(R.id.addSkills, 11);
        sViewsWithIds.put(R.id.flSign, 12);
        sViewsWithIds.put(R.id.txtSign, 13);
        sViewsWithIds.put(R.id.imgSign, 14);
        sViewsWithIds.put(R.id.list, 15);
        sViewsWithIds.put(R.id.txt_verification_code, 16);
        sViewsWithIds.put(R.id.txt_Save, 17);
        sViewsWithIds.put(R.id.txt_End_Session, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityNewSessionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 19 matches the IncludedLayouts size and is one past the highest slot, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityNewSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's field-name order. For example, addSkills comes
        // from slot 11, baseToolBar from 2 and coOrdinateLayout from 0. A view of the wrong type
        // in any slot fails with ClassCastException here.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (BaseToolbarBinding) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            );
        // This makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests are routed through this one.
        setContainedBinding(this.baseToolBar);
        // Both tagged views, the root at slot 0 and the LinearLayout at slot 1, have the marker
        // that mapBindings used to find them cleared.
        this.coOrdinateLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones by this point; this call
        // sets it to 0x2, invalidates the toolbar and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment overwrites bit 0x1 with the full-pass bit 0x2, so an earlier toolbar
                // change is not recorded separately.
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
        // The toolbar is checked only after the lock is released and only when this binding's own
        // flags are zero.
        if (baseToolBar.hasPendingBindings()) {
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
        // The toolbar binding gets the same owner, so it follows the same lifecycle as this
        // binding.
        baseToolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, matching the local field count of 1 passed in
                // the constructor.
                return onChangeBaseToolBar((BaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseToolBar(BaseToolbarBinding BaseToolBar, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; other ids report no change.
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
            // Flags are cleared first, so a change raised while the toolbar executes leaves new
            // bits set for a later pass.
            mDirtyFlags = 0;
        }
        // There are no expressions for this layout's own views, so the only work is flushing the
        // toolbar binding.
        executeBindingsOn(baseToolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseToolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
