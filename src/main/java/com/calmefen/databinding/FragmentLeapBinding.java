/*
 * Declares typed references for the fragment_leap layout: an included toolbar binding, a list
 * inside a swipe-refresh container within a coordinator layout, and a message text. A concrete
 * subclass supplies each reference from its mapped view array. The static inflate overloads all
 * end in inflateInternal with R.layout.fragment_leap, and bind attaches to a view already inflated
 * from that layout. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.calmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calmefen.R;

public abstract class FragmentLeapBinding extends ViewDataBinding {
  @NonNull
  public final BaseToolbarBinding baseToolbar;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtMsg;

  /**
   * _localFieldCount tells the base class how many observed children to track. The subclass passes
   * 1, for the toolbar.
   */
  protected FragmentLeapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseToolbarBinding baseToolbar, RecyclerView list, CoordinatorLayout mainContent,
      SwipeRefreshLayout swipeRefreshLayout, TextView txtMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.list = list;
    this.mainContent = mainContent;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtMsg = txtMsg;
  }

  @NonNull
  public static FragmentLeapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As with LayoutInflater, a non-null parent supplies layout params, and attachToParent decides
    // whether the root is also added to that parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentLeapBinding>inflateInternal(inflater, R.layout.fragment_leap, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentLeapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentLeapBinding>inflateInternal(inflater, R.layout.fragment_leap, null, false, component);
  }

  @NonNull
  public static FragmentLeapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeapBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing root view of fragment_leap using the given component and casts the result
    // to this type.
    return (FragmentLeapBinding)bind(component, view, R.layout.fragment_leap);
  }
}
