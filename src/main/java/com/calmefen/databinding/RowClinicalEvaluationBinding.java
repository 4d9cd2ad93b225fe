/*
 * Gives typed access to four TextViews of the row_clinical_evaluation layout: txtDate,
 * txtHospitalName, txtName and txtRate. No container view is kept as a field, so the root is
 * reachable only through the base class. A subclass finds the four views and passes them to the
 * protected constructor. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to an already inflated view,
 * using DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class RowClinicalEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtHospitalName;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtRate;

  /**
   * Every parameter is a TextView, so a subclass that passes them in the wrong order gets no type
   * error, only mislabelled fields.
   */
  protected RowClinicalEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtDate,
      TextView txtHospitalName,
      TextView txtName,
      TextView txtRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDate = txtDate;
    this.txtHospitalName = txtHospitalName;
    this.txtName = txtName;
    this.txtRate = txtRate;
  }

  @NonNull
  public static RowClinicalEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowClinicalEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false it is returned detached and root
    // only supplies layout params.
    return ViewDataBinding.<RowClinicalEvaluationBinding>inflateInternal(inflater, R.layout.row_clinical_evaluation, root, attachToRoot, component);
  }

  @NonNull
  public static RowClinicalEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowClinicalEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the row starts unattached with no parent layout params.
    return ViewDataBinding.<RowClinicalEvaluationBinding>inflateInternal(inflater, R.layout.row_clinical_evaluation, null, false, component);
  }

  public static RowClinicalEvaluationBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowClinicalEvaluationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a row_clinical_evaluation layout, since that layout
    // id keys the lookup.
    return (RowClinicalEvaluationBinding)bind(component, view, R.layout.row_clinical_evaluation);
  }
}
