/*
 * Abstract binding for the activity_clinical_time_report layout: it holds final references to the
 * included toolbar binding, a RecyclerView, two LinearLayouts and six TextViews, all set once in
 * the constructor. Every static inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and the two bind overloads look up the binding for an already inflated view.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.R;

/**
 * Callers reach views through these public final fields; the concrete subclass decides which
 * inflated view fills each one.
 */
public abstract class ActivityClinicalTimeReportBinding extends ViewDataBinding {
  @NonNull
  public final BaseToolbarBinding baseToolbar;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout lnFrom;

  @NonNull
  public final LinearLayout lnTo;

  @NonNull
  public final TextView txtDateFrom;

  @NonNull
  public final TextView txtDateTo;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtStudent;

  @NonNull
  public final TextView txtSubmit;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it is passed
   * straight to ViewDataBinding.
   */
  protected ActivityClinicalTimeReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseToolbarBinding baseToolbar,
      RecyclerView list,
      LinearLayout lnFrom,
      LinearLayout lnTo,
      TextView txtDateFrom,
      TextView txtDateTo,
      TextView txtLocation,
      TextView txtMsg,
      TextView txtStudent,
      TextView txtSubmit) {
    // The base constructor must run before the view fields are set, as Java requires for super
    // calls.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.list = list;
    this.lnFrom = lnFrom;
    this.lnTo = lnTo;
    this.txtDateFrom = txtDateFrom;
    this.txtDateTo = txtDateTo;
    this.txtLocation = txtLocation;
    this.txtMsg = txtMsg;
    this.txtStudent = txtStudent;
    this.txtSubmit = txtSubmit;
  }

  @NonNull
  public static ActivityClinicalTimeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the deprecated four-argument form does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClinicalTimeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityClinicalTimeReportBinding>inflateInternal(inflater, R.layout.activity_clinical_time_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClinicalTimeReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClinicalTimeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and has no parent
    // layout parameters.
    return ViewDataBinding.<ActivityClinicalTimeReportBinding>inflateInternal(inflater, R.layout.activity_clinical_time_report, null, false, component);
  }

  public static ActivityClinicalTimeReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClinicalTimeReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from activity_clinical_time_report; the lookup is
    // keyed by that layout id.
    return (ActivityClinicalTimeReportBinding)bind(component, view, R.layout.activity_clinical_time_report);
  }
}
