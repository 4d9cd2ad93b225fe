/*
 * Gives typed access to the three TextViews of the row_student_learning_contract_detail layout:
 * title, date and detail. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or the base bind with R.layout.row_student_learning_contract_detail, and that call creates the
 * concrete subclass holding the views. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent(). Callers set text on the exposed views directly.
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

import com.calmefen.R;

public abstract class RowStudentLearningContractDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDetail;

  @NonNull
  public final TextView txtTitle;

  /**
   * Parameters follow the alphabetical order of the field names (txtDate, txtDetail, txtTitle).
   * All three are TextViews, so the subclass must match this order exactly.
   */
  protected RowStudentLearningContractDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtDate,
      TextView txtDetail,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDate = txtDate;
    this.txtDetail = txtDetail;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static RowStudentLearningContractDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStudentLearningContractDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the row is not added to root, but root still supplies its layout
    // parameters.
    return ViewDataBinding.<RowStudentLearningContractDetailBinding>inflateInternal(inflater, R.layout.row_student_learning_contract_detail, root, attachToRoot, component);
  }

  @NonNull
  public static RowStudentLearningContractDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStudentLearningContractDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root without parent-derived layout parameters.
    return ViewDataBinding.<RowStudentLearningContractDetailBinding>inflateInternal(inflater, R.layout.row_student_learning_contract_detail, null, false, component);
  }

  public static RowStudentLearningContractDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowStudentLearningContractDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind matches by layout id, so view must be the root of an inflated
    // row_student_learning_contract_detail layout.
    return (RowStudentLearningContractDetailBinding)bind(component, view, R.layout.row_student_learning_contract_detail);
  }
}
