/*
 * Gives typed access to three views of the row_activity_log_instructor layout: the LinearLayout
 * lnMain and the TextViews txtId and txtName. A subclass finds these views and stores them through
 * the protected constructor, so callers read fields instead of searching the tree. inflate creates
 * the layout through ViewDataBinding.inflateInternal, and bind wraps an already inflated view. The
 * forms without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class RowActivityLogInstructorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lnMain;

  @NonNull
  public final TextView txtId;

  @NonNull
  public final TextView txtName;

  /**
   * Takes the three views in field order and keeps them final for the life of the binding.
   */
  protected RowActivityLogInstructorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lnMain,
      TextView txtId,
      TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnMain = lnMain;
    this.txtId = txtId;
    this.txtName = txtName;
  }

  @NonNull
  public static RowActivityLogInstructorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowActivityLogInstructorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the row is added to root; otherwise root only shapes its layout
    // params.
    return ViewDataBinding.<RowActivityLogInstructorBinding>inflateInternal(inflater, R.layout.row_activity_log_instructor, root, attachToRoot, component);
  }

  @NonNull
  public static RowActivityLogInstructorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowActivityLogInstructorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the row is returned detached and gets no parent layout params.
    return ViewDataBinding.<RowActivityLogInstructorBinding>inflateInternal(inflater, R.layout.row_activity_log_instructor, null, false, component);
  }

  public static RowActivityLogInstructorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowActivityLogInstructorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs view to be the root of a row_activity_log_instructor layout, since that
    // layout id drives the lookup.
    return (RowActivityLogInstructorBinding)bind(component, view, R.layout.row_activity_log_instructor);
  }
}
