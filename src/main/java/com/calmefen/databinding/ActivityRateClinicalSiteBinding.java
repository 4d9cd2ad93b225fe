/*
 * Gives typed access to the rate-clinical-site layout, which holds the toolbar include, the clinic
 * name, a rating bar, a comment field and a submit text view. Static inflate and bind overloads
 * create or attach the binding; those without a component fetch DataBindingUtil's default
 * component and delegate, so each path ends in inflateInternal or bind with
 * R.layout.activity_rate_clinical_site.
 */
package com.calmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmefen.R;

public abstract class ActivityRateClinicalSiteBinding extends ViewDataBinding {
  /**
   * This is the included toolbar's binding rather than a View; toolbar views are reached through
   * it.
   */
  @NonNull
  public final BaseToolbarBinding baseToolbar;

  @NonNull
  public final EditText editComments;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView txtClinicName;

  @NonNull
  public final TextView txtSubmit;

  /**
   * Parameters follow field-name order, not layout order, which is why the subclass passes slots
   * 1, 4, 3, 2 and 5 in that sequence.
   */
  protected ActivityRateClinicalSiteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseToolbarBinding baseToolbar, EditText editComments,
      RatingBar ratingBar, TextView txtClinicName, TextView txtSubmit) {
    // Each view is assigned once; the fields are final and cannot point elsewhere later.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.editComments = editComments;
    this.ratingBar = ratingBar;
    this.txtClinicName = txtClinicName;
    this.txtSubmit = txtSubmit;
  }

  @NonNull
  public static ActivityRateClinicalSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRateClinicalSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixing the layout id binds this class to one layout file for every inflate route.
    return ViewDataBinding.<ActivityRateClinicalSiteBinding>inflateInternal(inflater, R.layout.activity_rate_clinical_site, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRateClinicalSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRateClinicalSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the root in a
    // container.
    return ViewDataBinding.<ActivityRateClinicalSiteBinding>inflateInternal(inflater, R.layout.activity_rate_clinical_site, null, false, component);
  }

  @NonNull
  public static ActivityRateClinicalSiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRateClinicalSiteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the base bind.
    return (ActivityRateClinicalSiteBinding)bind(component, view, R.layout.activity_rate_clinical_site);
  }
}
