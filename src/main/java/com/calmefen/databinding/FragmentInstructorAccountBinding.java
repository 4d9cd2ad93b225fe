/*
 * Holds the references for the fragment_instructor_account layout, whose one named part is an
 * included toolbar exposed as its own binding. Overloads without a component argument use
 * DataBindingUtil's default component and forward to the overloads that take one. Those overloads
 * pass the layout id to ViewDataBinding. The concrete subclass creates the toolbar binding and
 * passes it to the protected constructor.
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

public abstract class FragmentInstructorAccountBinding extends ViewDataBinding {
  /**
   * Binding of the included base_toolbar layout rather than a plain view; the toolbar's own views
   * are reached through it.
   */
  @NonNull
  public final BaseToolbarBinding baseToolbar;

  /**
   * _localFieldCount counts the nested toolbar binding, so subclasses pass 1 here.
   */
  protected FragmentInstructorAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseToolbarBinding baseToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
  }

  /**
   * Inflates under root; with attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static FragmentInstructorAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstructorAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstructorAccountBinding>inflateInternal(inflater, R.layout.fragment_instructor_account, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the caller must attach the returned root.
   */
  @NonNull
  public static FragmentInstructorAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstructorAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstructorAccountBinding>inflateInternal(inflater, R.layout.fragment_instructor_account, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_instructor_account and returns the binding
   * ViewDataBinding creates for that layout.
   */
  public static FragmentInstructorAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstructorAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInstructorAccountBinding)bind(component, view, R.layout.fragment_instructor_account);
  }
}
