/*
 * Binds the fragment_my_account layout, a CoordinatorLayout root holding a collapsing app bar and
 * a column of labelled rows. It finds each of 27 named views by id and hands them to the
 * superclass. There are no variables, includes or observed fields. The single dirty bit therefore
 * only tracks whether the first, empty bind pass has run.
 */
package com.calmefen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmefen.R;

public class FragmentMyAccountBindingImpl extends FragmentMyAccountBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No includes; every named view is found by id instead.
    sIncludes = null;
    // Maps each view id to its slot in a 28-slot array; slot 0 is the root CoordinatorLayout, and
    // the ids fill slots 1 to 27 in layout order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 1);
    sViewsWithIds.put(R.id.collapsingToolbar, 2);
    sViewsWithIds.put(R.id.ivProfileImage, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.lnEmail, 5);
    sViewsWithIds.put(R.id.txtEmail, 6);
    sViewsWithIds.put(R.id.dividerEmail, 7);
    sViewsWithIds.put(R.id.lnPhone, 8);
    sViewsWithIds.put(R.id.txtPhoneNumber, 9);
    sViewsWithIds.put(R.id.dividerPhone, 10);
    sViewsWithIds.put(R.id.lnSchool, 11);
    sViewsWithIds.put(R.id.txtSchool, 12);
    sViewsWithIds.put(R.id.dividerSchool, 13);
    sViewsWithIds.put(R.id.lnProgram, 14);
    sViewsWithIds.put(R.id.txtProgram, 15);
    sViewsWithIds.put(R.id.dividerProgram, 16);
    sViewsWithIds.put(R.id.lnStudentID, 17);
    sViewsWithIds.put(R.id.txtStudentID, 18);
    sViewsWithIds.put(R.id.dividerStudentID, 19);
    sViewsWithIds.put(R.id.lnZipCode, 20);
    sViewsWithIds.put(R.id.txtSchoolZipCode, 21);
    sViewsWithIds.put(R.id.dividerZip, 22);
    sViewsWithIds.put(R.id.lnCredentials, 23);
    sViewsWithIds.put(R.id.txtCredential, 24);
    sViewsWithIds.put(R.id.dividerCredentials, 25);
    sViewsWithIds.put(R.id.lnInstructorCode, 26);
    sViewsWithIds.put(R.id.txtInstructorCode, 27);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public FragmentMyAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 28 slots: the root plus the 27 ids in the map above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  private FragmentMyAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass constructor's parameter order, not the slot order. For
    // example, slot 25 (R.id.dividerCredentials) is the third view passed, and slot 24
    // (R.id.txtCredential) is the twentieth. Changing the id map means rechecking every index
    // here.
    super(bindingComponent, root, 0
      , (com.google.android.material.appbar.AppBarLayout) bindings[1]
      , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
      , (android.widget.TextView) bindings[25]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[19]
      , (android.widget.TextView) bindings[22]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.LinearLayout) bindings[23]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.LinearLayout) bindings[26]
      , (android.widget.LinearLayout) bindings[8]
      , (android.widget.LinearLayout) bindings[14]
      , (android.widget.LinearLayout) bindings[11]
      , (android.widget.LinearLayout) bindings[17]
      , (android.widget.LinearLayout) bindings[20]
      , (androidx.appcompat.widget.Toolbar) bindings[4]
      , (android.widget.TextView) bindings[24]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[27]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[21]
      , (android.widget.TextView) bindings[18]
      );
    // The root is kept privately; it is not one of the views passed to the superclass.
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // Drops the root's layout tag now that the reference is held in mboundView0.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so DataBindingUtil.getBinding can find it.
    setRootTag(root);
    // Sets the dirty bit and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag and stands for the whole binding.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Only this binding's own bit matters; there are no child bindings to ask.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every id is accepted and nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is pushed to views; clearing the bit under the lock ends the pending state.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
