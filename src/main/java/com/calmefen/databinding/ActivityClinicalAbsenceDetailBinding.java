/*
 * Abstract handle for the clinical-absence detail layout. It exposes the included toolbar binding,
 * an instructor row and its name text, a date text, an editable comments field and a submit text
 * as final fields. The subclass constructor fills those fields once. The static inflate and bind
 * overloads all resolve through ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_clinical_absence_detail, and the overloads that take no component use
 * DataBindingUtil's default component.
 */
package com.calmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmefen.R;

public abstract class ActivityClinicalAbsenceDetailBinding extends ViewDataBinding {
  @NonNull
  public final BaseToolbarBinding baseToolbar;

  @NonNull
  public final LinearLayout lnInstructor;

  @NonNull
  public final EditText txtComments;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtInstructName;

  @NonNull
  public final TextView txtSubmit;

  /**
   * Takes the views in the parent's own parameter order; the subclass picks each from whichever
   * mapping slot holds it.
   */
  protected ActivityClinicalAbsenceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseToolbarBinding baseToolbar,
      LinearLayout lnInstructor,
      EditText txtComments,
      TextView txtDate,
      TextView txtInstructName,
      TextView txtSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.lnInstructor = lnInstructor;
    this.txtComments = txtComments;
    this.txtDate = txtDate;
    this.txtInstructName = txtInstructName;
    this.txtSubmit = txtSubmit;
  }

  @NonNull
  public static ActivityClinicalAbsenceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClinicalAbsenceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityClinicalAbsenceDetailBinding>inflateInternal(inflater, R.layout.activity_clinical_absence_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClinicalAbsenceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClinicalAbsenceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is detached and has no parent layout params.
    return ViewDataBinding.<ActivityClinicalAbsenceDetailBinding>inflateInternal(inflater, R.layout.activity_clinical_absence_detail, null, false, component);
  }

  public static ActivityClinicalAbsenceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClinicalAbsenceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Only views inflated from activity_clinical_absence_detail yield this type; the layout id
    // drives which binding the library creates.
    return (ActivityClinicalAbsenceDetailBinding)bind(component, view, R.layout.activity_clinical_absence_detail);
  }
}
