/*
 * Binds the row_participation_role_list layout, whose only bound view is the RadioButton rdRole.
 * The inflate overloads pass R.layout.row_participation_role_list to
 * ViewDataBinding.inflateInternal, with or without a parent. The bind overloads hand an existing
 * view to the base bind. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), and RowParticipationRoleListBindingImpl supplies the
 * RadioButton when it builds the object.
 */
package com.calmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmefen.R;

public abstract class RowParticipationRoleListBinding extends ViewDataBinding {
  /**
   * This is the layout root itself, because the subclass fills it from slot 0 of the mapped views.
   */
  @NonNull
  public final RadioButton rdRole;

  protected RowParticipationRoleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rdRole) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rdRole = rdRole;
  }

  @NonNull
  public static RowParticipationRoleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowParticipationRoleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the radio button is added to root at once; with false, root only
    // provides layout params.
    return ViewDataBinding.<RowParticipationRoleListBinding>inflateInternal(inflater, R.layout.row_participation_role_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowParticipationRoleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowParticipationRoleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowParticipationRoleListBinding>inflateInternal(inflater, R.layout.row_participation_role_list, null, false, component);
  }

  public static RowParticipationRoleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowParticipationRoleListBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowParticipationRoleListBinding)bind(component, view, R.layout.row_participation_role_list);
  }
}
