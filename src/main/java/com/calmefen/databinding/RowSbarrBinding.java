/*
 * Declares a typed handle for the row_sbarr layout: a root LinearLayout and two text views, all
 * non-null and fixed at construction. The static inflate overloads create a new row, and the bind
 * overloads wrap an existing view. Each overload without a component fetches DataBindingUtil's
 * default component and forwards to the deprecated overload, which calls ViewDataBinding with
 * R.layout.row_sbarr. RowSbarrBindingImpl supplies the views.
 */
package com.calmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmefen.R;

public abstract class RowSbarrBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lnMain;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTime;

  /**
   * The parameters are in alphabetical order of field name; a subclass must pass views in this
   * order, not in slot order.
   */
  protected RowSbarrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lnMain,
      TextView txtName,
      TextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnMain = lnMain;
    this.txtName = txtName;
    this.txtTime = txtTime;
  }

  @NonNull
  public static RowSbarrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the row gets the parent's layout params but is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSbarrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSbarrBinding>inflateInternal(inflater, R.layout.row_sbarr, root, attachToRoot, component);
  }

  @NonNull
  public static RowSbarrBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent and never attaches the row; the caller adds the root view
    // wherever it is needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSbarrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowSbarrBinding>inflateInternal(inflater, R.layout.row_sbarr, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from row_sbarr, so no new views are created.
   */
  public static RowSbarrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSbarrBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding class to build for the view; the cast assumes
    // that class extends RowSbarrBinding.
    return (RowSbarrBinding)bind(component, view, R.layout.row_sbarr);
  }
}
