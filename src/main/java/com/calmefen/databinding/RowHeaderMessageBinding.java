/*
 * Holds the single TextView txtDate of R.layout.row_header_message and offers static inflate and
 * bind factories for it. Overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the deprecated overloads. Those overloads either inflate through
 * ViewDataBinding.inflateInternal or bind an existing view through ViewDataBinding.bind.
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

public abstract class RowHeaderMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtDate;

  protected RowHeaderMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDate = txtDate;
  }

  @NonNull
  public static RowHeaderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the view gets root's layout parameters without
    // being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHeaderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowHeaderMessageBinding>inflateInternal(inflater, R.layout.row_header_message, root, attachToRoot, component);
  }

  @NonNull
  public static RowHeaderMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHeaderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root is neither attached nor given layout parameters
    // from a container.
    return ViewDataBinding.<RowHeaderMessageBinding>inflateInternal(inflater, R.layout.row_header_message, null, false, component);
  }

  public static RowHeaderMessageBinding bind(@NonNull View view) {
    // Wraps a view already inflated from row_header_message, looked up through the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowHeaderMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowHeaderMessageBinding)bind(component, view, R.layout.row_header_message);
  }
}
