/*
 * Exposes the two TextViews txtMsg and txtTime of the row_receiver_message layout as final fields.
 * Each inflate overload finishes in ViewDataBinding.inflateInternal with
 * R.layout.row_receiver_message, and each bind overload in the base bind with that id. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
 * RowReceiverMessageBindingImpl fills both fields and keeps the root LinearLayout to itself.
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

public abstract class RowReceiverMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtTime;

  /**
   * Here name order and slot order agree: txtMsg is slot 1 and txtTime is slot 2 in the subclass.
   */
  protected RowReceiverMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtMsg,
      TextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtMsg = txtMsg;
    this.txtTime = txtTime;
  }

  @NonNull
  public static RowReceiverMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowReceiverMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the row its layout params, and the row is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<RowReceiverMessageBinding>inflateInternal(inflater, R.layout.row_receiver_message, root, attachToRoot, component);
  }

  @NonNull
  public static RowReceiverMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowReceiverMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowReceiverMessageBinding>inflateInternal(inflater, R.layout.row_receiver_message, null, false, component);
  }

  public static RowReceiverMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowReceiverMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base result, which the runtime creates for this layout id.
    return (RowReceiverMessageBinding)bind(component, view, R.layout.row_receiver_message);
  }
}
