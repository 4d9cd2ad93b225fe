/*
 * Declares typed references to the views of the create_remediation layout: an included toolbar
 * binding, seven check boxes, one text input and two text views. It also offers static factories
 * that inflate that layout or bind an existing view. The factories route through
 * ViewDataBinding.inflateInternal or bind with R.layout.create_remediation, and the overloads
 * without a component argument use DataBindingUtil.getDefaultComponent(). A subclass resolves
 * every view from the inflated tree and hands them to the protected constructor in alphabetical
 * field order.
 */
package com.calmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmefen.R;

public abstract class CreateRemediationBinding extends ViewDataBinding {
  /**
   * The toolbar is held as its own binding, not as a view, so callers reach the Toolbar through
   * baseToolbar.toolbar.
   */
  @NonNull
  public final BaseToolbarBinding baseToolbar;

  @NonNull
  public final CheckBox chkAlternateAssignment;

  @NonNull
  public final CheckBox chkClinicalDemerit;

  @NonNull
  public final CheckBox chkClinicalOccurrence;

  @NonNull
  public final CheckBox chkClinicalProbation;

  @NonNull
  public final CheckBox chkClinicalWarning;

  @NonNull
  public final CheckBox chkMissingDocument;

  @NonNull
  public final CheckBox chkNotificaiton;

  @NonNull
  public final EditText editImprovement;

  @NonNull
  public final TextView txtStudentName;

  @NonNull
  public final TextView txtSubmit;

  /**
   * Arguments are matched to fields by position only. Most share the CheckBox type, so swapping
   * two of them in a caller still compiles but wires the wrong view to a field.
   */
  protected CreateRemediationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseToolbarBinding baseToolbar,
      CheckBox chkAlternateAssignment,
      CheckBox chkClinicalDemerit,
      CheckBox chkClinicalOccurrence,
      CheckBox chkClinicalProbation,
      CheckBox chkClinicalWarning,
      CheckBox chkMissingDocument,
      CheckBox chkNotificaiton,
      EditText editImprovement,
      TextView txtStudentName,
      TextView txtSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.chkAlternateAssignment = chkAlternateAssignment;
    this.chkClinicalDemerit = chkClinicalDemerit;
    this.chkClinicalOccurrence = chkClinicalOccurrence;
    this.chkClinicalProbation = chkClinicalProbation;
    this.chkClinicalWarning = chkClinicalWarning;
    this.chkMissingDocument = chkMissingDocument;
    this.chkNotificaiton = chkNotificaiton;
    this.editImprovement = editImprovement;
    this.txtStudentName = txtStudentName;
    this.txtSubmit = txtSubmit;
  }

  @NonNull
  public static CreateRemediationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateRemediationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreateRemediationBinding>inflateInternal(inflater, R.layout.create_remediation, root, attachToRoot, component);
  }

  @NonNull
  public static CreateRemediationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateRemediationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds getRoot() to its own
    // container.
    return ViewDataBinding.<CreateRemediationBinding>inflateInternal(inflater, R.layout.create_remediation, null, false, component);
  }

  public static CreateRemediationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateRemediationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a create_remediation layout, and the cast trusts that
    // the lookup returns a binding of this type.
    return (CreateRemediationBinding)bind(component, view, R.layout.create_remediation);
  }
}
