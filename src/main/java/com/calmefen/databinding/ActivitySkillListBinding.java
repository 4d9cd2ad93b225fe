/*
 * Declares the binding type for R.layout.activity_skill_list. It holds the included toolbar
 * binding and a RecyclerView as final fields set once by the protected constructor, with static
 * methods that inflate that layout or bind a view already inflated from it.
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

public abstract class ActivitySkillListBinding extends ViewDataBinding {
  @NonNull
  public final BaseToolbarBinding baseToolBar;

  @NonNull
  public final RecyclerView list;

  protected ActivitySkillListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseToolbarBinding baseToolBar,
      RecyclerView list) {
    // The local field count goes to the base class before the final fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolBar = baseToolBar;
    this.list = list;
  }

  @NonNull
  public static ActivitySkillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component-less overloads forward DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySkillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root may supply layout parameters; the view is attached to it only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivitySkillListBinding>inflateInternal(inflater, R.layout.activity_skill_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySkillListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySkillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so it comes back unattached.
    return ViewDataBinding.<ActivitySkillListBinding>inflateInternal(inflater, R.layout.activity_skill_list, null, false, component);
  }

  public static ActivitySkillListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySkillListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_skill_list layout, not some other
    // layout's.
    return (ActivitySkillListBinding)bind(component, view, R.layout.activity_skill_list);
  }
}
