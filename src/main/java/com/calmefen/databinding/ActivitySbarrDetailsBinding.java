/*
 * Gives typed access to the views of the activity_sbarr_details layout: the included toolbar
 * binding, five LinearLayouts and fourteen TextViews, held in public final fields set once by the
 * constructor. The fields form parallel groups for situation, background, assessment,
 * recommendation and response. Each group has a TextView with the bare name, a ...Comment TextView
 * and a ...Comment LinearLayout. Separate fields cover the name, name title, date and hospital
 * name. The static inflate and bind overloads create or wrap the view tree through
 * ViewDataBinding, filling in DataBindingUtil.getDefaultComponent() where no component is passed.
 */
package com.calmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmefen.R;

public abstract class ActivitySbarrDetailsBinding extends ViewDataBinding {
  @NonNull
  public final BaseToolbarBinding baseToolbar;

  /**
   * The LinearLayout fields are kept apart from the matching txt...Comment TextViews, so a caller
   * can show, hide or change the layout and the text separately.
   */
  @NonNull
  public final LinearLayout llAssessmentComment;

  @NonNull
  public final LinearLayout llBackgroundComment;

  @NonNull
  public final LinearLayout llRecommendationComment;

  @NonNull
  public final LinearLayout llResponseComment;

  @NonNull
  public final LinearLayout llSituationComment;

  @NonNull
  public final TextView txtAssessment;

  @NonNull
  public final TextView txtAssessmentComment;

  @NonNull
  public final TextView txtBackground;

  @NonNull
  public final TextView txtBackgroundComment;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtHospitalName;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNameTitle;

  @NonNull
  public final TextView txtRecommendation;

  @NonNull
  public final TextView txtRecommendationComment;

  @NonNull
  public final TextView txtResponse;

  @NonNull
  public final TextView txtResponseComment;

  @NonNull
  public final TextView txtSituation;

  @NonNull
  public final TextView txtSituationComment;

  /**
   * Twenty views follow the three base-class arguments (1 toolbar binding, 5 LinearLayouts and 14
   * TextViews), all stored by position; a swap between two TextView arguments would still compile.
   */
  protected ActivitySbarrDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseToolbarBinding baseToolbar, LinearLayout llAssessmentComment,
      LinearLayout llBackgroundComment, LinearLayout llRecommendationComment,
      LinearLayout llResponseComment, LinearLayout llSituationComment, TextView txtAssessment,
      TextView txtAssessmentComment, TextView txtBackground, TextView txtBackgroundComment,
      TextView txtDate, TextView txtHospitalName, TextView txtName, TextView txtNameTitle,
      TextView txtRecommendation, TextView txtRecommendationComment, TextView txtResponse,
      TextView txtResponseComment, TextView txtSituation, TextView txtSituationComment) {
    // A null argument is stored as is, because the @NonNull marks are annotations only and perform
    // no check.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.llAssessmentComment = llAssessmentComment;
    this.llBackgroundComment = llBackgroundComment;
    this.llRecommendationComment = llRecommendationComment;
    this.llResponseComment = llResponseComment;
    this.llSituationComment = llSituationComment;
    this.txtAssessment = txtAssessment;
    this.txtAssessmentComment = txtAssessmentComment;
    this.txtBackground = txtBackground;
    this.txtBackgroundComment = txtBackgroundComment;
    this.txtDate = txtDate;
    this.txtHospitalName = txtHospitalName;
    this.txtName = txtName;
    this.txtNameTitle = txtNameTitle;
    this.txtRecommendation = txtRecommendation;
    this.txtRecommendationComment = txtRecommendationComment;
    this.txtResponse = txtResponse;
    this.txtResponseComment = txtResponseComment;
    this.txtSituation = txtSituation;
    this.txtSituationComment = txtSituationComment;
  }

  @NonNull
  public static ActivitySbarrDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySbarrDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the newly inflated tree; with attachToRoot false, root only lends
    // layout parameters.
    return ViewDataBinding.<ActivitySbarrDetailsBinding>inflateInternal(inflater, R.layout.activity_sbarr_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySbarrDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySbarrDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must place getRoot() itself.
    return ViewDataBinding.<ActivitySbarrDetailsBinding>inflateInternal(inflater, R.layout.activity_sbarr_details, null, false, component);
  }

  public static ActivitySbarrDetailsBinding bind(@NonNull View view) {
    // For a view tree that already exists, such as one set with setContentView, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySbarrDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for the view, and the cast expects a binding of
    // activity_sbarr_details.
    return (ActivitySbarrDetailsBinding)bind(component, view, R.layout.activity_sbarr_details);
  }
}
