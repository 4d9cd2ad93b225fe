/*
 * Declares the typed view handles for the completed-skills layout and the static factories that
 * produce them. Each inflate overload without a component argument fetches DataBindingUtil's
 * default component and forwards to a deprecated overload, which calls inflateInternal with
 * R.layout.activity_skills_completed. bind follows the same pattern for a view that is already
 * inflated. Subclasses fill the final fields through the protected constructor.
 */
package com.calmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.R;

public abstract class ActivitySkillsCompletedBinding extends ViewDataBinding {
  @NonNull
  public final BaseToolbarBinding baseToolbar;

  @NonNull
  public final RecyclerView list;

  /**
   * _localFieldCount is the number of observed slots the subclass reserves; the views arrive
   * already looked up.
   */
  protected ActivitySkillsCompletedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseToolbarBinding baseToolbar, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.list = list;
  }

  @NonNull
  public static ActivitySkillsCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySkillsCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySkillsCompletedBinding>inflateInternal(inflater, R.layout.activity_skills_completed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySkillsCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySkillsCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the layout is inflated detached and the
    // root's layout params are not applied.
    return ViewDataBinding.<ActivitySkillsCompletedBinding>inflateInternal(inflater, R.layout.activity_skills_completed, null, false, component);
  }

  public static ActivitySkillsCompletedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySkillsCompletedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and narrows the result to this
    // type.
    return (ActivitySkillsCompletedBinding)bind(component, view, R.layout.activity_skills_completed);
  }
}
