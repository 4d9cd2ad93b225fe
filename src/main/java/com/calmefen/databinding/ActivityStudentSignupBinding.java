/*
 * Holds direct references to the views of the activity_student_signup layout and gives the static
 * entry points that create or attach them. Every inflate and bind overload ends in one
 * ViewDataBinding call keyed to R.layout.activity_student_signup. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The constructor only stores the
 * views it is handed, so the concrete subclass decides which view fills each field. baseToolBar is
 * a nested binding for the included toolbar layout, not a plain view.
 */
package com.calmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmefen.R;

public abstract class ActivityStudentSignupBinding extends ViewDataBinding {
  @NonNull
  public final BaseToolbarBinding baseToolBar;

  @NonNull
  public final EditText editConfirmPassword;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editFirstName;

  @NonNull
  public final EditText editLastName;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editProgram;

  @NonNull
  public final EditText editSchool;

  @NonNull
  public final EditText editStudentID;

  @NonNull
  public final EditText editZip;

  @NonNull
  public final ImageView ivProfileImage;

  @NonNull
  public final TextView txtSubmit;

  /**
   * Arguments arrive in field order, and _localFieldCount tells the base class how many observed
   * slots to track. Ten parameters share the EditText type, so swapping two of them still compiles
   * and puts the wrong view in a field.
   */
  protected ActivityStudentSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseToolbarBinding baseToolBar, EditText editConfirmPassword, EditText editEmail,
      EditText editFirstName, EditText editLastName, EditText editPassword, EditText editPhone,
      EditText editProgram, EditText editSchool, EditText editStudentID, EditText editZip,
      ImageView ivProfileImage, TextView txtSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolBar = baseToolBar;
    this.editConfirmPassword = editConfirmPassword;
    this.editEmail = editEmail;
    this.editFirstName = editFirstName;
    this.editLastName = editLastName;
    this.editPassword = editPassword;
    this.editPhone = editPhone;
    this.editProgram = editProgram;
    this.editSchool = editSchool;
    this.editStudentID = editStudentID;
    this.editZip = editZip;
    this.ivProfileImage = ivProfileImage;
    this.txtSubmit = txtSubmit;
  }

  @NonNull
  public static ActivityStudentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent only supplies layout parameters for the
    // root view without adding it. With true, the root is also attached. The parent may be null.
    return ViewDataBinding.<ActivityStudentSignupBinding>inflateInternal(inflater, R.layout.activity_student_signup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached and gets no layout
    // parameters from a container.
    return ViewDataBinding.<ActivityStudentSignupBinding>inflateInternal(inflater, R.layout.activity_student_signup, null, false, component);
  }

  public static ActivityStudentSignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentSignupBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type, so this cast relies on the view having been
    // inflated from this layout.
    return (ActivityStudentSignupBinding)bind(component, view, R.layout.activity_student_signup);
  }
}
