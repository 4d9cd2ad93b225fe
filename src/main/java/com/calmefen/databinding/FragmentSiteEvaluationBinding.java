/*
 * Declares typed, final view fields for the site evaluation layout and the static ways to obtain a
 * binding for it. Each inflate overload ends in inflateInternal with
 * R.layout.fragment_site_evaluation, and each bind overload ends in ViewDataBinding.bind on an
 * existing view. Overloads without a component fill in DataBindingUtil's default component. A
 * subclass passes the views it has already found to the protected constructor, which stores them
 * once.
 */
package com.calmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentSiteEvaluationBinding extends ViewDataBinding {
  /**
   * This is the binding of the included toolbar layout, not a plain view; the toolbar's views are
   * reached through its own fields.
   */
  @NonNull
  public final BaseToolbarBinding baseToolbar;

  @NonNull
  public final CardView cardViewNoList;

  @NonNull
  public final FloatingActionButton floatingBtn;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView txtMsg;

  /**
   * _localFieldCount tells the base class how many observed fields need listeners. Each view
   * argument should be the non-null view that matches its field.
   */
  protected FragmentSiteEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseToolbarBinding baseToolbar,
      CardView cardViewNoList,
      FloatingActionButton floatingBtn,
      RecyclerView list,
      TextView txtMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.cardViewNoList = cardViewNoList;
    this.floatingBtn = floatingBtn;
    this.list = list;
    this.txtMsg = txtMsg;
  }

  @NonNull
  public static FragmentSiteEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any component set on DataBindingUtil applies to this inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSiteEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentSiteEvaluationBinding>inflateInternal(inflater, R.layout.fragment_site_evaluation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSiteEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSiteEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return ViewDataBinding.<FragmentSiteEvaluationBinding>inflateInternal(inflater, R.layout.fragment_site_evaluation, null, false, component);
  }

  public static FragmentSiteEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSiteEvaluationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_site_evaluation layout.
    return (FragmentSiteEvaluationBinding)bind(component, view, R.layout.fragment_site_evaluation);
  }
}
