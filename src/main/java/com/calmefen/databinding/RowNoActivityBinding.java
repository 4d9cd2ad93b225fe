/*
 * Exposes the two TextViews of the row_no_activity layout as final fields so callers can write to
 * them directly. Both inflate paths reach ViewDataBinding.inflateInternal with
 * R.layout.row_no_activity, and both bind paths reach the base bind with the same id. The shorter
 * overloads just supply DataBindingUtil.getDefaultComponent(). RowNoActivityBindingImpl is the
 * concrete class that fills these fields and decides which mapped view lands in which one.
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

public abstract class RowNoActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtID;

  @NonNull
  public final TextView txtName;

  /**
   * Parameters are in name order, txtID before txtName, which is not the order their ids are
   * mapped in, so the subclass reorders them.
   */
  protected RowNoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtID,
      TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtID = txtID;
    this.txtName = txtName;
  }

  @NonNull
  public static RowNoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowNoActivityBinding>inflateInternal(inflater, R.layout.row_no_activity, root, attachToRoot, component);
  }

  @NonNull
  public static RowNoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the row has no layout params until a container adds it.
    return ViewDataBinding.<RowNoActivityBinding>inflateInternal(inflater, R.layout.row_no_activity, null, false, component);
  }

  public static RowNoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowNoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowNoActivityBinding)bind(component, view, R.layout.row_no_activity);
  }
}
