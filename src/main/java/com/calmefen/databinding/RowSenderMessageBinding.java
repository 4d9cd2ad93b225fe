/*
 * Declares a typed handle for the row_sender_message layout: two non-null text views, txtMsg and
 * txtTime, fixed at construction. The static inflate overloads build a new row from
 * R.layout.row_sender_message, and the bind overloads wrap a view that already exists. Each
 * overload without a component looks up DataBindingUtil's default component and forwards to the
 * deprecated overload, which hands the layout id to ViewDataBinding. RowSenderMessageBindingImpl
 * supplies the views and keeps the root.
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

public abstract class RowSenderMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtTime;

  /**
   * The text views are taken in alphabetical order of field name, txtMsg then txtTime, which a
   * subclass must match.
   */
  protected RowSenderMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtMsg,
      TextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtMsg = txtMsg;
    this.txtTime = txtTime;
  }

  @NonNull
  public static RowSenderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only lends layout params and the row stays outside
    // the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSenderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSenderMessageBinding>inflateInternal(inflater, R.layout.row_sender_message, root, attachToRoot, component);
  }

  @NonNull
  public static RowSenderMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSenderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowSenderMessageBinding>inflateInternal(inflater, R.layout.row_sender_message, null, false, component);
  }

  /**
   * Binds to an already inflated row_sender_message view, creating no new views.
   */
  public static RowSenderMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSenderMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id resolves to a RowSenderMessageBinding subclass.
    return (RowSenderMessageBinding)bind(component, view, R.layout.row_sender_message);
  }
}
