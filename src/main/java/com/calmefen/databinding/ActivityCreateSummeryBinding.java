/*
 * Abstract binding for the activity_create_summery layout: final references to the included
 * toolbar binding, a RecyclerView named list and five TextViews, all set once in the constructor.
 * The inflate overloads lead to ViewDataBinding.inflateInternal with that layout id, and the bind
 * overloads cast the binding found for an existing view. The forms without a component argument
 * pass DataBindingUtil.getDefaultComponent().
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

/**
 * Each view is reached through a public final field that the concrete subclass fills.
 */
public abstract class ActivityCreateSummeryBinding extends ViewDataBinding {
  @NonNull
  public final BaseToolbarBinding baseToolBar;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView txtFromTo;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtProgram;

  @NonNull
  public final TextView txtSchool;

  @NonNull
  public final TextView txtTotalTime;

  /**
   * Parameters fix the order a subclass passes views; the types must match or the subclass casts
   * fail.
   */
  protected ActivityCreateSummeryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseToolbarBinding baseToolBar,
      RecyclerView list,
      TextView txtFromTo,
      TextView txtName,
      TextView txtProgram,
      TextView txtSchool,
      TextView txtTotalTime) {
    // The base class stores the root and local field count before the views are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolBar = baseToolBar;
    this.list = list;
    this.txtFromTo = txtFromTo;
    this.txtName = txtName;
    this.txtProgram = txtProgram;
    this.txtSchool = txtSchool;
    this.txtTotalTime = txtTotalTime;
  }

  @NonNull
  public static ActivityCreateSummeryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateSummeryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters; with true, the new view is
    // added to it.
    return ViewDataBinding.<ActivityCreateSummeryBinding>inflateInternal(inflater, R.layout.activity_create_summery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateSummeryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateSummeryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and returns a detached root.
    return ViewDataBinding.<ActivityCreateSummeryBinding>inflateInternal(inflater, R.layout.activity_create_summery, null, false, component);
  }

  public static ActivityCreateSummeryBinding bind(@NonNull View view) {
    // Looks up the existing binding using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateSummeryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_create_summery.
    return (ActivityCreateSummeryBinding)bind(component, view, R.layout.activity_create_summery);
  }
}
