/*
 * Holds the views of the row_summative_objective_detail layout, which are three text views and a
 * plain View named viewStroke. It also offers inflate and bind entry points that return this type.
 * Inflation goes through ViewDataBinding.inflateInternal with the layout id, and binding to an
 * existing view goes through ViewDataBinding.bind, with the result cast here. Overloads lacking a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.calmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmefen.R;

public abstract class RowSummativeObjectiveDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtComments;

  @NonNull
  public final TextView txtObjective;

  @NonNull
  public final TextView txtRating;

  @NonNull
  public final View viewStroke;

  /**
   * Views arrive in alphabetical parameter order; the subclass takes them from its mapped array
   * and must pass them in this order.
   */
  protected RowSummativeObjectiveDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtComments,
      TextView txtObjective,
      TextView txtRating,
      View viewStroke) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtComments = txtComments;
    this.txtObjective = txtObjective;
    this.txtRating = txtRating;
    this.viewStroke = viewStroke;
  }

  @NonNull
  public static RowSummativeObjectiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSummativeObjectiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSummativeObjectiveDetailBinding>inflateInternal(inflater, R.layout.row_summative_objective_detail, root, attachToRoot, component);
  }

  @NonNull
  public static RowSummativeObjectiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSummativeObjectiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowSummativeObjectiveDetailBinding>inflateInternal(inflater, R.layout.row_summative_objective_detail, null, false, component);
  }

  /**
   * Expects the root view of this layout; the default component is filled in before delegating.
   */
  public static RowSummativeObjectiveDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSummativeObjectiveDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowSummativeObjectiveDetailBinding)bind(component, view, R.layout.row_summative_objective_detail);
  }
}
