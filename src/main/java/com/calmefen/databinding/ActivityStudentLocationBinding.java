/*
 * Typed access to the activity_student_location layout: the included toolbar binding and a
 * RecyclerView named list. The inflate and bind overloads differ only in parent, attach flag and
 * binding component. Each passes R.layout.activity_student_location so the library creates the
 * matching subclass.
 */
package com.calmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.R;

public abstract class ActivityStudentLocationBinding extends ViewDataBinding {
  @NonNull
  public final BaseToolbarBinding baseToolbar;

  @NonNull
  public final RecyclerView list;

  /**
   * Subclass constructors supply the views found during mapping. The fields are final, so they
   * cannot be swapped after construction.
   */
  protected ActivityStudentLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseToolbarBinding baseToolbar,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.list = list;
  }

  @NonNull
  public static ActivityStudentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, LayoutInflater adds the inflated view to root.
    // With a null root the flag has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentLocationBinding>inflateInternal(inflater, R.layout.activity_student_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing a null parent and attachToRoot false to the four-argument form.
    return ViewDataBinding.<ActivityStudentLocationBinding>inflateInternal(inflater, R.layout.activity_student_location, null, false, component);
  }

  public static ActivityStudentLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStudentLocationBinding)bind(component, view, R.layout.activity_student_location);
  }
}
