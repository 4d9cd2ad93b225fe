/*
 * Exposes an ImageView ivNote and three TextViews (txtCancel, txtName, txtRoleShortName) of
 * R.layout.row_completed_skills as public final fields, set once by the protected constructor.
 * Static inflate overloads create a new view tree through ViewDataBinding.inflateInternal. The
 * bind overloads attach to an existing view through ViewDataBinding.bind. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent().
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

public abstract class RowCompletedSkillsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNote;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtRoleShortName;

  protected RowCompletedSkillsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNote,
      TextView txtCancel,
      TextView txtName,
      TextView txtRoleShortName) {
    // The superclass constructor must run before any field is assigned, so the local field count
    // is passed up first.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNote = ivNote;
    this.txtCancel = txtCancel;
    this.txtName = txtName;
    this.txtRoleShortName = txtRoleShortName;
  }

  @NonNull
  public static RowCompletedSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCompletedSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<RowCompletedSkillsBinding>inflateInternal(inflater, R.layout.row_completed_skills, root, attachToRoot, component);
  }

  @NonNull
  public static RowCompletedSkillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCompletedSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowCompletedSkillsBinding>inflateInternal(inflater, R.layout.row_completed_skills, null, false, component);
  }

  public static RowCompletedSkillsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCompletedSkillsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a row_completed_skills layout; the layout id selects the
    // binding that is built.
    return (RowCompletedSkillsBinding)bind(component, view, R.layout.row_completed_skills);
  }
}
