/*
 * Declares typed handles for the static content layout, a toolbar binding and a TextView, plus
 * static inflate and bind factories. Overloads without a component argument fetch
 * DataBindingUtil's default component and forward to deprecated overloads, which pass
 * R.layout.activity_static_content to ViewDataBinding. The subclass constructor supplies the views
 * already looked up.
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

public abstract class ActivityStaticContentBinding extends ViewDataBinding {
  @NonNull
  public final BaseToolbarBinding baseToolBar;

  @NonNull
  public final TextView txtView;

  /**
   * _localFieldCount tells ViewDataBinding how many observed slots to allocate for this binding.
   */
  protected ActivityStaticContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseToolbarBinding baseToolBar, TextView txtView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolBar = baseToolBar;
    this.txtView = txtView;
  }

  @NonNull
  public static ActivityStaticContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStaticContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityStaticContentBinding>inflateInternal(inflater, R.layout.activity_static_content, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStaticContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStaticContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStaticContentBinding>inflateInternal(inflater, R.layout.activity_static_content, null, false, component);
  }

  public static ActivityStaticContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStaticContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for activity_static_content on an inflated view and narrows it to this
    // type.
    return (ActivityStaticContentBinding)bind(component, view, R.layout.activity_static_content);
  }
}
