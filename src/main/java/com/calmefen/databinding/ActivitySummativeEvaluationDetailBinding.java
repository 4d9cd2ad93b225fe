/*
 * Exposes the views of the activity_summative_evaluation_detail layout as final fields and offers
 * static inflate and bind entry points for it. The views are a ConstraintLayout Barrier, a nested
 * binding for the included toolbar, an EditText, two LinearLayouts, a RecyclerView and twelve
 * TextViews. All overloads end in one ViewDataBinding call keyed to the layout resource. Those
 * without a component use DataBindingUtil.getDefaultComponent(). The constructor stores the views
 * as given; which view reaches which field is decided by the subclass that calls it.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.R;

public abstract class ActivitySummativeEvaluationDetailBinding extends ViewDataBinding {
  /**
   * Barrier is a ConstraintLayout helper that forms an edge from its referenced views rather than
   * drawing anything itself.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final BaseToolbarBinding baseToolbar;

  @NonNull
  public final EditText editComments;

  @NonNull
  public final LinearLayout llAcknowledged;

  @NonNull
  public final LinearLayout llBtnAcknowledge;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtAcknowledge;

  @NonNull
  public final TextView txtAcknowledgeDate;

  @NonNull
  public final TextView txtAcknowledged;

  @NonNull
  public final TextView txtComments;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtEvaluation;

  @NonNull
  public final TextView txtEvaluationLabel;

  @NonNull
  public final TextView txtGrade;

  @NonNull
  public final TextView txtGradeLabel;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtLocationLabel;

  @NonNull
  public final TextView txtName;

  /**
   * Parameters follow field order. Twelve of them share the TextView type, so a swapped argument
   * still compiles and fills the wrong field.
   */
  protected ActivitySummativeEvaluationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, BaseToolbarBinding baseToolbar, EditText editComments,
      LinearLayout llAcknowledged, LinearLayout llBtnAcknowledge, RecyclerView recyclerView,
      TextView txtAcknowledge, TextView txtAcknowledgeDate, TextView txtAcknowledged,
      TextView txtComments, TextView txtDate, TextView txtEvaluation, TextView txtEvaluationLabel,
      TextView txtGrade, TextView txtGradeLabel, TextView txtLocation, TextView txtLocationLabel,
      TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.baseToolbar = baseToolbar;
    this.editComments = editComments;
    this.llAcknowledged = llAcknowledged;
    this.llBtnAcknowledge = llBtnAcknowledge;
    this.recyclerView = recyclerView;
    this.txtAcknowledge = txtAcknowledge;
    this.txtAcknowledgeDate = txtAcknowledgeDate;
    this.txtAcknowledged = txtAcknowledged;
    this.txtComments = txtComments;
    this.txtDate = txtDate;
    this.txtEvaluation = txtEvaluation;
    this.txtEvaluationLabel = txtEvaluationLabel;
    this.txtGrade = txtGrade;
    this.txtGradeLabel = txtGradeLabel;
    this.txtLocation = txtLocation;
    this.txtLocationLabel = txtLocationLabel;
    this.txtName = txtName;
  }

  @NonNull
  public static ActivitySummativeEvaluationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySummativeEvaluationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent only provides layout parameters; with true,
    // the inflated root is also added to it.
    return ViewDataBinding.<ActivitySummativeEvaluationDetailBinding>inflateInternal(inflater, R.layout.activity_summative_evaluation_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySummativeEvaluationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySummativeEvaluationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached.
    return ViewDataBinding.<ActivitySummativeEvaluationDetailBinding>inflateInternal(inflater, R.layout.activity_summative_evaluation_detail, null, false, component);
  }

  public static ActivitySummativeEvaluationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySummativeEvaluationDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (ActivitySummativeEvaluationDetailBinding)bind(component, view, R.layout.activity_summative_evaluation_detail);
  }
}
