/*
 * Holds typed, non-null handles to the fragment_reports_instructor layout: the included toolbar
 * binding and three LinearLayout sections. Instances come only from the static inflate or bind
 * entry points. Each one passes R.layout.fragment_reports_instructor to ViewDataBinding, which
 * creates the concrete subclass and supplies the views through the protected constructor.
 */
package com.calmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmefen.R;

public abstract class FragmentReportsInstructorBinding extends ViewDataBinding {
  @NonNull
  public final BaseToolbarBinding baseToolbar;

  @NonNull
  public final LinearLayout lnNoActivity;

  @NonNull
  public final LinearLayout lnTotalTime;

  @NonNull
  public final LinearLayout lnWeekly;

  /**
   * Called only by the subclass. The views are assigned once to final fields, and _localFieldCount
   * is handed to the base class unchanged.
   */
  protected FragmentReportsInstructorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseToolbarBinding baseToolbar,
      LinearLayout lnNoActivity,
      LinearLayout lnTotalTime,
      LinearLayout lnWeekly) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.lnNoActivity = lnNoActivity;
    this.lnTotalTime = lnTotalTime;
    this.lnWeekly = lnWeekly;
  }

  @NonNull
  public static FragmentReportsInstructorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates. When attachToRoot is false, root only
    // provides layout params for the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportsInstructorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReportsInstructorBinding>inflateInternal(inflater, R.layout.fragment_reports_instructor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportsInstructorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the result stands alone until the caller
    // adds it to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportsInstructorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReportsInstructorBinding>inflateInternal(inflater, R.layout.fragment_reports_instructor, null, false, component);
  }

  public static FragmentReportsInstructorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportsInstructorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for view, and the result is cast to
    // this type.
    return (FragmentReportsInstructorBinding)bind(component, view, R.layout.fragment_reports_instructor);
  }
}
