/*
 * Holds the typed view handles for the assigned-remediation layout (a toolbar include, a
 * SwipeRefreshLayout, a RecyclerView and a message TextView) together with the static factories
 * for that layout. The two-argument inflate, the one-argument inflate and the one-argument bind
 * supply DataBindingUtil's default component. Each then hands off to a deprecated overload, which
 * names R.layout.fragment_assigned_remediation directly. Views arrive already located in the
 * inflated tree, and this class only stores them in public final fields.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calmefen.R;

public abstract class FragmentAssignedRemediationBinding extends ViewDataBinding {
  @NonNull
  public final BaseToolbarBinding baseToolbar;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtMsg;

  /**
   * Parameters follow field order (toolbar, list, swipe layout, message), which need not match the
   * slot order in which a subclass found the views.
   */
  protected FragmentAssignedRemediationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseToolbarBinding baseToolbar,
      RecyclerView list,
      SwipeRefreshLayout swipeRefreshLayout,
      TextView txtMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.list = list;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtMsg = txtMsg;
  }

  @NonNull
  public static FragmentAssignedRemediationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssignedRemediationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to the given parent or only sized
    // against it.
    return ViewDataBinding.<FragmentAssignedRemediationBinding>inflateInternal(inflater, R.layout.fragment_assigned_remediation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAssignedRemediationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssignedRemediationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must place it in a
    // container.
    return ViewDataBinding.<FragmentAssignedRemediationBinding>inflateInternal(inflater, R.layout.fragment_assigned_remediation, null, false, component);
  }

  public static FragmentAssignedRemediationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAssignedRemediationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAssignedRemediationBinding)bind(component, view, R.layout.fragment_assigned_remediation);
  }
}
