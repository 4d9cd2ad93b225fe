/*
 * Gives typed access to the views of the activity_rating layout: each public final field holds one
 * view from that layout, and the included toolbar is held as its own binding, so callers reach
 * widgets without findViewById. The static inflate overloads build a new view tree from
 * R.layout.activity_rating, and bind wraps a tree that already exists. Both paths go through
 * ViewDataBinding, which returns a concrete subclass instance. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.calmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmefen.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivityRatingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addTags;

  /**
   * Holds the binding of the included toolbar layout, not a View; the toolbar's own views are
   * reached through it, and its rebinds are driven by the enclosing binding.
   */
  @NonNull
  public final BaseToolbarBinding baseToolbar;

  @NonNull
  public final EditText editComments;

  /**
   * Tag flow container from the com.zhy flowlayout library; the view at this id must be exactly
   * this class, or the cast during binding throws ClassCastException.
   */
  @NonNull
  public final TagFlowLayout list;

  @NonNull
  public final LinearLayout lnNumberRating;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioGroup radioGroupRatingType;

  /**
   * Eleven RadioButton fields follow, one per button id; nothing here tracks which one is checked,
   * so callers read that from the buttons or their groups.
   */
  @NonNull
  public final RadioButton rdApprove;

  @NonNull
  public final RadioButton rdDetailRating;

  @NonNull
  public final RadioButton rdFail;

  @NonNull
  public final RadioButton rdNA;

  @NonNull
  public final RadioButton rdNeedsImprovements;

  @NonNull
  public final RadioButton rdNotProgressing;

  @NonNull
  public final RadioButton rdNumberRating;

  @NonNull
  public final RadioButton rdPass;

  @NonNull
  public final RadioButton rdProgressing;

  @NonNull
  public final RadioButton rdSatisfactory;

  @NonNull
  public final RadioButton rdUnSatisfactory;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txt5;

  @NonNull
  public final TextView txtSubmit;

  /**
   * Receives every view already resolved and cast by the subclass, stored purely by position;
   * swapping two arguments of the same type, such as two TextViews, still compiles but wires
   * fields to the wrong views.
   */
  protected ActivityRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addTags, BaseToolbarBinding baseToolbar, EditText editComments,
      TagFlowLayout list, LinearLayout lnNumberRating, RadioGroup radioGroup,
      RadioGroup radioGroupRatingType, RadioButton rdApprove, RadioButton rdDetailRating,
      RadioButton rdFail, RadioButton rdNA, RadioButton rdNeedsImprovements,
      RadioButton rdNotProgressing, RadioButton rdNumberRating, RadioButton rdPass,
      RadioButton rdProgressing, RadioButton rdSatisfactory, RadioButton rdUnSatisfactory,
      TextView txt1, TextView txt2, TextView txt3, TextView txt4, TextView txt5,
      TextView txtSubmit) {
    // _localFieldCount sizes the base class's table of observed local fields; the subclass passes
    // 1, for the toolbar binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.addTags = addTags;
    this.baseToolbar = baseToolbar;
    this.editComments = editComments;
    this.list = list;
    this.lnNumberRating = lnNumberRating;
    this.radioGroup = radioGroup;
    this.radioGroupRatingType = radioGroupRatingType;
    this.rdApprove = rdApprove;
    this.rdDetailRating = rdDetailRating;
    this.rdFail = rdFail;
    this.rdNA = rdNA;
    this.rdNeedsImprovements = rdNeedsImprovements;
    this.rdNotProgressing = rdNotProgressing;
    this.rdNumberRating = rdNumberRating;
    this.rdPass = rdPass;
    this.rdProgressing = rdProgressing;
    this.rdSatisfactory = rdSatisfactory;
    this.rdUnSatisfactory = rdUnSatisfactory;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txtSubmit = txtSubmit;
  }

  @NonNull
  public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root; with false, root only supplies layout
    // parameters for the layout's top view.
    return ViewDataBinding.<ActivityRatingBinding>inflateInternal(inflater, R.layout.activity_rating, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the caller must place getRoot() itself, for
    // example with setContentView.
    return ViewDataBinding.<ActivityRatingBinding>inflateInternal(inflater, R.layout.activity_rating, null, false, component);
  }

  public static ActivityRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRatingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built for the existing view, and the cast assumes
    // that binding belongs to activity_rating.
    return (ActivityRatingBinding)bind(component, view, R.layout.activity_rating);
  }
}
