/*
 * Fills the full-screen image binding from an inflated view tree and keeps its included toolbar
 * binding synchronized with it. mapBindings gathers three slots, and the private constructor casts
 * them into the parent's fields. The constructor ends with invalidateAll to schedule a first bind.
 * mDirtyFlags tracks pending work across invalidateAll, the toolbar change callback and
 * executeBindings, each time under a lock on this.
 */
package com.calmefen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmefen.BR;
import com.calmefen.R;

public class ActivityFullScreenImageBindingImpl extends ActivityFullScreenImageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 the root linear layout, 1 the toolbar binding, 2 the image view.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include lives directly in the root view at slot 0, and its binding fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"base_toolbar"},
            new int[] {1},
            new int[] { R.layout.base_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgFull, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFullScreenImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityFullScreenImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.calmefen.databinding.BaseToolbarBinding) bindings[1]
            , (com.calmefen.utility.TouchImageView) bindings[2]
            );
        setContainedBinding(this.baseToolBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag used for matching once the view has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the full-rebind flag. Assigning instead of OR-ing drops any
                // toolbar bit, which this rebind covers anyway.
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
        // Reports true while the toolbar has work, even when this binding's own mask is zero.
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
                // Field 0 is the toolbar; any other id returns false, meaning no rebind.
                return onChangeBaseToolBar((com.calmefen.databinding.BaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseToolBar(com.calmefen.databinding.BaseToolbarBinding BaseToolBar, int fieldId) {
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
            mDirtyFlags = 0;
        }
        // Beyond clearing the flags, the only work here is running the toolbar's pending bindings.
        executeBindingsOn(baseToolBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted without being stored.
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
