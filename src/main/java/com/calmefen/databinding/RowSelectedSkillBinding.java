/*
 * Declares a typed handle for the row_selected_skill layout, which exposes a single non-null text
 * view, txtDetail. The static inflate overloads create a new row from R.layout.row_selected_skill,
 * and the bind overloads wrap an existing view. Each overload without a component fetches
 * DataBindingUtil's default component and forwards to the deprecated overload, which calls
 * ViewDataBinding with the layout id. RowSelectedSkillBindingImpl passes the root itself as
 * txtDetail.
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

public abstract class RowSelectedSkillBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtDetail;

  /**
   * Only one view is taken; the subclass passes the layout's root TextView here.
   */
  protected RowSelectedSkillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDetail = txtDetail;
  }

  @NonNull
  public static RowSelectedSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false gives the row the parent's layout params without
    // adding it to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSelectedSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSelectedSkillBinding>inflateInternal(inflater, R.layout.row_selected_skill, root, attachToRoot, component);
  }

  @NonNull
  public static RowSelectedSkillBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the row is neither attached nor given layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSelectedSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowSelectedSkillBinding>inflateInternal(inflater, R.layout.row_selected_skill, null, false, component);
  }

  /**
   * Wraps an existing row_selected_skill view, whose root is expected to be the TextView.
   */
  public static RowSelectedSkillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSelectedSkillBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, and the cast assumes it is a RowSelectedSkillBinding.
    return (RowSelectedSkillBinding)bind(component, view, R.layout.row_selected_skill);
  }
}
