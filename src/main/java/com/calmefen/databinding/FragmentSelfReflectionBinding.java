/*
 * Exposes typed, non-null references to the fragment_self_reflection layout: the included toolbar
 * binding, a TabLayout and a ViewPager. Callers obtain it through the static inflate overloads or
 * bind on an existing root. Each path sends R.layout.fragment_self_reflection through
 * ViewDataBinding, which constructs the concrete subclass and passes the views to the protected
 * constructor.
 */
package com.calmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calmefen.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentSelfReflectionBinding extends ViewDataBinding {
  @NonNull
  public final BaseToolbarBinding baseToolbar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Only a subclass calls this. The three final fields are set once here, and _localFieldCount
   * goes straight to ViewDataBinding.
   */
  protected FragmentSelfReflectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseToolbarBinding baseToolbar,
      TabLayout tabs,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentSelfReflectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates. With attachToRoot false, the parent is
    // used only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelfReflectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelfReflectionBinding>inflateInternal(inflater, R.layout.fragment_self_reflection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelfReflectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the overload below uses a null parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelfReflectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelfReflectionBinding>inflateInternal(inflater, R.layout.fragment_self_reflection, null, false, component);
  }

  public static FragmentSelfReflectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelfReflectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the base bind builds for view; the result is cast to
    // this type.
    return (FragmentSelfReflectionBinding)bind(component, view, R.layout.fragment_self_reflection);
  }
}
