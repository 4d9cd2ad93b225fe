/*
 * Gives typed access to the views of the activity_create_detail_self_reflection layout: the
 * included toolbar, the comment EditText, three LinearLayout rows, the text labels and the submit
 * text. The inflate overloads build a new view tree from that layout, and bind wraps a tree that
 * already exists. Each overload without a component passes DataBindingUtil's default component to
 * a deprecated overload, which hands the work to ViewDataBinding. A concrete subclass fills every
 * final field once, in its constructor, so the references stay the same for the life of the
 * binding.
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

public abstract class ActivityCreateDetailSelfReflectionBinding extends ViewDataBinding {
  @NonNull
  public final BaseToolbarBinding baseToolBar;

  @NonNull
  public final EditText editComments;

  @NonNull
  public final LinearLayout lnComment;

  @NonNull
  public final LinearLayout lnInstructor;

  @NonNull
  public final LinearLayout lnStartTime;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView txtInstructName;

  @NonNull
  public final TextView txtSubmit;

  @NonNull
  public final TextView txtTime;

  /**
   * Receives each view already located by the subclass; _localFieldCount tells ViewDataBinding how
   * many observed child objects it must track.
   */
  protected ActivityCreateDetailSelfReflectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseToolbarBinding baseToolBar, EditText editComments,
      LinearLayout lnComment, LinearLayout lnInstructor, LinearLayout lnStartTime,
      TextView tvSummary, TextView tvType, TextView txtInstructName, TextView txtSubmit,
      TextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolBar = baseToolBar;
    this.editComments = editComments;
    this.lnComment = lnComment;
    this.lnInstructor = lnInstructor;
    this.lnStartTime = lnStartTime;
    this.tvSummary = tvSummary;
    this.tvType = tvType;
    this.txtInstructName = txtInstructName;
    this.txtSubmit = txtSubmit;
    this.txtTime = txtTime;
  }

  /**
   * With attachToParent true the new root is added to parent; with false, parent only supplies
   * layout parameters and the caller must add getRoot() itself.
   */
  @NonNull
  public static ActivityCreateDetailSelfReflectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateDetailSelfReflectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateDetailSelfReflectionBinding>inflateInternal(inflater, R.layout.activity_create_detail_self_reflection, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityCreateDetailSelfReflectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and its layout parameters are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateDetailSelfReflectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateDetailSelfReflectionBinding>inflateInternal(inflater, R.layout.activity_create_detail_self_reflection, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating one; the view is expected to be the root of
   * this same layout, because the result is cast to this binding type.
   */
  public static ActivityCreateDetailSelfReflectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateDetailSelfReflectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCreateDetailSelfReflectionBinding)bind(component, view, R.layout.activity_create_detail_self_reflection);
  }
}
