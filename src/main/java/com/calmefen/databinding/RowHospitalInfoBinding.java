/*
 * Exposes the root LinearLayout lnMain and four TextViews (txtDate, txtHospitalName, txtSkills,
 * txtStatus) of R.layout.row_hospital_info as public final fields, assigned once in the protected
 * constructor. Callers get instances from the static factories: inflate builds a new view tree
 * through ViewDataBinding.inflateInternal, and bind wraps an inflated one through
 * ViewDataBinding.bind. The component-free overloads pass DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads.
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

public abstract class RowHospitalInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lnMain;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtHospitalName;

  @NonNull
  public final TextView txtSkills;

  @NonNull
  public final TextView txtStatus;

  protected RowHospitalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lnMain,
      TextView txtDate,
      TextView txtHospitalName,
      TextView txtSkills,
      TextView txtStatus) {
    // The superclass constructor runs first; the fields are final, so they can be set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.lnMain = lnMain;
    this.txtDate = txtDate;
    this.txtHospitalName = txtHospitalName;
    this.txtSkills = txtSkills;
    this.txtStatus = txtStatus;
  }

  @NonNull
  public static RowHospitalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHospitalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a root with attachToRoot false still lets the row take root's layout parameters.
    return ViewDataBinding.<RowHospitalInfoBinding>inflateInternal(inflater, R.layout.row_hospital_info, root, attachToRoot, component);
  }

  @NonNull
  public static RowHospitalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHospitalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowHospitalInfoBinding>inflateInternal(inflater, R.layout.row_hospital_info, null, false, component);
  }

  public static RowHospitalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowHospitalInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of row_hospital_info; the layout id decides which binding is
    // created.
    return (RowHospitalInfoBinding)bind(component, view, R.layout.row_hospital_info);
  }
}
