/*
 * Holds direct references to the views of the activity_remediation_detail layout: the included
 * toolbar binding, a CardView, a RecyclerView and seven TextViews, which callers fill in code. The
 * static inflate overloads create the view tree, and bind wraps a tree that already exists. All of
 * them end in ViewDataBinding, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.R;

public abstract class ActivityRemediationDetailBinding extends ViewDataBinding {
  @NonNull
  public final BaseToolbarBinding baseToolbar;

  @NonNull
  public final CardView cardViewAcknowledged;

  /**
   * Nothing here sets an adapter or layout manager; the caller supplies what the list needs.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtAcknowledge;

  @NonNull
  public final TextView txtAcknowledgeDate;

  @NonNull
  public final TextView txtAcknowledged;

  @NonNull
  public final TextView txtFacultyComments;

  @NonNull
  public final TextView txtFacultyCommentsLabel;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNameLabel;

  /**
   * Arguments are stored by position, and the TextViews come in alphabetical field order; two
   * swapped TextView arguments would compile yet point fields at the wrong views.
   */
  protected ActivityRemediationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseToolbarBinding baseToolbar, CardView cardViewAcknowledged,
      RecyclerView recyclerView, TextView txtAcknowledge, TextView txtAcknowledgeDate,
      TextView txtAcknowledged, TextView txtFacultyComments, TextView txtFacultyCommentsLabel,
      TextView txtName, TextView txtNameLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.cardViewAcknowledged = cardViewAcknowledged;
    this.recyclerView = recyclerView;
    this.txtAcknowledge = txtAcknowledge;
    this.txtAcknowledgeDate = txtAcknowledgeDate;
    this.txtAcknowledged = txtAcknowledged;
    this.txtFacultyComments = txtFacultyComments;
    this.txtFacultyCommentsLabel = txtFacultyCommentsLabel;
    this.txtName = txtName;
    this.txtNameLabel = txtNameLabel;
  }

  @NonNull
  public static ActivityRemediationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With no component given, the registered default is used, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRemediationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; either way, the returned
    // binding's getRoot() is the layout's own top view.
    return ViewDataBinding.<ActivityRemediationDetailBinding>inflateInternal(inflater, R.layout.activity_remediation_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemediationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRemediationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches getRoot() itself, for example through
    // setContentView.
    return ViewDataBinding.<ActivityRemediationDetailBinding>inflateInternal(inflater, R.layout.activity_remediation_detail, null, false, component);
  }

  public static ActivityRemediationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemediationDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Used when the view tree already exists; the layout id decides which binding is built, and
    // the cast relies on that id.
    return (ActivityRemediationDetailBinding)bind(component, view, R.layout.activity_remediation_detail);
  }
}
