/*
 * Holds the views of the fragment_performance_report layout: an included toolbar binding, two row
 * containers with their date texts, a create text and a message text. It offers static factories
 * that inflate the layout or attach to an existing view. Overloads without a component argument
 * use DataBindingUtil's default component and forward to the overloads that take one. Those
 * overloads pass the layout id to ViewDataBinding. The concrete subclass locates the views and
 * passes them to the protected constructor in field order.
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

public abstract class FragmentPerformanceReportBinding extends ViewDataBinding {
  /**
   * Binding of the included base_toolbar layout; its own views are reached through it, not through
   * this class.
   */
  @NonNull
  public final BaseToolbarBinding baseToolbar;

  /**
   * Row container paired with txtFromDate; each container is kept as its own field next to its
   * text.
   */
  @NonNull
  public final LinearLayout lnFrom;

  /**
   * Row container paired with txtToDate.
   */
  @NonNull
  public final LinearLayout lnTo;

  /**
   * Text view whose id in the layout is txtCreate_summery; the field name drops the underscore.
   */
  @NonNull
  public final TextView txtCreateSummery;

  @NonNull
  public final TextView txtFromDate;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtToDate;

  /**
   * Subclasses must pass the views in this parameter order; _localFieldCount counts the nested
   * toolbar binding.
   */
  protected FragmentPerformanceReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseToolbarBinding baseToolbar,
      LinearLayout lnFrom,
      LinearLayout lnTo,
      TextView txtCreateSummery,
      TextView txtFromDate,
      TextView txtMsg,
      TextView txtToDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.lnFrom = lnFrom;
    this.lnTo = lnTo;
    this.txtCreateSummery = txtCreateSummery;
    this.txtFromDate = txtFromDate;
    this.txtMsg = txtMsg;
    this.txtToDate = txtToDate;
  }

  /**
   * Inflates under root; with attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static FragmentPerformanceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPerformanceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPerformanceReportBinding>inflateInternal(inflater, R.layout.fragment_performance_report, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the returned root is detached.
   */
  @NonNull
  public static FragmentPerformanceReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPerformanceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPerformanceReportBinding>inflateInternal(inflater, R.layout.fragment_performance_report, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_performance_report.
   */
  public static FragmentPerformanceReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPerformanceReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPerformanceReportBinding)bind(component, view, R.layout.fragment_performance_report);
  }
}
