/*
 * Provides typed access to the competency-list layout, an included toolbar binding and a
 * RecyclerView, along with factories that inflate that layout or bind an existing view from it.
 * Inflate and bind overloads without a component use DataBindingUtil's default and forward to
 * deprecated overloads, which name R.layout.fragment_competency_list. Without a parent, null and
 * false are passed, so the root comes back unattached.
 */
package com.calmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.R;

public abstract class FragmentCompetencyListBinding extends ViewDataBinding {
  @NonNull
  public final BaseToolbarBinding baseToolbar;

  @NonNull
  public final RecyclerView list;

  /**
   * The count and the two view handles come from a subclass that has already mapped the inflated
   * tree.
   */
  protected FragmentCompetencyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseToolbarBinding baseToolbar,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.list = list;
  }

  @NonNull
  public static FragmentCompetencyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompetencyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed, so the result always describes fragment_competency_list.
    return ViewDataBinding.<FragmentCompetencyListBinding>inflateInternal(inflater, R.layout.fragment_competency_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompetencyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompetencyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCompetencyListBinding>inflateInternal(inflater, R.layout.fragment_competency_list, null, false, component);
  }

  public static FragmentCompetencyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompetencyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_competency_list.
    return (FragmentCompetencyListBinding)bind(component, view, R.layout.fragment_competency_list);
  }
}
