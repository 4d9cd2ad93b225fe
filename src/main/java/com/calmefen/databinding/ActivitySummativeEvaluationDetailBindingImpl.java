/*
 * Builds the summative-evaluation binding from one walk of the view tree and keeps the included
 * toolbar's bindings in step with it. The static tables give slot 0 to the root LinearLayout,
 * which also holds the toolbar include, slot 1 to the toolbar binding, and slots 2 to 18 to views
 * found by id. The public constructor has mapBindings fill a 19-entry array. The private one casts
 * each slot into the superclass, marks everything dirty and asks for a rebind. Only the toolbar
 * takes part in rebinding, through flag 0 for its changes and flag 1 for a full invalidation.
 */
package com.calmefen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmefen.BR;
import com.calmefen.R;

public class ActivitySummativeEvaluationDetailBindingImpl extends ActivitySummativeEvaluationDetailBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Here the include sits directly in the root view, index 0, and the toolbar binding lands in
    // slot 1; the count 19 must match the one given to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    sIncludes.setIncludes(0, 
            new String[] {"base_toolbar"},
            new int[] {1},
            new int[] {R.layout.base_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtName, 2);
    sViewsWithIds.put(R.id.txtDate, 3);
    sViewsWithIds.put(R.id.txtGradeLabel, 4);
    sViewsWithIds.put(R.id.txtEvaluationLabel, 5);
    sViewsWithIds.put(R.id.barrier, 6);
    sViewsWithIds.put(R.id.txtGrade, 7);
    sViewsWithIds.put(R.id.txtEvaluation, 8);
    sViewsWithIds.put(R.id.txtLocationLabel, 9);
    sViewsWithIds.put(R.id.txtLocation, 10);
    sViewsWithIds.put(R.id.recyclerView, 11);
    sViewsWithIds.put(R.id.txtComments, 12);
    sViewsWithIds.put(R.id.llAcknowledged, 13);
    sViewsWithIds.put(R.id.txtAcknowledged, 14);
    sViewsWithIds.put(R.id.txtAcknowledgeDate, 15);
    sViewsWithIds.put(R.id.llBtnAcknowledge, 16);
    sViewsWithIds.put(R.id.editComments, 17);
    sViewsWithIds.put(R.id.txtAcknowledge, 18);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivitySummativeEvaluationDetailBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ActivitySummativeEvaluationDetailBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the superclass parameter order, not slot order. For example, barrier comes
    // first from bindings[6], and txtName comes last from bindings[2].
    super(bindingComponent, root, 1
      , (androidx.constraintlayout.widget.Barrier) bindings[6]
      , (com.calmefen.databinding.BaseToolbarBinding) bindings[1]
      , (android.widget.EditText) bindings[17]
      , (android.widget.LinearLayout) bindings[13]
      , (android.widget.LinearLayout) bindings[16]
      , (androidx.recyclerview.widget.RecyclerView) bindings[11]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[2]
      );
    // Makes this binding the container of the toolbar binding before any invalidation reaches it.
    setContainedBinding(this.baseToolbar);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root view's plain tag after mapping; setRootTag then records this binding on the
    // same root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets flag 1 alone, dropping any pending toolbar bit. The toolbar is invalidated
        // separately on the next line, so its own state is still refreshed.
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
    // A toolbar with pending work counts as pending here too, so callers see the state of both
    // bindings.
    if (baseToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable is kept; any id returns true.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included toolbar receives the same owner as this binding.
    baseToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the toolbar, is observed, matching the count of 1 given to the
    // superclass; other ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeBaseToolbar((com.calmefen.databinding.BaseToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBaseToolbar(com.calmefen.databinding.BaseToolbarBinding BaseToolbar,
      int fieldId) {
    // Any fieldId other than BR._all is ignored, so only a whole-object change of the toolbar
    // marks flag 0.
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
    // Zeroing first means a flag set while the toolbar runs survives for the next pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // There are no expressions of its own to apply; this only runs the toolbar's pending bindings.
    executeBindingsOn(baseToolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): baseToolbar
      flag 1 (0x2L): null
    flag mapping end*/
}
