/*
 * Exposes an ImageView ivCompleted, the root LinearLayout lnMain and a TextView txtName of
 * R.layout.row_leap as public final fields, set by the protected constructor. Static inflate
 * overloads create a view tree through ViewDataBinding.inflateInternal, and bind overloads wrap an
 * existing one through ViewDataBinding.bind. Overloads lacking a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.calmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmefen.R;

public abstract class RowLeapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCompleted;

  @NonNull
  public final LinearLayout lnMain;

  @NonNull
  public final TextView txtName;

  /**
   * A subclass must pass its views in this parameter order: the ImageView, then the root, then the
   * TextView.
   */
  protected RowLeapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCompleted,
      LinearLayout lnMain,
      TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCompleted = ivCompleted;
    this.lnMain = lnMain;
    this.txtName = txtName;
  }

  @NonNull
  public static RowLeapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false and a non-null root it only
    // borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLeapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowLeapBinding>inflateInternal(inflater, R.layout.row_leap, root, attachToRoot, component);
  }

  @NonNull
  public static RowLeapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLeapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowLeapBinding>inflateInternal(inflater, R.layout.row_leap, null, false, component);
  }

  public static RowLeapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowLeapBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding built for view, which must be the root of row_leap.
    return (RowLeapBinding)bind(component, view, R.layout.row_leap);
  }
}
