/*
 * Declares a typed handle for the row_sessions layout: a root LinearLayout and four text views,
 * all non-null and assigned once in the constructor. The static inflate overloads create a new row
 * from R.layout.row_sessions, and the bind overloads wrap an existing view. Each overload without
 * a component fetches DataBindingUtil's default component and forwards to the deprecated overload,
 * which passes the layout id to ViewDataBinding. RowSessionsBindingImpl provides the views in the
 * parameter order below.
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

public abstract class RowSessionsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lnMain;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtHospitalName;

  @NonNull
  public final TextView txtSkillCounter;

  @NonNull
  public final TextView txtStatus;

  /**
   * The views come in alphabetical order of field name: lnMain, txtDate, txtHospitalName,
   * txtSkillCounter, txtStatus. A subclass must match this order, not its slot numbers.
   */
  protected RowSessionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lnMain,
      TextView txtDate,
      TextView txtHospitalName,
      TextView txtSkillCounter,
      TextView txtStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnMain = lnMain;
    this.txtDate = txtDate;
    this.txtHospitalName = txtHospitalName;
    this.txtSkillCounter = txtSkillCounter;
    this.txtStatus = txtStatus;
  }

  @NonNull
  public static RowSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, the parent supplies layout params but the
    // row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSessionsBinding>inflateInternal(inflater, R.layout.row_sessions, root, attachToRoot, component);
  }

  @NonNull
  public static RowSessionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the row's root layout attributes are not resolved against one and the
    // caller attaches the row.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowSessionsBinding>inflateInternal(inflater, R.layout.row_sessions, null, false, component);
  }

  /**
   * Wraps a view already inflated from row_sessions, reusing its views.
   */
  public static RowSessionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSessionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to a RowSessionsBinding subclass.
    return (RowSessionsBinding)bind(component, view, R.layout.row_sessions);
  }
}
