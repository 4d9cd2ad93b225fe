/*
 * Concrete binding for activity_remediation_detail: it resolves the layout's eleven tracked slots
 * in one tree walk, passes them to the parent constructor and keeps the included toolbar binding
 * in step with itself. With no bound variables, its only state is mDirtyFlags, changed under a
 * lock on this. In that field, 0x2 stands for a full invalidation and 0x1 for a whole-object
 * toolbar change. A rebind clears the flags and then runs the toolbar's pending bindings.
 */
package com.calmefen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmefen.BR;

public class ActivityRemediationDetailBindingImpl extends ActivityRemediationDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root LinearLayout, 1 is the toolbar include, and 2 to 10 are the
        // id-mapped views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"base_toolbar"},
            new int[] {1},
            new int[] {com.calmefen.R.layout.base_toolbar});
        // Each id maps to the slot that the private constructor reads; for example,
        // R.id.card_view_acknowledged goes to slot 7, which becomes cardViewAcknowledged.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calmefen.R.id.txtNameLabel, 2);
        sViewsWithIds.put(com.calmefen.R.id.txtName, 3);
        sViewsWithIds.put(com.calmefen.R.id.recyclerView, 4);
        sViewsWithIds.put(com.calmefen.R.id.txtFacultyCommentsLabel, 5);
        sViewsWithIds.put(com.calmefen.R.id.txtFacultyComments, 6);
        sViewsWithIds.put(com.calmefen.R.id.card_view_acknowledged, 7);
        sViewsWithIds.put(com.calmefen.R.id.txtAcknowledged, 8);
        sViewsWithIds.put(com.calmefen.R.id.txtAcknowledgeDate, 9);
        sViewsWithIds.put(com.calmefen.R.id.txtAcknowledge, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRemediationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The tree walk happens inside this(...) because its array is needed as constructor
        // arguments before any field can be set.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRemediationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; for example, bindings[10]
        // comes fourth because txtAcknowledge is the fourth view parameter.
        super(bindingComponent, root, 1
            , (com.calmefen.databinding.BaseToolbarBinding) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Makes this binding the container of the toolbar binding, so requests to rebind the
        // toolbar are forwarded here.
        setContainedBinding(this.baseToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the root after mapping, before setRootTag records this binding
        // there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty with a rebind queued, so executeBindings runs on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags; 0x2 alone is enough, because
                // executeBindings reads no individual bit.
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
        // Checked only after this binding's own flags are found to be zero; the answer then comes
        // from the toolbar.
        if (baseToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar binding the same owner as this one.
        baseToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field id 0 is the toolbar; other ids fall through and report false.
                return onChangeBaseToolbar((com.calmefen.databinding.BaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseToolbar(com.calmefen.databinding.BaseToolbarBinding BaseToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Set only for BR._all, meaning the whole toolbar binding changed; returning
                    // true leads the base class to request a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset happens before the toolbar step, so a change raised meanwhile stays marked for
            // the next pass.
            mDirtyFlags = 0;
        }
        // Executes the toolbar's pending bindings now, inside this binding's pass.
        executeBindingsOn(baseToolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and ignores the value.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
