/*
 * Declares typed references for the fragment_medication_pass layout: an included toolbar binding,
 * a floating action button, a list in a swipe-refresh container, a coordinator layout and a
 * message text. The values arrive through the protected constructor from a concrete subclass that
 * maps them out of the view tree. Each static inflate overload ends in inflateInternal with
 * R.layout.fragment_medication_pass. bind attaches to a view that was already inflated from it.
 * Overloads that take no component fall back to DataBindingUtil's default component.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calmefen.R;

/**
 * Exposes the views as public final fields. They are set once in the constructor and never
 * reassigned.
 */
public abstract class FragmentMedicationPassBinding extends ViewDataBinding {
  @NonNull
  public final BaseToolbarBinding baseToolbar;

  @NonNull
  public final FloatingActionButton floatingBtn;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtMsg;

  /**
   * _localFieldCount is passed to the base class as the number of observed children. The subclass
   * passes 1, for the toolbar.
   */
  protected FragmentMedicationPassBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseToolbarBinding baseToolbar, FloatingActionButton floatingBtn,
      RecyclerView list, CoordinatorLayout mainContent, SwipeRefreshLayout swipeRefreshLayout,
      TextView txtMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.floatingBtn = floatingBtn;
    this.list = list;
    this.mainContent = mainContent;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtMsg = txtMsg;
  }

  @NonNull
  public static FragmentMedicationPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies the root's layout params, and attachToParent controls whether
    // the root is added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedicationPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentMedicationPassBinding>inflateInternal(inflater, R.layout.fragment_medication_pass, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMedicationPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, ending in the parentless, unattached inflate below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedicationPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the root has no container layout params until it is
    // attached elsewhere.
    return ViewDataBinding.<FragmentMedicationPassBinding>inflateInternal(inflater, R.layout.fragment_medication_pass, null, false, component);
  }

  @NonNull
  public static FragmentMedicationPassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedicationPassBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_medication_pass, because the layout id passed here
    // selects which binding is created.
    return (FragmentMedicationPassBinding)bind(component, view, R.layout.fragment_medication_pass);
  }
}
