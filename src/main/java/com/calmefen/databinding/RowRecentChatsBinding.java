/*
 * Gives typed access to four views of the row_recent_chats layout, a LinearLayout and three
 * TextViews, as final non-null fields set once in the constructor. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.row_recent_chats, either under a parent or with
 * none. The bind overloads wrap an existing view through the base bind with that id. Overloads
 * without a component argument only add DataBindingUtil.getDefaultComponent() before delegating.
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

public abstract class RowRecentChatsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lnMain;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTime;

  /**
   * Views are expected in name order: lnMain, txtMessage, txtName, txtTime. The three TextViews
   * share a type, so passing them in another order would compile but bind the wrong views.
   */
  protected RowRecentChatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lnMain,
      TextView txtMessage,
      TextView txtName,
      TextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnMain = lnMain;
    this.txtMessage = txtMessage;
    this.txtName = txtName;
    this.txtTime = txtTime;
  }

  @NonNull
  public static RowRecentChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRecentChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowRecentChatsBinding>inflateInternal(inflater, R.layout.row_recent_chats, root, attachToRoot, component);
  }

  @NonNull
  public static RowRecentChatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRecentChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row has no layout params until a container adds it.
    return ViewDataBinding.<RowRecentChatsBinding>inflateInternal(inflater, R.layout.row_recent_chats, null, false, component);
  }

  public static RowRecentChatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowRecentChatsBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowRecentChatsBinding)bind(component, view, R.layout.row_recent_chats);
  }
}
