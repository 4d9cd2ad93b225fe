/*
 * Declares typed handles for the student activities layout: the included toolbar binding, a
 * select-all checkbox, a RecyclerView and three TextViews. Static inflate overloads without a
 * component fetch DataBindingUtil's default component. They forward to deprecated overloads that
 * inflate R.layout.activity_student_activities through ViewDataBinding, and bind does the same for
 * an existing view. All fields are final and set once by the protected constructor.
 */
package com.calmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.R;

public abstract class ActivityStudentActivitiesBinding extends ViewDataBinding {
  @NonNull
  public final BaseToolbarBinding baseToolbar;

  @NonNull
  public final AppCompatCheckBox ivSelectAll;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtRateAll;

  @NonNull
  public final TextView txtSign;

  /**
   * Parameters arrive in field order, not layout order; the subclass reorders its mapped slots to
   * match.
   */
  protected ActivityStudentActivitiesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseToolbarBinding baseToolbar, AppCompatCheckBox ivSelectAll,
      RecyclerView list, TextView txtMsg, TextView txtRateAll, TextView txtSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.ivSelectAll = ivSelectAll;
    this.list = list;
    this.txtMsg = txtMsg;
    this.txtRateAll = txtRateAll;
    this.txtSign = txtSign;
  }

  @NonNull
  public static ActivityStudentActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentActivitiesBinding>inflateInternal(inflater, R.layout.activity_student_activities, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the caller to attach the returned
    // root.
    return ViewDataBinding.<ActivityStudentActivitiesBinding>inflateInternal(inflater, R.layout.activity_student_activities, null, false, component);
  }

  public static ActivityStudentActivitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentActivitiesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for this layout id on the view and casts it to this type.
    return (ActivityStudentActivitiesBinding)bind(component, view, R.layout.activity_student_activities);
  }
}
