/*
 * Declares typed handles for the student code redeem layout: the included toolbar binding, an
 * ImageView and three TextViews, with static inflate and bind factories. Overloads without a
 * component argument fetch DataBindingUtil's default component and forward to deprecated ones,
 * which pass R.layout.activity_student_code_redeem to ViewDataBinding. The protected constructor
 * stores each view once in a final field.
 */
package com.calmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmefen.R;

public abstract class ActivityStudentCodeRedeemBinding extends ViewDataBinding {
  @NonNull
  public final BaseToolbarBinding baseToolBar;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final TextView txtClickHere;

  @NonNull
  public final TextView txtRedeem;

  @NonNull
  public final TextView txtRedeemCode;

  /**
   * _localFieldCount sets how many observed slots ViewDataBinding allocates; the subclass passes
   * its count along with views already found.
   */
  protected ActivityStudentCodeRedeemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseToolbarBinding baseToolBar, ImageView imgPic, TextView txtClickHere,
      TextView txtRedeem, TextView txtRedeemCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolBar = baseToolBar;
    this.imgPic = imgPic;
    this.txtClickHere = txtClickHere;
    this.txtRedeem = txtRedeem;
    this.txtRedeemCode = txtRedeemCode;
  }

  @NonNull
  public static ActivityStudentCodeRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentCodeRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root; false keeps it detached while still using root
    // for layout params.
    return ViewDataBinding.<ActivityStudentCodeRedeemBinding>inflateInternal(inflater, R.layout.activity_student_code_redeem, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentCodeRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentCodeRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false inflate the layout detached, without parent layout params.
    return ViewDataBinding.<ActivityStudentCodeRedeemBinding>inflateInternal(inflater, R.layout.activity_student_code_redeem, null, false, component);
  }

  public static ActivityStudentCodeRedeemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentCodeRedeemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding registered for this layout id on the view and casts it to this type.
    return (ActivityStudentCodeRedeemBinding)bind(component, view, R.layout.activity_student_code_redeem);
  }
}
