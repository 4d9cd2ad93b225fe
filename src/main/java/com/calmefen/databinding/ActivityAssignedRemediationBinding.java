/*
 * Typed holder for the views of the activity_assigned_remediation layout: a toolbar include, a
 * floating button, a list, a swipe refresh container and a message text. The static inflate and
 * bind methods pass the layout id to ViewDataBinding and DataBindingUtil, which build the concrete
 * binding and fill these final fields through the protected constructor.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityAssignedRemediationBinding extends ViewDataBinding {
  @NonNull
  public final BaseToolbarBinding baseToolbar;

  @NonNull
  public final FloatingActionButton floatingBtn;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtMsg;

  /**
   * Receives views already found in the inflated layout; because the fields are final, each
   * binding keeps the same views for its whole life.
   */
  protected ActivityAssignedRemediationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseToolbarBinding baseToolbar,
      FloatingActionButton floatingBtn,
      RecyclerView list,
      SwipeRefreshLayout swipeRefreshLayout,
      TextView txtMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.floatingBtn = floatingBtn;
    this.list = list;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtMsg = txtMsg;
  }

  @NonNull
  public static ActivityAssignedRemediationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The forms that take no component use the default binding component set in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssignedRemediationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAssignedRemediationBinding>inflateInternal(inflater, R.layout.activity_assigned_remediation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAssignedRemediationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssignedRemediationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the layout is inflated without being attached to any parent.
    return ViewDataBinding.<ActivityAssignedRemediationBinding>inflateInternal(inflater, R.layout.activity_assigned_remediation, null, false, component);
  }

  public static ActivityAssignedRemediationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAssignedRemediationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout; the cast relies on bind returning the binding made for
    // that layout id.
    return (ActivityAssignedRemediationBinding)bind(component, view, R.layout.activity_assigned_remediation);
  }
}
