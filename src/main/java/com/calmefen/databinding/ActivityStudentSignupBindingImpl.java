/*
 * Fills the fields of the sign-up binding from a single walk of the view tree and keeps the
 * included toolbar binding in step with this one. A static table assigns each view a slot. Slot 0
 * is the root ScrollView, slot 1 the LinearLayout holding the toolbar include, slot 2 the toolbar
 * binding, and slots 3 to 14 the views found by id. The public constructor has mapBindings fill a
 * 15-entry array, and the private constructor casts those slots into the superclass fields.
 * Rebinding is driven by mDirtyFlags: invalidateAll and toolbar changes set bits, and
 * executeBindings clears them and runs the toolbar's bindings.
 */
package com.calmefen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmefen.BR;
import com.calmefen.R;

public class ActivityStudentSignupBindingImpl extends ActivityStudentSignupBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The size 15 must equal the count passed to mapBindings. setIncludes(1, ...) places the
    // base_toolbar include inside view 1 and sends its binding to slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(1, 
            new String[] {"base_toolbar"},
            new int[] {2},
            new int[] {R.layout.base_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivProfileImage, 3);
    sViewsWithIds.put(R.id.editFirstName, 4);
    sViewsWithIds.put(R.id.editLastName, 5);
    sViewsWithIds.put(R.id.editEmail, 6);
    sViewsWithIds.put(R.id.editPassword, 7);
    sViewsWithIds.put(R.id.editConfirmPassword, 8);
    sViewsWithIds.put(R.id.editPhone, 9);
    sViewsWithIds.put(R.id.editStudentID, 10);
    sViewsWithIds.put(R.id.editSchool, 11);
    sViewsWithIds.put(R.id.editProgram, 12);
    sViewsWithIds.put(R.id.editZip, 13);
    // The id is txt_Submit while the field is txtSubmit, so slot 14 is what ties them together.
    sViewsWithIds.put(R.id.txt_Submit, 14);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public ActivityStudentSignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityStudentSignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields; the toolbar is field 0, which onFieldChange
    // handles. Each cast picks the slot for the matching parameter. For example, bindings[8] holds
    // R.id.editConfirmPassword and fills the second view parameter.
    super(bindingComponent, root, 1
      , (com.calmefen.databinding.BaseToolbarBinding) bindings[2]
      , (android.widget.EditText) bindings[8]
      , (android.widget.EditText) bindings[6]
      , (android.widget.EditText) bindings[4]
      , (android.widget.EditText) bindings[5]
      , (android.widget.EditText) bindings[7]
      , (android.widget.EditText) bindings[9]
      , (android.widget.EditText) bindings[12]
      , (android.widget.EditText) bindings[11]
      , (android.widget.EditText) bindings[10]
      , (android.widget.EditText) bindings[13]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.TextView) bindings[14]
      );
    // Links the toolbar binding to this one as its container.
    setContainedBinding(this.baseToolBar);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Must run after the fields are set, because it calls baseToolBar.invalidateAll.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment, not OR: a pending flag 0 is replaced by flag 1. The value stays nonzero, so
        // a rebind is still pending.
        mDirtyFlags = 0x2L;
    }
    baseToolBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
          // Only this binding's own flags are read under the lock; the toolbar is asked
          // afterwards, outside it.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable is stored; every id is reported as handled.
    return true;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the included toolbar so both bindings observe under one lifecycle.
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
    // Only BR._all marks flag 0. For example, a full toolbar change turns 0x2 into 0x3, while any
    // other field id leaves the flags untouched and returns false.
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
      // Flags are zeroed before the toolbar runs, so a change that arrives during execution sets
      // fresh bits rather than being wiped.
      mDirtyFlags = 0;
    }
    executeBindingsOn(baseToolBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): baseToolBar
      flag 1 (0x2L): null
    flag mapping end*/
}
