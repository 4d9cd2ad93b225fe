/*
 * Declares the two TextViews of R.layout.row_clinical_timely_report as public final fields and
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to their deprecated
 * counterparts. Those counterparts hand the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. RowClinicalTimelyReportBindingImpl supplies the views through the
 * protected constructor.
 */
package com.calmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmefen.R;

public abstract class RowClinicalTimelyReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtStudentName;

  protected RowClinicalTimelyReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtDuration,
      TextView txtStudentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDuration = txtDuration;
    this.txtStudentName = txtStudentName;
  }

  @NonNull
  public static RowClinicalTimelyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, a non-null root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowClinicalTimelyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowClinicalTimelyReportBinding>inflateInternal(inflater, R.layout.row_clinical_timely_report, root, attachToRoot, component);
  }

  @NonNull
  public static RowClinicalTimelyReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowClinicalTimelyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the row gets no layout parameters from a
    // container.
    return ViewDataBinding.<RowClinicalTimelyReportBinding>inflateInternal(inflater, R.layout.row_clinical_timely_report, null, false, component);
  }

  public static RowClinicalTimelyReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowClinicalTimelyReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of row_clinical_timely_report; the layout id selects which binding
    // is built for it.
    return (RowClinicalTimelyReportBinding)bind(component, view, R.layout.row_clinical_timely_report);
  }
}
