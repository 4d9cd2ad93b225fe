/*
 * Declares the binding type for R.layout.activity_skill_detail with six final fields: the toolbar
 * binding plus five views, all set once by the protected constructor. The static methods either
 * inflate that layout, with or without a parent, or bind a view already inflated from it, casting
 * the library's result to this type.
 */
package com.calmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.R;

public abstract class ActivitySkillDetailBinding extends ViewDataBinding {
  @NonNull
  public final BaseToolbarBinding baseToolBar;

  @NonNull
  public final EditText editNote;

  @NonNull
  public final LinearLayout llSelectedSkill;

  @NonNull
  public final RadioGroup participationRadioGroup;

  @NonNull
  public final RecyclerView rvSelectedSkills;

  @NonNull
  public final TextView txtSave;

  protected ActivitySkillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseToolbarBinding baseToolBar,
      EditText editNote,
      LinearLayout llSelectedSkill,
      RadioGroup participationRadioGroup,
      RecyclerView rvSelectedSkills,
      TextView txtSave) {
    // The base class receives the local field count; the view fields are assigned after it and
    // never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolBar = baseToolBar;
    this.editNote = editNote;
    this.llSelectedSkill = llSelectedSkill;
    this.participationRadioGroup = participationRadioGroup;
    this.rvSelectedSkills = rvSelectedSkills;
    this.txtSave = txtSave;
  }

  @NonNull
  public static ActivitySkillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySkillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false the view is returned unattached, with any layout parameters root
    // supplies.
    return ViewDataBinding.<ActivitySkillDetailBinding>inflateInternal(inflater, R.layout.activity_skill_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySkillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySkillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the result is unattached and gets no parent layout parameters.
    return ViewDataBinding.<ActivitySkillDetailBinding>inflateInternal(inflater, R.layout.activity_skill_detail, null, false, component);
  }

  public static ActivitySkillDetailBinding bind(@NonNull View view) {
    // Binding an existing view uses the same default component as inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySkillDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_skill_detail layout.
    return (ActivitySkillDetailBinding)bind(component, view, R.layout.activity_skill_detail);
  }
}
