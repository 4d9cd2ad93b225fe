/*
 * Gives typed access to the views of R.layout.fragment_hospital_overview: a CardView, an ImageView
 * and the four TextViews txtStartTime, txtEndTime, txtDuration and txtInstructorName, all held in
 * public final fields. The inflate overloads build the tree, and bind wraps one that is already
 * inflated. Overloads with no component argument pass DataBindingUtil's default component. The
 * subclass finds the six views and passes them through the protected constructor.
 */
package com.calmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmefen.R;

public abstract class FragmentHospitalOverviewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewSign;

  @NonNull
  public final ImageView imgSign;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final TextView txtInstructorName;

  @NonNull
  public final TextView txtStartTime;

  /**
   * The parameters follow field name order, not layout order; because the four TextViews share a
   * type, a swapped argument would compile and silently cross two fields.
   */
  protected FragmentHospitalOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewSign,
      ImageView imgSign,
      TextView txtDuration,
      TextView txtEndTime,
      TextView txtInstructorName,
      TextView txtStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewSign = cardViewSign;
    this.imgSign = imgSign;
    this.txtDuration = txtDuration;
    this.txtEndTime = txtEndTime;
    this.txtInstructorName = txtInstructorName;
    this.txtStartTime = txtStartTime;
  }

  @NonNull
  public static FragmentHospitalOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root lets the inflater make layout params for that parent; attachToRoot true also adds the
    // tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHospitalOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHospitalOverviewBinding>inflateInternal(inflater, R.layout.fragment_hospital_overview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHospitalOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHospitalOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHospitalOverviewBinding>inflateInternal(inflater, R.layout.fragment_hospital_overview, null, false, component);
  }

  public static FragmentHospitalOverviewBinding bind(@NonNull View view) {
    // This binds views that are already inflated rather than creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHospitalOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the cast holds only for a view from this layout.
    return (FragmentHospitalOverviewBinding)bind(component, view, R.layout.fragment_hospital_overview);
  }
}
