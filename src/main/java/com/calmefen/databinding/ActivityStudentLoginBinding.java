/*
 * Typed access to the activity_student_login layout: two EditTexts, a RadioGroup with two
 * RadioButtons, and three TextViews, with no included layouts. Each static factory ends in
 * inflateInternal or bind with R.layout.activity_student_login. The library returns the subclass
 * whose constructor assigns these final fields from the inflated tree.
 */
package com.calmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmefen.R;

public abstract class ActivityStudentLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editPwd;

  /**
   * The group and its two buttons are separate fields. Callers can read the checked id from
   * radioGroup, or the state of rdStudent and rdInstructor directly.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rdInstructor;

  @NonNull
  public final RadioButton rdStudent;

  @NonNull
  public final TextView txtForgotPwd;

  @NonNull
  public final TextView txtSignIn;

  @NonNull
  public final TextView txtStudentSignUp;

  /**
   * The subclass passes 0 for _localFieldCount because nothing observable is bound; the eight
   * views arrive in field order.
   */
  protected ActivityStudentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editEmail,
      EditText editPwd,
      RadioGroup radioGroup,
      RadioButton rdInstructor,
      RadioButton rdStudent,
      TextView txtForgotPwd,
      TextView txtSignIn,
      TextView txtStudentSignUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editEmail = editEmail;
    this.editPwd = editPwd;
    this.radioGroup = radioGroup;
    this.rdInstructor = rdInstructor;
    this.rdStudent = rdStudent;
    this.txtForgotPwd = txtForgotPwd;
    this.txtSignIn = txtSignIn;
    this.txtStudentSignUp = txtStudentSignUp;
  }

  @NonNull
  public static ActivityStudentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentLoginBinding>inflateInternal(inflater, R.layout.activity_student_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached tree, so the caller must place getRoot() in a window or parent itself.
    return ViewDataBinding.<ActivityStudentLoginBinding>inflateInternal(inflater, R.layout.activity_student_login, null, false, component);
  }

  public static ActivityStudentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses views inflated elsewhere; the layout id tells the library which implementation to
    // construct around them.
    return (ActivityStudentLoginBinding)bind(component, view, R.layout.activity_student_login);
  }
}
