/*
 * Concrete binding for activity_rating: its constructor walks the inflated tree once, collects the
 * 25 tracked views into an array by fixed slot, passes them to the parent constructor and queues a
 * first rebind. No variables are bound, so the only dynamic work is keeping the included toolbar
 * binding current. Invalidation, pending-binding checks, the lifecycle owner and execution are
 * each forwarded to baseToolbar. A single long, mDirtyFlags, changed while synchronized on this,
 * records what needs rebinding: 0x1 marks a toolbar change and 0x2 a full invalidation.
 */
package com.calmefen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmefen.BR;

public class ActivityRatingBindingImpl extends ActivityRatingBinding {

    /**
     * Describes layouts pulled in with include tags, so that mapBindings creates child bindings
     * for them instead of plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that carry no binding expressions to their slot in the bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the full slot count, 25 (slots 0 to 24), which matches the count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // The include sits inside the view in slot 0, the root LinearLayout, and its binding lands
        // in slot 1; the three arrays are parallel, with one entry per include.
        sIncludes.setIncludes(0, 
            new String[] {"base_toolbar"},
            new int[] {1},
            new int[] {com.calmefen.R.layout.base_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the indexes read in the private constructor; for example,
        // R.id.addTags goes to slot 21, and bindings[21] becomes the addTags argument. An id
        // absent from the inflated tree leaves its slot null.
        sViewsWithIds.put(com.calmefen.R.id.radioGroupRatingType, 2);
        sViewsWithIds.put(com.calmefen.R.id.rd_DetailRating, 3);
        sViewsWithIds.put(com.calmefen.R.id.rd_NumberRating, 4);
        sViewsWithIds.put(com.calmefen.R.id.radioGroup, 5);
        sViewsWithIds.put(com.calmefen.R.id.rd_approve, 6);
        sViewsWithIds.put(com.calmefen.R.id.rd_Pass, 7);
        sViewsWithIds.put(com.calmefen.R.id.rd_Fail, 8);
        sViewsWithIds.put(com.calmefen.R.id.rd_satisfactory, 9);
        sViewsWithIds.put(com.calmefen.R.id.rd_needsImprovements, 10);
        sViewsWithIds.put(com.calmefen.R.id.rd_UnSatisfactory, 11);
        sViewsWithIds.put(com.calmefen.R.id.rd_Progressing, 12);
        sViewsWithIds.put(com.calmefen.R.id.rd_NotProgressing, 13);
        sViewsWithIds.put(com.calmefen.R.id.rd_NA, 14);
        sViewsWithIds.put(com.calmefen.R.id.lnNumberRating, 15);
        sViewsWithIds.put(com.calmefen.R.id.txt1, 16);
        sViewsWithIds.put(com.calmefen.R.id.txt2, 17);
        sViewsWithIds.put(com.calmefen.R.id.txt3, 18);
        sViewsWithIds.put(com.calmefen.R.id.txt4, 19);
        sViewsWithIds.put(com.calmefen.R.id.txt5, 20);
        sViewsWithIds.put(com.calmefen.R.id.addTags, 21);
        sViewsWithIds.put(com.calmefen.R.id.list, 22);
        sViewsWithIds.put(com.calmefen.R.id.editComments, 23);
        sViewsWithIds.put(com.calmefen.R.id.txt_Submit, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run before any field exists, so it runs inside the this(...) argument
        // list, and its array is threaded into the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, for the toolbar. Each cast must match the
        // view class in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[21]
            , (com.calmefen.databinding.BaseToolbarBinding) bindings[1]
            , (android.widget.EditText) bindings[23]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            );
        // Makes this binding the container of baseToolbar, so the toolbar's rebind requests are
        // forwarded here instead of being scheduled on their own.
        setContainedBinding(this.baseToolbar);
        // Slot 0 holds the layout's root LinearLayout, which is kept only privately because no
        // public field exposes it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the root view after mapping; setRootTag then records this binding
        // on the root so DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first rebind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones value from the field initializer with only 0x2, the bit
                // reserved for a full invalidation.
                mDirtyFlags = 0x2L;
        }
        // The toolbar must be marked dirty separately, because executeBindings only runs the
        // toolbar's pending work and never invalidates it.
        baseToolbar.invalidateAll();
        // Schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are zero; for example, flags of 0 with a
        // toolbar that has pending work still yield true.
        if (baseToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner as this one.
        baseToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the toolbar slot reserved by the 1 passed to the parent; any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseToolbar((com.calmefen.databinding.BaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseToolbar(com.calmefen.databinding.BaseToolbarBinding BaseToolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true, which makes the base
        // class request a rebind; a single-property change returns false.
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
            // Flags are cleared before the toolbar runs, so a change raised during that step stays
            // marked for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings within this pass instead of waiting for a separate
        // frame.
        executeBindingsOn(baseToolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id and stores nothing, so setting any variable here has
        // no effect.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
