/*
 * Gives typed access to the row_skill_list layout: one ImageView for a note icon and seven
 * TextViews for skill name, role, rating, approval, note and tags. Static inflate and bind
 * overloads all end in ViewDataBinding.inflateInternal or the base bind with
 * R.layout.row_skill_list, which builds the concrete subclass that supplies the views. Overloads
 * without a component argument forward DataBindingUtil.getDefaultComponent(). The fields are set
 * once in the constructor and never reassigned, so callers fill the row by writing to these views
 * directly.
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

public abstract class RowSkillListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoteIcon;

  @NonNull
  public final TextView txtApproved;

  @NonNull
  public final TextView txtGivenRating;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final TextView txtRateNumber;

  @NonNull
  public final TextView txtShortRole;

  @NonNull
  public final TextView txtSkillName;

  @NonNull
  public final TextView txtTags;

  /**
   * Parameters follow the alphabetical order of the field names, not their order in the layout.
   * Seven of them share the TextView type, so the subclass must pass each view in the matching
   * position, because the compiler would not catch a swap.
   */
  protected RowSkillListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNoteIcon,
      TextView txtApproved,
      TextView txtGivenRating,
      TextView txtNote,
      TextView txtRateNumber,
      TextView txtShortRole,
      TextView txtSkillName,
      TextView txtTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoteIcon = ivNoteIcon;
    this.txtApproved = txtApproved;
    this.txtGivenRating = txtGivenRating;
    this.txtNote = txtNote;
    this.txtRateNumber = txtRateNumber;
    this.txtShortRole = txtShortRole;
    this.txtSkillName = txtSkillName;
    this.txtTags = txtTags;
  }

  @NonNull
  public static RowSkillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSkillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the row is built with root's layout parameters but is not added
    // to root, as adapters expect.
    return ViewDataBinding.<RowSkillListBinding>inflateInternal(inflater, R.layout.row_skill_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowSkillListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSkillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the row's root gets no parent-derived layout parameters until a container
    // adds it.
    return ViewDataBinding.<RowSkillListBinding>inflateInternal(inflater, R.layout.row_skill_list, null, false, component);
  }

  public static RowSkillListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSkillListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated row_skill_list layout, since the base bind looks the
    // binding up by that layout id.
    return (RowSkillListBinding)bind(component, view, R.layout.row_skill_list);
  }
}
