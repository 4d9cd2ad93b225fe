/*
 * Concrete binding for the login screen, which binds no variables and includes no layouts, so it
 * only locates views and keeps the rebind bookkeeping. The constructor maps nine slots: the root
 * ScrollView at 0 and the id views at 1 to 8. It then clears the root tag and schedules a rebind,
 * which executeBindings answers by clearing mDirtyFlags.
 */
package com.calmefen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmefen.R;

public class ActivityStudentLoginBindingImpl extends ActivityStudentLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no includes, so mapBindings is given null and the id table below alone decides
    // slot positions.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.radioGroup, 1);
    sViewsWithIds.put(R.id.rdStudent, 2);
    sViewsWithIds.put(R.id.rdInstructor, 3);
    sViewsWithIds.put(R.id.editEmail, 4);
    sViewsWithIds.put(R.id.editPwd, 5);
    sViewsWithIds.put(R.id.txtForgotPwd, 6);
    sViewsWithIds.put(R.id.txtSignIn, 7);
    // The resource id spelled txtStudent_SignUp lands in slot 8, which becomes the
    // txtStudentSignUp field.
    sViewsWithIds.put(R.id.txtStudent_SignUp, 8);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;

  public ActivityStudentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityStudentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed out of order to match the parent's parameter order; for example,
    // bindings[4] is editEmail and bindings[3] is rdInstructor.
    super(bindingComponent, root, 0
      , (android.widget.EditText) bindings[4]
      , (android.widget.EditText) bindings[5]
      , (android.widget.RadioGroup) bindings[1]
      , (android.widget.RadioButton) bindings[3]
      , (android.widget.RadioButton) bindings[2]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[8]
      );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no notification can mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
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
