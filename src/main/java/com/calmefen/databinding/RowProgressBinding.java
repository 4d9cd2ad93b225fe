/*
 * Binds the row_progress layout, which gives no view besides its root a field, so instances carry
 * only the root and the base binding behavior. Inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.row_progress, and bind overloads reach the base
 * bind. Those without a component argument add DataBindingUtil.getDefaultComponent() first.
 * Callers reach the root through the base class, since no field here holds a view.
 */
package com.calmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmefen.R;

public abstract class RowProgressBinding extends ViewDataBinding {
  /**
   * Takes no views: the subclass passes only the component, the root and a field count of 0.
   */
  protected RowProgressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RowProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowProgressBinding>inflateInternal(inflater, R.layout.row_progress, root, attachToRoot, component);
  }

  @NonNull
  public static RowProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the progress row gets no layout params until it is added to one.
    return ViewDataBinding.<RowProgressBinding>inflateInternal(inflater, R.layout.row_progress, null, false, component);
  }

  public static RowProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowProgressBinding)bind(component, view, R.layout.row_progress);
  }
}
