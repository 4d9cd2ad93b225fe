/*
 * Exposes the eight views of the row_activity_info layout as final fields. These are the CheckBox
 * chkSelectSkill, the ImageView ivRate, the LinearLayouts lnMain and lnRatings, and four
 * TextViews. A subclass resolves the views and passes them to the protected constructor, so
 * adapters and screens use the fields instead of looking views up. The static inflate overloads
 * build the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap an
 * existing view. Each overload without a component supplies DataBindingUtil.getDefaultComponent()
 * and forwards to its counterpart.
 */
package com.calmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmefen.R;

public abstract class RowActivityInfoBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox chkSelectSkill;

  @NonNull
  public final ImageView ivRate;

  @NonNull
  public final LinearLayout lnMain;

  @NonNull
  public final LinearLayout lnRatings;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtGivenRate;

  @NonNull
  public final TextView txtHospitalName;

  @NonNull
  public final TextView txtStatus;

  /**
   * Stores each view once in a final field; the parameters arrive in the field order, which is
   * alphabetical, not the order of slots in the subclass table.
   */
  protected RowActivityInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox chkSelectSkill,
      ImageView ivRate,
      LinearLayout lnMain,
      LinearLayout lnRatings,
      TextView txtDate,
      TextView txtGivenRate,
      TextView txtHospitalName,
      TextView txtStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkSelectSkill = chkSelectSkill;
    this.ivRate = ivRate;
    this.lnMain = lnMain;
    this.lnRatings = lnRatings;
    this.txtDate = txtDate;
    this.txtGivenRate = txtGivenRate;
    this.txtHospitalName = txtHospitalName;
    this.txtStatus = txtStatus;
  }

  @NonNull
  public static RowActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, leaving root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root and root must not be null; with false the
    // row is returned detached.
    return ViewDataBinding.<RowActivityInfoBinding>inflateInternal(inflater, R.layout.row_activity_info, root, attachToRoot, component);
  }

  @NonNull
  public static RowActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the row unattached, and no parent layout params are applied.
    return ViewDataBinding.<RowActivityInfoBinding>inflateInternal(inflater, R.layout.row_activity_info, null, false, component);
  }

  public static RowActivityInfoBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowActivityInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the inherited result, so view must be the root of a row_activity_info layout.
    return (RowActivityInfoBinding)bind(component, view, R.layout.row_activity_info);
  }
}
