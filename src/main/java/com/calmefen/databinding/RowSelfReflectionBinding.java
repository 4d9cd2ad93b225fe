/*
 * Declares a typed handle for the row_self_reflection layout: three non-null text views, set once
 * in the constructor. The static inflate overloads create a row from R.layout.row_self_reflection,
 * and the bind overloads wrap an existing one. Each overload without a component fetches
 * DataBindingUtil's default component and delegates to the deprecated overload, which passes the
 * layout id to ViewDataBinding. RowSelfReflectionBindingImpl keeps the root LinearLayout itself,
 * since this class has no field for it.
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

public abstract class RowSelfReflectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtName;

  /**
   * The views arrive in alphabetical order of field name: txtDate, txtDesc, txtName. Subclasses
   * must follow this order, whatever their slot numbers are.
   */
  protected RowSelfReflectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtDate,
      TextView txtDesc,
      TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDate = txtDate;
    this.txtDesc = txtDesc;
    this.txtName = txtName;
  }

  @NonNull
  public static RowSelfReflectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, the parent only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSelfReflectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSelfReflectionBinding>inflateInternal(inflater, R.layout.row_self_reflection, root, attachToRoot, component);
  }

  @NonNull
  public static RowSelfReflectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSelfReflectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowSelfReflectionBinding>inflateInternal(inflater, R.layout.row_self_reflection, null, false, component);
  }

  /**
   * Wraps a view already inflated from row_self_reflection instead of creating new views.
   */
  public static RowSelfReflectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSelfReflectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id mapping to a RowSelfReflectionBinding subclass.
    return (RowSelfReflectionBinding)bind(component, view, R.layout.row_self_reflection);
  }
}
