/*
 * Declares the view references of the row_summative_evaluation layout and the static ways to
 * obtain a binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and each bind overload ends in ViewDataBinding.bind, which attaches to an already
 * inflated view. The versions without a component argument fill in DataBindingUtil's default
 * component. Concrete subclasses pass the looked-up views into the protected constructor.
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

public abstract class RowSummativeEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIsAcknowledged;

  @NonNull
  public final LinearLayout lnMain;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtHospitalName;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPending;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The fields are final
   * and set once here, so a binding always points at the views it was built with.
   */
  protected RowSummativeEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIsAcknowledged,
      LinearLayout lnMain,
      TextView txtDate,
      TextView txtHospitalName,
      TextView txtName,
      TextView txtPending) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIsAcknowledged = ivIsAcknowledged;
    this.lnMain = lnMain;
    this.txtDate = txtDate;
    this.txtHospitalName = txtHospitalName;
    this.txtName = txtName;
    this.txtPending = txtPending;
  }

  @NonNull
  public static RowSummativeEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false the row is returned unattached, and a non-null root only supplies
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static RowSummativeEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSummativeEvaluationBinding>inflateInternal(inflater, R.layout.row_summative_evaluation, root, attachToRoot, component);
  }

  @NonNull
  public static RowSummativeEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSummativeEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the row gets no parent layout parameters until it is added to a
    // container.
    return ViewDataBinding.<RowSummativeEvaluationBinding>inflateInternal(inflater, R.layout.row_summative_evaluation, null, false, component);
  }

  public static RowSummativeEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSummativeEvaluationBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowSummativeEvaluationBinding)bind(component, view, R.layout.row_summative_evaluation);
  }
}
