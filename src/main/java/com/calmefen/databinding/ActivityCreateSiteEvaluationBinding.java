/*
 * Abstract binding for the activity_create_site_evaluation layout: final references to the
 * included toolbar binding, an EditText for remarks, a LinearLayout for rating and ten TextViews,
 * txt1 to txt5 among them. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * that layout id, and the bind overloads return the binding attached to a view already inflated
 * from it. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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

/**
 * Fields are assigned once in the constructor and exposed directly; callers read them but cannot
 * replace them.
 */
public abstract class ActivityCreateSiteEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final BaseToolbarBinding baseToolBar;

  @NonNull
  public final EditText editRemarks;

  @NonNull
  public final LinearLayout lnRating;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txt5;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtHospitalName;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtSubmit;

  /**
   * The parameter order here fixes the argument order every subclass must follow.
   */
  protected ActivityCreateSiteEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseToolbarBinding baseToolBar,
      EditText editRemarks,
      LinearLayout lnRating,
      TextView txt1,
      TextView txt2,
      TextView txt3,
      TextView txt4,
      TextView txt5,
      TextView txtCategory,
      TextView txtHospitalName,
      TextView txtName,
      TextView txtSubmit) {
    // The base class needs the root and the local field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolBar = baseToolBar;
    this.editRemarks = editRemarks;
    this.lnRating = lnRating;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txtCategory = txtCategory;
    this.txtHospitalName = txtHospitalName;
    this.txtName = txtName;
    this.txtSubmit = txtSubmit;
  }

  @NonNull
  public static ActivityCreateSiteEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateSiteEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityCreateSiteEvaluationBinding>inflateInternal(inflater, R.layout.activity_create_site_evaluation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateSiteEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateSiteEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root view.
    return ViewDataBinding.<ActivityCreateSiteEvaluationBinding>inflateInternal(inflater, R.layout.activity_create_site_evaluation, null, false, component);
  }

  public static ActivityCreateSiteEvaluationBinding bind(@NonNull View view) {
    // Uses the default component for the lookup on an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateSiteEvaluationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from activity_create_site_evaluation; the lookup uses
    // that layout id.
    return (ActivityCreateSiteEvaluationBinding)bind(component, view, R.layout.activity_create_site_evaluation);
  }
}
