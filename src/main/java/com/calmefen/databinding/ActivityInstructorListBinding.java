/*
 * Exposes the activity_instructor_list layout as two typed fields, the included toolbar binding
 * and a RecyclerView, and provides factories that inflate the layout or bind an existing view. All
 * overloads funnel into ViewDataBinding with R.layout.activity_instructor_list, and the short
 * forms supply DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityInstructorListBinding extends ViewDataBinding {
  @NonNull
  public final BaseToolbarBinding baseToolBar;

  /**
   * No adapter or layout manager is set on this RecyclerView in this file.
   */
  @NonNull
  public final RecyclerView list;

  protected ActivityInstructorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseToolbarBinding baseToolBar,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolBar = baseToolBar;
    this.list = list;
  }

  @NonNull
  public static ActivityInstructorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstructorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInstructorListBinding>inflateInternal(inflater, R.layout.activity_instructor_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInstructorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstructorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout_ attributes have no container to apply them, and
    // the caller must attach the view itself.
    return ViewDataBinding.<ActivityInstructorListBinding>inflateInternal(inflater, R.layout.activity_instructor_list, null, false, component);
  }

  public static ActivityInstructorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInstructorListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInstructorListBinding)bind(component, view, R.layout.activity_instructor_list);
  }
}
