/*
 * Gives typed access to the views of the activity_new_session layout, which has location,
 * location-type, instructor and start-time rows, a signature area, a list, and several text views,
 * plus the included toolbar binding. Static inflate and bind overloads create or attach the
 * binding; those without a component fetch DataBindingUtil's default component and delegate, so
 * each path reaches inflateInternal or bind with the one layout id. The concrete subclass locates
 * every view and passes them all to the constructor in one call.
 */
package com.calmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.R;

public abstract class ActivityNewSessionBinding extends ViewDataBinding {
  @NonNull
  public final TextView addSkills;

  /**
   * This is the binding of the included base_toolbar layout rather than a View; the toolbar's
   * views are reached through it.
   */
  @NonNull
  public final BaseToolbarBinding baseToolBar;

  /**
   * This is the root of the layout; the concrete subclass takes it from slot 0 of its mapped
   * array.
   */
  @NonNull
  public final CoordinatorLayout coOrdinateLayout;

  /**
   * The frame that holds the signature views imgSign and txtSign, each of which is also exposed as
   * a field of its own.
   */
  @NonNull
  public final FrameLayout flSign;

  @NonNull
  public final ImageView imgSign;

  /**
   * A RecyclerView whose adapter and layout manager are not set anywhere in this binding.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout lnInstructor;

  @NonNull
  public final LinearLayout lnLocation;

  @NonNull
  public final LinearLayout lnLocationType;

  @NonNull
  public final LinearLayout lnStartTime;

  @NonNull
  public final TextView txtEndSession;

  @NonNull
  public final TextView txtHospitalName;

  @NonNull
  public final TextView txtInstructName;

  @NonNull
  public final TextView txtLocationType;

  @NonNull
  public final TextView txtSave;

  @NonNull
  public final TextView txtSign;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtVerificationCode;

  /**
   * Parameters follow field-name order, not the order of views in the layout, so each caller must
   * match them by position; the subclass passes slots such as 11, 2, 0 and 12 in that order.
   */
  protected ActivityNewSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addSkills, BaseToolbarBinding baseToolBar, CoordinatorLayout coOrdinateLayout,
      FrameLayout flSign, ImageView imgSign, RecyclerView list, LinearLayout lnInstructor,
      LinearLayout lnLocation, LinearLayout lnLocationType, LinearLayout lnStartTime,
      TextView txtEndSession, TextView txtHospitalName, TextView txtInstructName,
      TextView txtLocationType, TextView txtSave, TextView txtSign, TextView txtTime,
      TextView txtVerificationCode) {
    // _localFieldCount goes straight to ViewDataBinding; every field below is assigned exactly
    // once and cannot change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.addSkills = addSkills;
    this.baseToolBar = baseToolBar;
    this.coOrdinateLayout = coOrdinateLayout;
    this.flSign = flSign;
    this.imgSign = imgSign;
    this.list = list;
    this.lnInstructor = lnInstructor;
    this.lnLocation = lnLocation;
    this.lnLocationType = lnLocationType;
    this.lnStartTime = lnStartTime;
    this.txtEndSession = txtEndSession;
    this.txtHospitalName = txtHospitalName;
    this.txtInstructName = txtInstructName;
    this.txtLocationType = txtLocationType;
    this.txtSave = txtSave;
    this.txtSign = txtSign;
    this.txtTime = txtTime;
    this.txtVerificationCode = txtVerificationCode;
  }

  @NonNull
  public static ActivityNewSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixing the layout id here ties every inflate path of this class to activity_new_session.
    return ViewDataBinding.<ActivityNewSessionBinding>inflateInternal(inflater, R.layout.activity_new_session, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached, and LayoutInflater has
    // no parent from which to build its layout parameters.
    return ViewDataBinding.<ActivityNewSessionBinding>inflateInternal(inflater, R.layout.activity_new_session, null, false, component);
  }

  @NonNull
  public static ActivityNewSessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewSessionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, and the cast narrows the result to this type.
    return (ActivityNewSessionBinding)bind(component, view, R.layout.activity_new_session);
  }
}
