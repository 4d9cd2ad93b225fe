/*
 * Exposes three views of the row_clinical_absence_instructor layout: the CardView cardView, the
 * LinearLayout lnMain and the TextView txtStudent. A subclass finds these views and hands them to
 * the protected constructor, which keeps them in final fields for callers to read directly. The
 * static inflate overloads create the layout with ViewDataBinding.inflateInternal, and the bind
 * overloads attach to a view that is already inflated. Each overload that takes no component
 * supplies DataBindingUtil.getDefaultComponent().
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

public abstract class RowClinicalAbsenceInstructorBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout lnMain;

  @NonNull
  public final TextView txtStudent;

  /**
   * Keeps each view in a final field; the order is the field order, not the slot order used by the
   * subclass.
   */
  protected RowClinicalAbsenceInstructorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView,
      LinearLayout lnMain,
      TextView txtStudent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.lnMain = lnMain;
    this.txtStudent = txtStudent;
  }

  @NonNull
  public static RowClinicalAbsenceInstructorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowClinicalAbsenceInstructorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false it comes back detached and root
    // only provides layout params.
    return ViewDataBinding.<RowClinicalAbsenceInstructorBinding>inflateInternal(inflater, R.layout.row_clinical_absence_instructor, root, attachToRoot, component);
  }

  @NonNull
  public static RowClinicalAbsenceInstructorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowClinicalAbsenceInstructorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row has no parent and no parent layout params.
    return ViewDataBinding.<RowClinicalAbsenceInstructorBinding>inflateInternal(inflater, R.layout.row_clinical_absence_instructor, null, false, component);
  }

  public static RowClinicalAbsenceInstructorBinding bind(@NonNull View view) {
    // Delegates to the component form with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowClinicalAbsenceInstructorBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the inherited result, so view must be the root of a row_clinical_absence_instructor
    // layout.
    return (RowClinicalAbsenceInstructorBinding)bind(component, view, R.layout.row_clinical_absence_instructor);
  }
}
