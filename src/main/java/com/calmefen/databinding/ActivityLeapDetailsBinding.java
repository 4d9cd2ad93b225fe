/*
 * Holds typed references to the activity_leap_details views and offers factories that inflate the
 * layout or bind to an existing view. The fields are the included toolbar binding, a completion
 * ImageView, a FrameLayout and three TextViews. Every factory reaches ViewDataBinding with
 * R.layout.activity_leap_details, and the forms without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.calmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmefen.R;

public abstract class ActivityLeapDetailsBinding extends ViewDataBinding {
  @NonNull
  public final BaseToolbarBinding baseToolbar;

  @NonNull
  public final ImageView ivCompleted;

  @NonNull
  public final FrameLayout mainAudioView;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtMarkComplete;

  @NonNull
  public final TextView txtNameTitle;

  /**
   * Each field is final and is assigned exactly once here, from the views the subclass mapped.
   */
  protected ActivityLeapDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseToolbarBinding baseToolbar,
      ImageView ivCompleted,
      FrameLayout mainAudioView,
      TextView txtDescription,
      TextView txtMarkComplete,
      TextView txtNameTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.ivCompleted = ivCompleted;
    this.mainAudioView = mainAudioView;
    this.txtDescription = txtDescription;
    this.txtMarkComplete = txtMarkComplete;
    this.txtNameTitle = txtNameTitle;
  }

  @NonNull
  public static ActivityLeapDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot straight to inflateInternal; with attachToRoot true the new tree
   * is added under root.
   */
  @NonNull
  @Deprecated
  public static ActivityLeapDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLeapDetailsBinding>inflateInternal(inflater, R.layout.activity_leap_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLeapDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLeapDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityLeapDetailsBinding>inflateInternal(inflater, R.layout.activity_leap_details, null, false, component);
  }

  public static ActivityLeapDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLeapDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_leap_details rather than inflating a new tree.
    return (ActivityLeapDetailsBinding)bind(component, view, R.layout.activity_leap_details);
  }
}
