/*
 * Abstract handle for the chat layout. It exposes the included toolbar binding, the text input,
 * the send image and the message list as final fields, filled by a subclass constructor. Its
 * static factories all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind keyed by
 * R.layout.activity_chat, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.calmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.R;

public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final BaseToolbarBinding baseToolBar;

  @NonNull
  public final EditText edtInput;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final RecyclerView list;

  /**
   * Fields are assigned only after super() returns, so they are still null while the base
   * constructor runs.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseToolbarBinding baseToolBar,
      EditText edtInput,
      ImageView ivSend,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolBar = baseToolBar;
    this.edtInput = edtInput;
    this.ivSend = ivSend;
    this.list = list;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding the library builds for this call.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root itself.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from activity_chat, since the result is cast to this type.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
