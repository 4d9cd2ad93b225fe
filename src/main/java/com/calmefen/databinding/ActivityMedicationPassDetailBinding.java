/*
 * Declares typed fields for the activity_medication_pass_detail layout and factories that inflate
 * the layout or bind an existing view. The fields are the included toolbar binding, two CardViews,
 * a RecyclerView, an EditText and eight TextViews. Every factory reaches ViewDataBinding with
 * R.layout.activity_medication_pass_detail, and the concrete binding assigns the fields once
 * through the protected constructor. Forms without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.calmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.R;

public abstract class ActivityMedicationPassDetailBinding extends ViewDataBinding {
  @NonNull
  public final BaseToolbarBinding baseToolbar;

  @NonNull
  public final CardView cardViewAcknowledged;

  @NonNull
  public final CardView cardViewSign;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as EditText, so its content is editable text that is read with getText().
   */
  @NonNull
  public final EditText tvSign;

  @NonNull
  public final TextView txtAcknowledge;

  @NonNull
  public final TextView txtAcknowledgeDate;

  @NonNull
  public final TextView txtCompletedCheckOff;

  @NonNull
  public final TextView txtFacultyComments;

  @NonNull
  public final TextView txtMedicationPassCheckOff;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNameLabel;

  @NonNull
  public final TextView txtTypeOfMedication;

  /**
   * Parameters arrive in alphabetical order of field name. A concrete binding must pass its mapped
   * views in exactly this order, because several share the TextView type and a swap would still
   * compile.
   */
  protected ActivityMedicationPassDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseToolbarBinding baseToolbar,
      CardView cardViewAcknowledged,
      CardView cardViewSign,
      RecyclerView recyclerView,
      EditText tvSign,
      TextView txtAcknowledge,
      TextView txtAcknowledgeDate,
      TextView txtCompletedCheckOff,
      TextView txtFacultyComments,
      TextView txtMedicationPassCheckOff,
      TextView txtName,
      TextView txtNameLabel,
      TextView txtTypeOfMedication) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.cardViewAcknowledged = cardViewAcknowledged;
    this.cardViewSign = cardViewSign;
    this.recyclerView = recyclerView;
    this.tvSign = tvSign;
    this.txtAcknowledge = txtAcknowledge;
    this.txtAcknowledgeDate = txtAcknowledgeDate;
    this.txtCompletedCheckOff = txtCompletedCheckOff;
    this.txtFacultyComments = txtFacultyComments;
    this.txtMedicationPassCheckOff = txtMedicationPassCheckOff;
    this.txtName = txtName;
    this.txtNameLabel = txtNameLabel;
    this.txtTypeOfMedication = txtTypeOfMedication;
  }

  @NonNull
  public static ActivityMedicationPassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot reach inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedicationPassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMedicationPassDetailBinding>inflateInternal(inflater, R.layout.activity_medication_pass_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMedicationPassDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedicationPassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached, with no parent and attachToRoot false, so the caller places the root
    // view.
    return ViewDataBinding.<ActivityMedicationPassDetailBinding>inflateInternal(inflater, R.layout.activity_medication_pass_detail, null, false, component);
  }

  public static ActivityMedicationPassDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_medication_pass_detail instead of inflating a
    // new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMedicationPassDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMedicationPassDetailBinding)bind(component, view, R.layout.activity_medication_pass_detail);
  }
}
