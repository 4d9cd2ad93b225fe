/*
 * Holds typed references to the code input and redeem text of the dialog_redeem_code layout, plus
 * static factories that inflate that layout or bind an existing view of it. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_redeem_code. The overloads without
 * a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.calmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmefen.R;

public abstract class DialogRedeemCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText editCode;

  @NonNull
  public final TextView txtRedeem;

  /**
   * A subclass passes both views, already resolved from the inflated tree, along with its count of
   * observed local fields.
   */
  protected DialogRedeemCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editCode,
      TextView txtRedeem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editCode = editCode;
    this.txtRedeem = txtRedeem;
  }

  @NonNull
  public static DialogRedeemCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRedeemCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRedeemCodeBinding>inflateInternal(inflater, R.layout.dialog_redeem_code, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRedeemCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRedeemCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to its own
    // container.
    return ViewDataBinding.<DialogRedeemCodeBinding>inflateInternal(inflater, R.layout.dialog_redeem_code, null, false, component);
  }

  public static DialogRedeemCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRedeemCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a dialog_redeem_code layout, and the cast trusts that
    // the lookup returns this binding type.
    return (DialogRedeemCodeBinding)bind(component, view, R.layout.dialog_redeem_code);
  }
}
