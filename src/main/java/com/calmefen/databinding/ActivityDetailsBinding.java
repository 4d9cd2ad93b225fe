/*
 * Abstract binding for the activity_details layout: final references to the included toolbar
 * binding, an ImageView, a LinearLayout for rating and thirteen TextViews, all assigned once in
 * the constructor. The static inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.activity_details, and the bind overloads cast the binding already attached to an
 * inflated view. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.calmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmefen.R;

/**
 * A subclass supplies every view through the constructor; callers read the public final fields
 * afterwards.
 */
public abstract class ActivityDetailsBinding extends ViewDataBinding {
  @NonNull
  public final BaseToolbarBinding baseToolbar;

  @NonNull
  public final ImageView ivPicker;

  @NonNull
  public final LinearLayout lnRating;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final TextView txtGiveRating;

  @NonNull
  public final TextView txtHospitalAddress;

  @NonNull
  public final TextView txtHospitalName;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final TextView txtParticipation;

  @NonNull
  public final TextView txtRateComments;

  @NonNull
  public final TextView txtRateDetails;

  @NonNull
  public final TextView txtSkillName;

  @NonNull
  public final TextView txtStartTime;

  @NonNull
  public final TextView txtTags;

  @NonNull
  public final TextView txtTotalTime;

  /**
   * Sixteen view arguments follow _localFieldCount in this exact order, and a subclass must pass
   * them in the same order and types.
   */
  protected ActivityDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseToolbarBinding baseToolbar,
      ImageView ivPicker,
      LinearLayout lnRating,
      TextView txtDate,
      TextView txtEndTime,
      TextView txtGiveRating,
      TextView txtHospitalAddress,
      TextView txtHospitalName,
      TextView txtNote,
      TextView txtParticipation,
      TextView txtRateComments,
      TextView txtRateDetails,
      TextView txtSkillName,
      TextView txtStartTime,
      TextView txtTags,
      TextView txtTotalTime) {
    // The base constructor receives the root and field count before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.ivPicker = ivPicker;
    this.lnRating = lnRating;
    this.txtDate = txtDate;
    this.txtEndTime = txtEndTime;
    this.txtGiveRating = txtGiveRating;
    this.txtHospitalAddress = txtHospitalAddress;
    this.txtHospitalName = txtHospitalName;
    this.txtNote = txtNote;
    this.txtParticipation = txtParticipation;
    this.txtRateComments = txtRateComments;
    this.txtRateDetails = txtRateDetails;
    this.txtSkillName = txtSkillName;
    this.txtStartTime = txtStartTime;
    this.txtTags = txtTags;
    this.txtTotalTime = txtTotalTime;
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so behaviour matches the deprecated form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false only uses root for layout
    // parameters.
    return ViewDataBinding.<ActivityDetailsBinding>inflateInternal(inflater, R.layout.activity_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with false returns a root view that is not attached anywhere.
    return ViewDataBinding.<ActivityDetailsBinding>inflateInternal(inflater, R.layout.activity_details, null, false, component);
  }

  public static ActivityDetailsBinding bind(@NonNull View view) {
    // Uses the default component to find the binding for an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_details, since the lookup is keyed by
    // that layout id.
    return (ActivityDetailsBinding)bind(component, view, R.layout.activity_details);
  }
}
