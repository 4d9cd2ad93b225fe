/*
 * Holds the root LinearLayout lnMain and the TextView txtName of R.layout.row_competency_list as
 * public final fields. It builds instances either by inflating the layout or by binding a view
 * already inflated from it. Each short overload fills in DataBindingUtil.getDefaultComponent() and
 * defers to a deprecated overload that takes the component. That overload calls inflateInternal or
 * ViewDataBinding.bind with the layout id.
 */
package com.calmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmefen.R;

public abstract class RowCompetencyListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lnMain;

  @NonNull
  public final TextView txtName;

  protected RowCompetencyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lnMain,
      TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnMain = lnMain;
    this.txtName = txtName;
  }

  @NonNull
  public static RowCompetencyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCompetencyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCompetencyListBinding>inflateInternal(inflater, R.layout.row_competency_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowCompetencyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCompetencyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the returned root is not attached to any container.
    return ViewDataBinding.<RowCompetencyListBinding>inflateInternal(inflater, R.layout.row_competency_list, null, false, component);
  }

  public static RowCompetencyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCompetencyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class is built for the view.
    return (RowCompetencyListBinding)bind(component, view, R.layout.row_competency_list);
  }
}
