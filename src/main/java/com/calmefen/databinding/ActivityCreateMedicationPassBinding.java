/*
 * Gives typed access to the views of the activity_create_medication_pass layout: the included
 * toolbar, eleven CheckBoxes, a RadioGroup, three RadioButtons, an EditText and three TextViews.
 * The inflate overloads create a new view tree from that layout, and bind wraps one that already
 * exists. Each overload without a component forwards DataBindingUtil's default component to a
 * deprecated overload, which calls ViewDataBinding to do the inflating or binding. The concrete
 * subclass assigns every final field once in its constructor, so code reading checked states or
 * entered text goes through the same view objects for the binding's whole life.
 */
package com.calmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmefen.R;

public abstract class ActivityCreateMedicationPassBinding extends ViewDataBinding {
  @NonNull
  public final BaseToolbarBinding baseToolbar;

  @NonNull
  public final CheckBox chk1stCheck;

  @NonNull
  public final CheckBox chk2stCheck;

  @NonNull
  public final CheckBox chk3stCheck;

  @NonNull
  public final CheckBox chkRightDocumentation;

  @NonNull
  public final CheckBox chkRightDose;

  @NonNull
  public final CheckBox chkRightEducation;

  @NonNull
  public final CheckBox chkRightKnowledge;

  @NonNull
  public final CheckBox chkRightMedication;

  @NonNull
  public final CheckBox chkRightPatient;

  @NonNull
  public final CheckBox chkRightRoute;

  @NonNull
  public final CheckBox chkRightTime;

  @NonNull
  public final EditText editImprovement;

  /**
   * Holds the RadioGroup as a whole; RadioGroup's getCheckedRadioButtonId reports which child
   * button is checked, while the RadioButton fields give each button directly.
   */
  @NonNull
  public final RadioGroup radioMedicationPassCheckOff;

  @NonNull
  public final RadioButton rdNeedImprovements;

  @NonNull
  public final RadioButton rdPass;

  @NonNull
  public final RadioButton rdUnsatisfactory;

  @NonNull
  public final TextView txtMedicationType;

  @NonNull
  public final TextView txtStudentName;

  @NonNull
  public final TextView txtSubmit;

  /**
   * Receives all twenty references already located by the subclass, in this parameter order;
   * _localFieldCount tells ViewDataBinding how many observed child objects to track.
   */
  protected ActivityCreateMedicationPassBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseToolbarBinding baseToolbar, CheckBox chk1stCheck,
      CheckBox chk2stCheck, CheckBox chk3stCheck, CheckBox chkRightDocumentation,
      CheckBox chkRightDose, CheckBox chkRightEducation, CheckBox chkRightKnowledge,
      CheckBox chkRightMedication, CheckBox chkRightPatient, CheckBox chkRightRoute,
      CheckBox chkRightTime, EditText editImprovement, RadioGroup radioMedicationPassCheckOff,
      RadioButton rdNeedImprovements, RadioButton rdPass, RadioButton rdUnsatisfactory,
      TextView txtMedicationType, TextView txtStudentName, TextView txtSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.chk1stCheck = chk1stCheck;
    this.chk2stCheck = chk2stCheck;
    this.chk3stCheck = chk3stCheck;
    this.chkRightDocumentation = chkRightDocumentation;
    this.chkRightDose = chkRightDose;
    this.chkRightEducation = chkRightEducation;
    this.chkRightKnowledge = chkRightKnowledge;
    this.chkRightMedication = chkRightMedication;
    this.chkRightPatient = chkRightPatient;
    this.chkRightRoute = chkRightRoute;
    this.chkRightTime = chkRightTime;
    this.editImprovement = editImprovement;
    this.radioMedicationPassCheckOff = radioMedicationPassCheckOff;
    this.rdNeedImprovements = rdNeedImprovements;
    this.rdPass = rdPass;
    this.rdUnsatisfactory = rdUnsatisfactory;
    this.txtMedicationType = txtMedicationType;
    this.txtStudentName = txtStudentName;
    this.txtSubmit = txtSubmit;
  }

  /**
   * With attachToParent true the new root is added to parent; with false, parent only supplies
   * layout parameters and the caller adds getRoot() itself.
   */
  @NonNull
  public static ActivityCreateMedicationPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateMedicationPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates activity_create_medication_pass through DataBindingUtil and returns
    // the binding typed as this class.
    return ViewDataBinding.<ActivityCreateMedicationPassBinding>inflateInternal(inflater, R.layout.activity_create_medication_pass, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root is attached nowhere until the caller places getRoot() on
   * screen.
   */
  @NonNull
  public static ActivityCreateMedicationPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateMedicationPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateMedicationPassBinding>inflateInternal(inflater, R.layout.activity_create_medication_pass, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one; the view is expected to
   * be the root of this layout, since the result is cast to this binding type.
   */
  public static ActivityCreateMedicationPassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateMedicationPassBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCreateMedicationPassBinding)bind(component, view, R.layout.activity_create_medication_pass);
  }
}
