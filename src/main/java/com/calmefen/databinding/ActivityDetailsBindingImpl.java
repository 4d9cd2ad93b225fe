/*
 * Binds the activity_details views to typed fields and keeps the included base_toolbar binding in
 * step with this one. A static table maps each view id to a slot in the array that mapBindings
 * fills from the inflated tree, and the constructor casts those slots into the superclass fields.
 * The layout declares no variables, so a binding pass only clears this object's dirty bits and
 * runs the toolbar's own pass. Invalidation, lifecycle owner and pending-binding checks are
 * forwarded to the toolbar in the same way.
 */
package com.calmefen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmefen.BR;
import com.calmefen.R;

public class ActivityDetailsBindingImpl extends ActivityDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seventeen slots: slot 0 is the root LinearLayout, slot 1 the included toolbar, and slots 2
    // to 16 the views with ids below. The same count is passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    // Under the root (slot 0), the include marked base_toolbar is inflated from
    // R.layout.base_toolbar and its binding is stored in slot 1.
    sIncludes.setIncludes(0, 
            new String[] {"base_toolbar"},
            new int[] {1},
            new int[] {R.layout.base_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtHospitalName, 2);
    sViewsWithIds.put(R.id.txtHospitalAddress, 3);
    sViewsWithIds.put(R.id.txtDate, 4);
    sViewsWithIds.put(R.id.txtStartTime, 5);
    sViewsWithIds.put(R.id.txtEndTime, 6);
    sViewsWithIds.put(R.id.ivPicker, 7);
    sViewsWithIds.put(R.id.txtTotalTime, 8);
    sViewsWithIds.put(R.id.txtSkillName, 9);
    sViewsWithIds.put(R.id.txtParticipation, 10);
    sViewsWithIds.put(R.id.txtNote, 11);
    sViewsWithIds.put(R.id.lnRating, 12);
    sViewsWithIds.put(R.id.txtRateDetails, 13);
    sViewsWithIds.put(R.id.txtRateComments, 14);
    sViewsWithIds.put(R.id.txtTags, 15);
    sViewsWithIds.put(R.id.txtGiveRating, 16);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ActivityDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves observer slot 0 for the toolbar binding. Arguments follow
    // the superclass parameter order, not slot order: bindings[7], the ivPicker slot, is the
    // second argument.
    super(bindingComponent, root, 1
      , (com.calmefen.databinding.BaseToolbarBinding) bindings[1]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.LinearLayout) bindings[12]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[8]
      );
    setContainedBinding(this.baseToolbar);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This call comes last because it touches baseToolbar and schedules the first pass, so every
    // field must already be assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR: it replaces the all-ones start value from the field
        // initializer with bit 0x2 alone.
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
    if (baseToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    baseToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBaseToolbar((com.calmefen.databinding.BaseToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBaseToolbar(com.calmefen.databinding.BaseToolbarBinding BaseToolbar, int fieldId) {
    // Only a whole-object change (BR._all) of the toolbar marks bit 0x1. Any other field id
    // returns false and reports no change.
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
    executeBindingsOn(baseToolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): baseToolbar
      flag 1 (0x2L): null
  flag mapping end*/
}
