/*
 * Gives typed access to the two views of the row_new_sessionskill_list layout, a LinearLayout and
 * a TextView, so callers can skip findViewById. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload ends in the base
 * bind lookup. The overloads without a component argument only add
 * DataBindingUtil.getDefaultComponent() and delegate. The object actually returned is
 * RowNewSessionskillListBindingImpl, which fills the fields below.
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

public abstract class RowNewSessionskillListBinding extends ViewDataBinding {
  /**
   * Set by the subclass from slot 0 of the mapped views, which is the layout's root.
   */
  @NonNull
  public final LinearLayout lnMain;

  @NonNull
  public final TextView txtName;

  /**
   * Views arrive in the order the subclass lists them, and each is stored once and never
   * reassigned.
   */
  protected RowNewSessionskillListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lnMain,
      TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnMain = lnMain;
    this.txtName = txtName;
  }

  @NonNull
  public static RowNewSessionskillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNewSessionskillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the row is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<RowNewSessionskillListBinding>inflateInternal(inflater, R.layout.row_new_sessionskill_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowNewSessionskillListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNewSessionskillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowNewSessionskillListBinding>inflateInternal(inflater, R.layout.row_new_sessionskill_list, null, false, component);
  }

  public static RowNewSessionskillListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowNewSessionskillListBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowNewSessionskillListBinding)bind(component, view, R.layout.row_new_sessionskill_list);
  }
}
