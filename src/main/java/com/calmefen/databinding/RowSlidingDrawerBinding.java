/*
 * Gives typed access to the row_sliding_drawer layout: two ImageViews, a LinearLayout and the
 * TextView for the option name. Static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or the base bind with R.layout.row_sliding_drawer, which creates
 * the concrete subclass. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that accepts one. The views are
 * stored once in final fields, and callers set their icon, text or background directly.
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

public abstract class RowSlidingDrawerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAreAllAcknowledged;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llBackSelection;

  @NonNull
  public final TextView tvDrawerOptionName;

  /**
   * Parameters follow the alphabetical order of the field names: ivAreAllAcknowledged, ivIcon,
   * llBackSelection, then tvDrawerOptionName. The two ImageViews share a type, so their order must
   * match exactly.
   */
  protected RowSlidingDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAreAllAcknowledged,
      ImageView ivIcon,
      LinearLayout llBackSelection,
      TextView tvDrawerOptionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAreAllAcknowledged = ivAreAllAcknowledged;
    this.ivIcon = ivIcon;
    this.llBackSelection = llBackSelection;
    this.tvDrawerOptionName = tvDrawerOptionName;
  }

  @NonNull
  public static RowSlidingDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSlidingDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the row takes root's layout parameters but is not added to root.
    return ViewDataBinding.<RowSlidingDrawerBinding>inflateInternal(inflater, R.layout.row_sliding_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static RowSlidingDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSlidingDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root has no parent-derived layout parameters yet.
    return ViewDataBinding.<RowSlidingDrawerBinding>inflateInternal(inflater, R.layout.row_sliding_drawer, null, false, component);
  }

  public static RowSlidingDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSlidingDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is by layout id, so view must be the root of an inflated row_sliding_drawer
    // layout.
    return (RowSlidingDrawerBinding)bind(component, view, R.layout.row_sliding_drawer);
  }
}
