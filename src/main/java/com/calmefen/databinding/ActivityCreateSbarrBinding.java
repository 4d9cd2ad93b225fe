/*
 * Gives typed access to the views of the activity_create_sbarr layout: the included toolbar, five
 * EditTexts, two LinearLayout rows and three TextViews. The inflate overloads build a fresh view
 * tree from that layout, and bind wraps one that already exists. Overloads without a component
 * pass DataBindingUtil's default component to deprecated overloads that delegate to
 * ViewDataBinding. The final fields are set once by the concrete subclass's constructor and never
 * change afterwards.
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

public abstract class ActivityCreateSbarrBinding extends ViewDataBinding {
  @NonNull
  public final BaseToolbarBinding baseToolBar;

  @NonNull
  public final EditText editAssessment;

  @NonNull
  public final EditText editBackGround;

  @NonNull
  public final EditText editRecommendation;

  @NonNull
  public final EditText editResponse;

  @NonNull
  public final EditText editSituation;

  @NonNull
  public final LinearLayout lnInstructor;

  @NonNull
  public final LinearLayout lnLocation;

  @NonNull
  public final TextView txtHospitalName;

  @NonNull
  public final TextView txtInstructName;

  @NonNull
  public final TextView txtSubmit;

  /**
   * Receives every view already located by the subclass; _localFieldCount tells ViewDataBinding
   * how many observed child objects to track.
   */
  protected ActivityCreateSbarrBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseToolbarBinding baseToolBar, EditText editAssessment,
      EditText editBackGround, EditText editRecommendation, EditText editResponse,
      EditText editSituation, LinearLayout lnInstructor, LinearLayout lnLocation,
      TextView txtHospitalName, TextView txtInstructName, TextView txtSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolBar = baseToolBar;
    this.editAssessment = editAssessment;
    this.editBackGround = editBackGround;
    this.editRecommendation = editRecommendation;
    this.editResponse = editResponse;
    this.editSituation = editSituation;
    this.lnInstructor = lnInstructor;
    this.lnLocation = lnLocation;
    this.txtHospitalName = txtHospitalName;
    this.txtInstructName = txtInstructName;
    this.txtSubmit = txtSubmit;
  }

  /**
   * With attachToParent true the new root joins parent; with false, parent only provides layout
   * parameters and the caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivityCreateSbarrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateSbarrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateSbarrBinding>inflateInternal(inflater, R.layout.activity_create_sbarr, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the caller must place getRoot() on screen, for example as an
   * activity's content view.
   */
  @NonNull
  public static ActivityCreateSbarrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateSbarrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateSbarrBinding>inflateInternal(inflater, R.layout.activity_create_sbarr, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating; the view is expected to be the root of
   * activity_create_sbarr, since the result is cast to this binding type.
   */
  public static ActivityCreateSbarrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateSbarrBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreateSbarrBinding)bind(component, view, R.layout.activity_create_sbarr);
  }
}
