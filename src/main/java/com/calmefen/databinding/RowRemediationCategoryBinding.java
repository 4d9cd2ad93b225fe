/*
 * Declares a typed handle for the row_remediation_category layout: two non-null text views, fixed
 * in the constructor, plus static factories that either inflate the layout or wrap a view that was
 * already inflated. Each overload without a component fetches DataBindingUtil's default component
 * and forwards to the deprecated overload that takes one. Those overloads pass the layout id to
 * ViewDataBinding's inflateInternal or bind, and the subclass RowRemediationCategoryBindingImpl
 * supplies the actual views.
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

public abstract class RowRemediationCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtCategoryName;

  @NonNull
  public final TextView txtCategoryNumber;

  /**
   * The field count goes straight to ViewDataBinding; the shown subclass passes 0 because it
   * observes nothing.
   */
  protected RowRemediationCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtCategoryName,
      TextView txtCategoryNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCategoryName = txtCategoryName;
    this.txtCategoryNumber = txtCategoryNumber;
  }

  @NonNull
  public static RowRemediationCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, the parent only supplies layout params and
    // the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRemediationCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowRemediationCategoryBinding>inflateInternal(inflater, R.layout.row_remediation_category, root, attachToRoot, component);
  }

  @NonNull
  public static RowRemediationCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout_* attributes on the row's root have no parent to be
    // resolved against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRemediationCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowRemediationCategoryBinding>inflateInternal(inflater, R.layout.row_remediation_category, null, false, component);
  }

  public static RowRemediationCategoryBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowRemediationCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id resolving to a RowRemediationCategoryBinding subclass.
    return (RowRemediationCategoryBinding)bind(component, view, R.layout.row_remediation_category);
  }
}
