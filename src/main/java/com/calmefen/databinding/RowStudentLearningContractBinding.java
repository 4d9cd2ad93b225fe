/*
 * Gives typed access to the row_student_learning_contract layout: a LinearLayout and TextViews for
 * form name, instructor name, date and status. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the base bind with R.layout.row_student_learning_contract,
 * which builds the concrete subclass supplying these views. Overloads without a component argument
 * forward DataBindingUtil.getDefaultComponent(). The fields are final and set once in the
 * constructor, so callers fill the row by writing to the views themselves.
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

public abstract class RowStudentLearningContractBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lnMain;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtFormName;

  @NonNull
  public final TextView txtInstructorName;

  @NonNull
  public final TextView txtStatus;

  /**
   * Parameters follow the alphabetical order of the field names (lnMain, txtDate, txtFormName,
   * txtInstructorName, txtStatus). The four TextViews are interchangeable by type, so the subclass
   * must keep this order or the texts land in the wrong views.
   */
  protected RowStudentLearningContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lnMain,
      TextView txtDate,
      TextView txtFormName,
      TextView txtInstructorName,
      TextView txtStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnMain = lnMain;
    this.txtDate = txtDate;
    this.txtFormName = txtFormName;
    this.txtInstructorName = txtInstructorName;
    this.txtStatus = txtStatus;
  }

  @NonNull
  public static RowStudentLearningContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStudentLearningContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and does not receive the
    // row.
    return ViewDataBinding.<RowStudentLearningContractBinding>inflateInternal(inflater, R.layout.row_student_learning_contract, root, attachToRoot, component);
  }

  @NonNull
  public static RowStudentLearningContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStudentLearningContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row's root has no parent-derived layout parameters until it
    // is added somewhere.
    return ViewDataBinding.<RowStudentLearningContractBinding>inflateInternal(inflater, R.layout.row_student_learning_contract, null, false, component);
  }

  public static RowStudentLearningContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowStudentLearningContractBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated row_student_learning_contract layout, since the base
    // bind matches by layout id.
    return (RowStudentLearningContractBinding)bind(component, view, R.layout.row_student_learning_contract);
  }
}
