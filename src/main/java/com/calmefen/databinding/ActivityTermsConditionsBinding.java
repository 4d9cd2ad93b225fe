/*
 * Exposes the five views of the activity_terms_conditions layout and provides static inflate and
 * bind entry points for them. The views are a CheckBox, a CoordinatorLayout, an ImageView and two
 * TextViews. The layout has no include, so unlike the other bindings here no nested toolbar
 * binding is held. Each overload ends in one ViewDataBinding call keyed to the layout, with
 * DataBindingUtil.getDefaultComponent() used when no component is given.
 */
package com.calmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmefen.R;

public abstract class ActivityTermsConditionsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CoordinatorLayout coOrdinateLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView txtNext;

  @NonNull
  public final TextView txtView;

  /**
   * Fields are set straight from the arguments. txtNext and txtView are adjacent TextView
   * parameters, so swapping them would still compile.
   */
  protected ActivityTermsConditionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox, CoordinatorLayout coOrdinateLayout, ImageView ivBack,
      TextView txtNext, TextView txtView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.coOrdinateLayout = coOrdinateLayout;
    this.ivBack = ivBack;
    this.txtNext = txtNext;
    this.txtView = txtView;
  }

  @NonNull
  public static ActivityTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent provides layout parameters only.
    return ViewDataBinding.<ActivityTermsConditionsBinding>inflateInternal(inflater, R.layout.activity_terms_conditions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTermsConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is returned detached.
    return ViewDataBinding.<ActivityTermsConditionsBinding>inflateInternal(inflater, R.layout.activity_terms_conditions, null, false, component);
  }

  public static ActivityTermsConditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTermsConditionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ActivityTermsConditionsBinding)bind(component, view, R.layout.activity_terms_conditions);
  }
}
