/*
 * Gives typed access to the views of the row_performace_report layout: a CardView root and three
 * TextViews. Every inflate overload lands in ViewDataBinding.inflateInternal with that layout id,
 * and every bind overload lands in the base bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and delegate. RowPerformaceReportBindingImpl decides which
 * mapped view fills each field.
 */
package com.calmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmefen.R;

public abstract class RowPerformaceReportBinding extends ViewDataBinding {
  /**
   * The card is the root view, and the subclass fills this field from slot 0.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView txtInstructorName;

  @NonNull
  public final TextView txtRating;

  @NonNull
  public final TextView txtSkillName;

  /**
   * The TextViews come in name order (instructor, rating, skill), not in the slot order 2, 3, 1
   * the subclass maps them from.
   */
  protected RowPerformaceReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView,
      TextView txtInstructorName,
      TextView txtRating,
      TextView txtSkillName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.txtInstructorName = txtInstructorName;
    this.txtRating = txtRating;
    this.txtSkillName = txtSkillName;
  }

  @NonNull
  public static RowPerformaceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPerformaceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the card is added to root; with false it stays detached and takes
    // root's layout params.
    return ViewDataBinding.<RowPerformaceReportBinding>inflateInternal(inflater, R.layout.row_performace_report, root, attachToRoot, component);
  }

  @NonNull
  public static RowPerformaceReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPerformaceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowPerformaceReportBinding>inflateInternal(inflater, R.layout.row_performace_report, null, false, component);
  }

  public static RowPerformaceReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPerformaceReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup creates the subclass for this layout id, so the cast only narrows the
    // returned ViewDataBinding.
    return (RowPerformaceReportBinding)bind(component, view, R.layout.row_performace_report);
  }
}
