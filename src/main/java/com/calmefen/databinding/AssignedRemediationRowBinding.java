/*
 * Typed access to the assigned_remediation_row layout. Its root is a SwipeRevealLayout from the
 * swipereveallayout library, holding a LinearLayout, an ImageView and four TextViews. The inflate
 * overloads take an optional parent and attach flag, and bind wraps an existing row view. All of
 * them pass R.layout.assigned_remediation_row so the library constructs the matching subclass.
 */
package com.calmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmefen.R;
import com.chauthai.swipereveallayout.SwipeRevealLayout;

public abstract class AssignedRemediationRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIsAcknowledged;

  @NonNull
  public final LinearLayout lnMain;

  /**
   * This field is also the row's root, so getRoot() and swipe refer to the same SwipeRevealLayout.
   */
  @NonNull
  public final SwipeRevealLayout swipe;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtStatus;

  /**
   * The seven views arrive in field order. The subclass passes 0 for _localFieldCount because the
   * row observes nothing.
   */
  protected AssignedRemediationRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIsAcknowledged,
      LinearLayout lnMain,
      SwipeRevealLayout swipe,
      TextView tvButton,
      TextView txtDate,
      TextView txtName,
      TextView txtStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIsAcknowledged = ivIsAcknowledged;
    this.lnMain = lnMain;
    this.swipe = swipe;
    this.tvButton = tvButton;
    this.txtDate = txtDate;
    this.txtName = txtName;
    this.txtStatus = txtStatus;
  }

  @NonNull
  public static AssignedRemediationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the row receives layout params from that parent but is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssignedRemediationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AssignedRemediationRowBinding>inflateInternal(inflater, R.layout.assigned_remediation_row, root, attachToRoot, component);
  }

  @NonNull
  public static AssignedRemediationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssignedRemediationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AssignedRemediationRowBinding>inflateInternal(inflater, R.layout.assigned_remediation_row, null, false, component);
  }

  public static AssignedRemediationRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssignedRemediationRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a row view inflated elsewhere; the cast relies on the library choosing the
    // implementation by this layout id.
    return (AssignedRemediationRowBinding)bind(component, view, R.layout.assigned_remediation_row);
  }
}
