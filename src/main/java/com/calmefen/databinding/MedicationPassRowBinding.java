/*
 * Binds the medication_pass_row layout and gives callers static factories that either inflate that
 * layout or attach to a view that is already inflated. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout id. Each bind overload ends in the
 * inherited bind lookup, so callers get a working binding without naming the concrete subclass. No
 * view fields are declared, so only the root view is reachable, through the base class.
 */
package com.calmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmefen.R;

public abstract class MedicationPassRowBinding extends ViewDataBinding {
  /**
   * Hands the component, the root view and the count of observed local fields to ViewDataBinding
   * unchanged; the subclass chooses these values.
   */
  protected MedicationPassRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MedicationPassRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent() and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MedicationPassRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MedicationPassRowBinding>inflateInternal(inflater, R.layout.medication_pass_row, root, attachToRoot, component);
  }

  @NonNull
  public static MedicationPassRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MedicationPassRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, and the parent's layout
    // params are not applied to it.
    return ViewDataBinding.<MedicationPassRowBinding>inflateInternal(inflater, R.layout.medication_pass_row, null, false, component);
  }

  public static MedicationPassRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MedicationPassRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a medication_pass_row layout, because the lookup is
    // keyed by that layout id.
    return (MedicationPassRowBinding)bind(component, view, R.layout.medication_pass_row);
  }
}
