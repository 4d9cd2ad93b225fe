/*
 * Gives typed access to six views of the row_activity_history layout: the LinearLayout lnMain,
 * three TextViews and two ImageViews. A subclass finds the views and passes them to the protected
 * constructor, which stores them in final fields, so holders read them directly without searching
 * the tree again. The inflate overloads create the layout through ViewDataBinding.inflateInternal,
 * and the bind overloads wrap a view that was already inflated. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() and forward to the forms that take one.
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

public abstract class RowActivityHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivTrueIcon;

  @NonNull
  public final LinearLayout lnMain;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtHospitalName;

  @NonNull
  public final TextView txtRate;

  protected RowActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRightArrow,
      ImageView ivTrueIcon,
      LinearLayout lnMain,
      TextView txtDate,
      TextView txtHospitalName,
      TextView txtRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRightArrow = ivRightArrow;
    this.ivTrueIcon = ivTrueIcon;
    this.lnMain = lnMain;
    this.txtDate = txtDate;
    this.txtHospitalName = txtHospitalName;
    this.txtRate = txtRate;
  }

  @NonNull
  public static RowActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, like every overload here that takes none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout params and the row stays detached.
    return ViewDataBinding.<RowActivityHistoryBinding>inflateInternal(inflater, R.layout.row_activity_history, root, attachToRoot, component);
  }

  @NonNull
  public static RowActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row's root gets no layout params from a container.
    return ViewDataBinding.<RowActivityHistoryBinding>inflateInternal(inflater, R.layout.row_activity_history, null, false, component);
  }

  public static RowActivityHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowActivityHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a row_activity_history layout, since the lookup uses
    // that layout id.
    return (RowActivityHistoryBinding)bind(component, view, R.layout.row_activity_history);
  }
}
