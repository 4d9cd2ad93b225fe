/*
 * Gives typed access to the root LinearLayout, the ID text and the name text of the
 * row_weekly_activity_instructor layout, and static methods to inflate or bind it. Each inflate
 * overload reaches ViewDataBinding.inflateInternal with the layout id, and each bind overload
 * reaches ViewDataBinding.bind. The overloads without a component argument add
 * DataBindingUtil.getDefaultComponent().
 */
package com.calmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmefen.R;

public abstract class RowWeeklyActivityInstructorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lnMain;

  @NonNull
  public final TextView txtID;

  @NonNull
  public final TextView txtName;

  /**
   * The superclass records the root and the count of watched fields; this constructor only stores
   * the three views.
   */
  protected RowWeeklyActivityInstructorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lnMain,
      TextView txtID,
      TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnMain = lnMain;
    this.txtID = txtID;
    this.txtName = txtName;
  }

  @NonNull
  public static RowWeeklyActivityInstructorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowWeeklyActivityInstructorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated component forms remain as the targets of the plain overloads.
    return ViewDataBinding.<RowWeeklyActivityInstructorBinding>inflateInternal(inflater, R.layout.row_weekly_activity_instructor, root, attachToRoot, component);
  }

  @NonNull
  public static RowWeeklyActivityInstructorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowWeeklyActivityInstructorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller adds the row to a container itself.
    return ViewDataBinding.<RowWeeklyActivityInstructorBinding>inflateInternal(inflater, R.layout.row_weekly_activity_instructor, null, false, component);
  }

  /**
   * Expects a view already inflated from this layout, such as an existing row.
   */
  public static RowWeeklyActivityInstructorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowWeeklyActivityInstructorBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowWeeklyActivityInstructorBinding)bind(component, view, R.layout.row_weekly_activity_instructor);
  }
}
