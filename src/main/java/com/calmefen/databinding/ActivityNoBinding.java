/*
 * Gives typed access to the toolbar include, a RecyclerView and a message text view of the
 * activity_no layout, and offers static factories to inflate or bind it. Overloads without a
 * component look up DataBindingUtil's default component and delegate, so every path ends at
 * inflateInternal or bind with R.layout.activity_no.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.R;

public abstract class ActivityNoBinding extends ViewDataBinding {
  /**
   * This holds the included toolbar's binding object, not a View.
   */
  @NonNull
  public final BaseToolbarBinding baseToolbar;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView txtMsg;

  /**
   * Views arrive already located by the concrete subclass and are stored once in final fields.
   */
  protected ActivityNoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseToolbarBinding baseToolbar, RecyclerView list, TextView txtMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.list = list;
    this.txtMsg = txtMsg;
  }

  @NonNull
  public static ActivityNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Using the fixed layout id means this class can only inflate activity_no.
    return ViewDataBinding.<ActivityNoBinding>inflateInternal(inflater, R.layout.activity_no, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent and is not attached, so the caller must add it to a
    // container.
    return ViewDataBinding.<ActivityNoBinding>inflateInternal(inflater, R.layout.activity_no, null, false, component);
  }

  @NonNull
  public static ActivityNoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the base bind returns.
    return (ActivityNoBinding)bind(component, view, R.layout.activity_no);
  }
}
