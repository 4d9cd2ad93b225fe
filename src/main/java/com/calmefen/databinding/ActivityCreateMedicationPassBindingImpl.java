/*
 * Supplies the concrete binding for the medication-pass layout. A static table assigns slot
 * numbers to view ids, mapBindings walks the inflated tree once to fill a 21-slot array, and the
 * private constructor passes the slots to the parent's final fields: slot 0 is the root
 * LinearLayout, slot 1 the included toolbar binding and slots 2 to 20 the views with ids. No
 * variables are declared, so pending work concerns only the toolbar: invalidateAll and
 * onFieldChange set bits in mDirtyFlags, hasPendingBindings reads them, and executeBindings clears
 * them and rebinds the toolbar, with each flag access synchronized on the binding.
 */
package com.calmefen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmefen.BR;
import com.calmefen.R;

public class ActivityCreateMedicationPassBindingImpl extends ActivityCreateMedicationPassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 21 is the slot count, root plus toolbar plus nineteen views with ids, and must equal the
        // count at mapBindings; the toolbar include sits in the root, slot 0, and its binding goes
        // to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"base_toolbar"},
            new int[] {1},
            new int[] {R.layout.base_toolbar});
        // Resource ids keep the layout's spelling, such as chk_1stCheck, while the matching field
        // is chk1stCheck; the slot number, not the name, links the two.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtStudentName, 2);
        sViewsWithIds.put(R.id.txtMedicationType, 3);
        sViewsWithIds.put(R.id.chk_1stCheck, 4);
        sViewsWithIds.put(R.id.chk_2stCheck, 5);
        sViewsWithIds.put(R.id.chk_3stCheck, 6);
        sViewsWithIds.put(R.id.chk_right_patient, 7);
        sViewsWithIds.put(R.id.chk_right_medication, 8);
        sViewsWithIds.put(R.id.chk_right_time, 9);
        sViewsWithIds.put(R.id.chk_right_route, 10);
        sViewsWithIds.put(R.id.chk_right_dose, 11);
        sViewsWithIds.put(R.id.chk_right_education, 12);
        sViewsWithIds.put(R.id.chk_right_documentation, 13);
        sViewsWithIds.put(R.id.chk_right_knowledge, 14);
        sViewsWithIds.put(R.id.radioMedicationPassCheckOff, 15);
        sViewsWithIds.put(R.id.rd_pass, 16);
        sViewsWithIds.put(R.id.rd_need_improvements, 17);
        sViewsWithIds.put(R.id.rd_unsatisfactory, 18);
        sViewsWithIds.put(R.id.edit_Improvement, 19);
        sViewsWithIds.put(R.id.txtSubmit, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCreateMedicationPassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityCreateMedicationPassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, the toolbar being field 0. Arguments go in
        // parameter order, not slot order: chkRightDocumentation, the fifth argument, is read from
        // slot 13, and rdNeedImprovements from slot 17 comes before rdPass from slot 16.
        super(bindingComponent, root, 1
            , (com.calmefen.databinding.BaseToolbarBinding) bindings[1]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.EditText) bindings[19]
            , (android.widget.RadioGroup) bindings[15]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            );
        // Links the toolbar binding to this one, so rebinds the toolbar requests are routed
        // through this binding.
        setContainedBinding(this.baseToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root; setRootTag then records this binding on the root so
        // DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a pass, so the toolbar is bound at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only flag 1 set; that alone makes
                // hasPendingBindings true until the next pass.
                mDirtyFlags = 0x2L;
        }
        baseToolbar.invalidateAll();
        // Only schedules the pass; nothing is rebound until executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A toolbar with its own pending work makes this binding report pending as well.
        if (baseToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, because the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        baseToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; other ids return false and trigger no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseToolbar((com.calmefen.databinding.BaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseToolbar(com.calmefen.databinding.BaseToolbarBinding BaseToolbar, int fieldId) {
        // Flag 0 is set only when the toolbar reports BR._all; narrower field changes are ignored
        // here.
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
            // Resetting first means a change raised while the toolbar rebinds sets new bits for a
            // later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(baseToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseToolbar
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
