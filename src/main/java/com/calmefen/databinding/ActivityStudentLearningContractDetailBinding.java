/*
 * Declares typed access to the activity_student_learning_contract_detail layout: an included
 * toolbar binding, one RecyclerView and six TextViews, held as final public fields. Every factory
 * method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's
 * resource id. The library then returns the concrete subclass, which fills these fields from the
 * inflated view tree.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.R;

public abstract class ActivityStudentLearningContractDetailBinding extends ViewDataBinding {
  /**
   * Binding of the included base_toolbar layout, not a View; the subclass forwards invalidation
   * and the lifecycle owner to it.
   */
  @NonNull
  public final BaseToolbarBinding baseToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtAcknowledge;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtFormName;

  @NonNull
  public final TextView txtImprovementPlan;

  @NonNull
  public final TextView txtInstructorName;

  @NonNull
  public final TextView txtStatus;

  /**
   * Subclasses call this with the views already found in the inflated tree. _localFieldCount is
   * the number of observable slots the base class tracks for change notifications.
   */
  protected ActivityStudentLearningContractDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseToolbarBinding baseToolbar,
      RecyclerView recyclerView,
      TextView txtAcknowledge,
      TextView txtDate,
      TextView txtFormName,
      TextView txtImprovementPlan,
      TextView txtInstructorName,
      TextView txtStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.recyclerView = recyclerView;
    this.txtAcknowledge = txtAcknowledge;
    this.txtDate = txtDate;
    this.txtFormName = txtFormName;
    this.txtImprovementPlan = txtImprovementPlan;
    this.txtInstructorName = txtInstructorName;
    this.txtStatus = txtStatus;
  }

  @NonNull
  public static ActivityStudentLearningContractDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component from DataBindingUtil, which is null unless one
    // was set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentLearningContractDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentLearningContractDetailBinding>inflateInternal(inflater, R.layout.activity_student_learning_contract_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentLearningContractDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the caller must add the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentLearningContractDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentLearningContractDetailBinding>inflateInternal(inflater, R.layout.activity_student_learning_contract_detail, null, false, component);
  }

  public static ActivityStudentLearningContractDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentLearningContractDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from this layout instead of inflating a new
    // one. The layout id selects this class's implementation, which is what lets the cast hold.
    return (ActivityStudentLearningContractDetailBinding)bind(component, view, R.layout.activity_student_learning_contract_detail);
  }
}
