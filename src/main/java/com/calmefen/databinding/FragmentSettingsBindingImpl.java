/*
 * Connects the settings screen layout to its binding fields. A static include table and an id
 * table tell mapBindings which slot of a 12-entry array each view and the included toolbar go
 * into, and the private constructor hands those slots to the superclass. The only observed value
 * is the included toolbar binding, tracked as local field 0. A 64-bit dirty mask, read and written
 * under the instance lock, records pending work: invalidateAll and toolbar change callbacks set
 * bits, and executeBindings clears the mask and passes the work on to the toolbar.
 */
package com.calmefen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmefen.BR;
import com.calmefen.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Twelve slots: 0 is the root LinearLayout, 1 is the included toolbar, and 2 through 11 are
    // the views listed below; the count must match the 12 passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    // Declares that the view in slot 0 contains the base_toolbar layout, whose binding is placed
    // in slot 1.
    sIncludes.setIncludes(0, 
            new String[] {"base_toolbar"},
            new int[] {1},
            new int[] {R.layout.base_toolbar});
    sViewsWithIds = new SparseIntArray();
    // Each put maps a view resource id to a slot. For example, the logout row goes to slot 10,
    // which the constructor then casts to LinearLayout.
    sViewsWithIds.put(R.id.txtCodeExpirationDate, 2);
    sViewsWithIds.put(R.id.switchNotifi, 3);
    sViewsWithIds.put(R.id.txtChangePwd, 4);
    sViewsWithIds.put(R.id.txtAboutUs, 5);
    sViewsWithIds.put(R.id.txtHelp, 6);
    sViewsWithIds.put(R.id.txtPrivacyPolicy, 7);
    sViewsWithIds.put(R.id.txtTermsOfService, 8);
    sViewsWithIds.put(R.id.txtContactUs, 9);
    sViewsWithIds.put(R.id.lnLogout, 10);
    sViewsWithIds.put(R.id.tvVersion, 11);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed local fields, here the toolbar. Arguments follow the
    // superclass parameter order, not slot order, so slot 10 comes right after slot 1. A mismatch
    // would throw ClassCastException or wire the wrong view.
    super(bindingComponent, root, 1
      , (com.calmefen.databinding.BaseToolbarBinding) bindings[1]
      , (android.widget.LinearLayout) bindings[10]
      , (android.widget.Switch) bindings[3]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[8]
      );
    // Registers the toolbar as a child binding so that its changes reach onFieldChange.
    setContainedBinding(this.baseToolbar);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any earlier bits with the catch-all 0x2. executeBindings never looks at which
        // bits are set, so only a non-zero mask matters.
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
    // Work is pending if this mask is non-zero or if the toolbar has unbound changes of its own.
    if (baseToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are stored here, and any id returns true.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the toolbar the same lifecycle owner, so anything it observes follows the fragment's
    // lifecycle.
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
    // Only a whole-object change (BR._all) sets bit 0x1. A change to a single toolbar property
    // returns false and leaves this binding clean.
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
      // The mask is cleared before the toolbar runs, so a change raised during that run sets a
      // fresh bit instead of being wiped out.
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
