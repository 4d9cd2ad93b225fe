/*
 * Builds the concrete binding for row_skill_list. mapBindings fills a nine-slot array with the
 * root LinearLayout in slot 0 and eight id'd children in slots 1 to 8, and the private constructor
 * passes them to the parent in the parent's argument order. The root is kept privately as
 * mboundView0 because the parent has no field for it. The dirty flag only tracks whether a rebind
 * is pending, since executeBindings updates no view.
 */
package com.calmefen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmefen.R;

public class RowSkillListBindingImpl extends RowSkillListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtSkillName, 1);
    sViewsWithIds.put(R.id.txtShortRole, 2);
    sViewsWithIds.put(R.id.ivNoteIcon, 3);
    sViewsWithIds.put(R.id.txtRateNumber, 4);
    sViewsWithIds.put(R.id.txtApproved, 5);
    sViewsWithIds.put(R.id.txtGivenRating, 6);
    sViewsWithIds.put(R.id.txtNote, 7);
    // Slot numbers come from this map and not from the field order. ivNoteIcon is slot 3, so the
    // constructor casts bindings[3] for the parent's first argument, and txtSkillName, slot 1, is
    // passed seventh; nine slots cover these eight plus the root.
    sViewsWithIds.put(R.id.txtTags, 8);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public RowSkillListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private RowSkillListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[3]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[8]
      );
    // Keeps the root so its layout tag can be cleared next and setRootTag can store this binding
    // on it.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks the only flag, 0x1, and asks for a rebind that will run executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing and returns true for every variableId.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view is written; clearing the flags is what makes hasPendingBindings return false
      // afterwards.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
