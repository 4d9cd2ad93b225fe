/*
 * Binds the row_performace_report_header layout and exposes its one bound TextView, txtDate. The
 * inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.row_performace_report_header, optionally under a parent. The bind overloads wrap a view
 * already inflated from that layout. Any overload without a component argument first takes
 * DataBindingUtil.getDefaultComponent(). RowPerformaceReportHeaderBindingImpl keeps the root
 * LinearLayout private, so it is not exposed here.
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

public abstract class RowPerformaceReportHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtDate;

  /**
   * Only the date view is passed up; the subclass holds the root instead of a field here.
   */
  protected RowPerformaceReportHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDate = txtDate;
  }

  @NonNull
  public static RowPerformaceReportHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPerformaceReportHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the header is returned detached, and the caller must add it to a
    // parent.
    return ViewDataBinding.<RowPerformaceReportHeaderBinding>inflateInternal(inflater, R.layout.row_performace_report_header, root, attachToRoot, component);
  }

  @NonNull
  public static RowPerformaceReportHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPerformaceReportHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowPerformaceReportHeaderBinding>inflateInternal(inflater, R.layout.row_performace_report_header, null, false, component);
  }

  public static RowPerformaceReportHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPerformaceReportHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowPerformaceReportHeaderBinding)bind(component, view, R.layout.row_performace_report_header);
  }
}
