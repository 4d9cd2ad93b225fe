/*
 * Abstract handle for the instructor's add-and-detail absence layout. It exposes the included
 * toolbar binding, a date row and its text, a student row and its name, a comments field and a
 * submit text. These are final fields set once by the subclass constructor. The static inflate and
 * bind overloads reduce to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_clinical_absence_instructor_add_and_detail, and those without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityClinicalAbsenceInstructorAddAndDetailBinding extends ViewDataBinding {
  @NonNull
  public final BaseToolbarBinding baseToolbar;

  @NonNull
  public final LinearLayout lnDate;

  @NonNull
  public final LinearLayout lnStudent;

  @NonNull
  public final EditText txtComments;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtStudentName;

  @NonNull
  public final TextView txtSubmit;

  /**
   * Seven views arrive in parameter order after the base arguments; the subclass maps each from
   * its own slot.
   */
  protected ActivityClinicalAbsenceInstructorAddAndDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseToolbarBinding baseToolbar,
      LinearLayout lnDate,
      LinearLayout lnStudent,
      EditText txtComments,
      TextView txtDate,
      TextView txtStudentName,
      TextView txtSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.lnDate = lnDate;
    this.lnStudent = lnStudent;
    this.txtComments = txtComments;
    this.txtDate = txtDate;
    this.txtStudentName = txtStudentName;
    this.txtSubmit = txtSubmit;
  }

  @NonNull
  public static ActivityClinicalAbsenceInstructorAddAndDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClinicalAbsenceInstructorAddAndDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root; with false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivityClinicalAbsenceInstructorAddAndDetailBinding>inflateInternal(inflater, R.layout.activity_clinical_absence_instructor_add_and_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClinicalAbsenceInstructorAddAndDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClinicalAbsenceInstructorAddAndDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller adds the returned root where it belongs.
    return ViewDataBinding.<ActivityClinicalAbsenceInstructorAddAndDetailBinding>inflateInternal(inflater, R.layout.activity_clinical_absence_instructor_add_and_detail, null, false, component);
  }

  public static ActivityClinicalAbsenceInstructorAddAndDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClinicalAbsenceInstructorAddAndDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the library return the matching concrete binding, so the cast holds only
    // for a view from this layout.
    return (ActivityClinicalAbsenceInstructorAddAndDetailBinding)bind(component, view, R.layout.activity_clinical_absence_instructor_add_and_detail);
  }
}
