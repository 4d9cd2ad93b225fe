/*
 * Gives typed, non-null handles to the views of the fragment_recent_chat layout: the included
 * toolbar's own binding, a floating action button, a RecyclerView and a message TextView. A caller
 * gets an instance from one of the static inflate overloads or from bind on a root that is already
 * inflated. Each entry point passes R.layout.fragment_recent_chat into the ViewDataBinding
 * machinery, which builds the concrete subclass and hands the views to the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentRecentChatBinding extends ViewDataBinding {
  @NonNull
  public final BaseToolbarBinding baseToolbar;

  @NonNull
  public final FloatingActionButton floatingBtn;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView txtMsg;

  /**
   * Only subclasses call this. Each view is stored once in a final field, so the references stay
   * fixed for the life of the binding, and _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentRecentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseToolbarBinding baseToolbar,
      FloatingActionButton floatingBtn,
      RecyclerView list,
      TextView txtMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.floatingBtn = floatingBtn;
    this.list = list;
    this.txtMsg = txtMsg;
  }

  @NonNull
  public static FragmentRecentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default binding component and delegates to the four-argument overload.
    // With attachToRoot false, the parent only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecentChatBinding>inflateInternal(inflater, R.layout.fragment_recent_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the overload below passes a null root and attachToRoot false, so
    // the result is a detached view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecentChatBinding>inflateInternal(inflater, R.layout.fragment_recent_chat, null, false, component);
  }

  public static FragmentRecentChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecentChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to the base bind, which builds the binding for that layout; the
    // result is then cast to this type.
    return (FragmentRecentChatBinding)bind(component, view, R.layout.fragment_recent_chat);
  }
}
