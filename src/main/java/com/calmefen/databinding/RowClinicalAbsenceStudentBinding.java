/*
 * Binds the row_clinical_absence_student layout to four final view fields: the CardView cardView,
 * the LinearLayout lnMain and the TextViews txtDate and txtInstructor. A subclass finds the views
 * and passes them to the protected constructor, so callers read fields instead of searching the
 * tree. The inflate overloads build the layout through ViewDataBinding.inflateInternal, and the
 * bind overloads wrap an existing view. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the forms that take one.
 */
package com.calmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmefen.R;

public abstract class RowClinicalAbsenceStudentBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout lnMain;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtInstructor;

  /**
   * Views come in field order and are stored once; none of the fields is reassigned later.
   */
  protected RowClinicalAbsenceStudentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView,
      LinearLayout lnMain,
      TextView txtDate,
      TextView txtInstructor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.lnMain = lnMain;
    this.txtDate = txtDate;
    this.txtInstructor = txtInstructor;
  }

  @NonNull
  public static RowClinicalAbsenceStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, keeping root and attachToRoot as passed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowClinicalAbsenceStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row joins root; when false root only shapes layout params and
    // the row is returned on its own.
    return ViewDataBinding.<RowClinicalAbsenceStudentBinding>inflateInternal(inflater, R.layout.row_clinical_absence_student, root, attachToRoot, component);
  }

  @NonNull
  public static RowClinicalAbsenceStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowClinicalAbsenceStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is detached and takes no layout params from a container.
    return ViewDataBinding.<RowClinicalAbsenceStudentBinding>inflateInternal(inflater, R.layout.row_clinical_absence_student, null, false, component);
  }

  public static RowClinicalAbsenceStudentBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowClinicalAbsenceStudentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the inherited lookup result, which requires view to be the root of a
    // row_clinical_absence_student layout.
    return (RowClinicalAbsenceStudentBinding)bind(component, view, R.layout.row_clinical_absence_student);
  }
}
