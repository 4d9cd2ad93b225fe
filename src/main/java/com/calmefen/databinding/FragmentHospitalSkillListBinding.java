/*
 * Holds the view reference for the fragment_hospital_skill_list layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Each overload
 * without a component argument fills in DataBindingUtil's default component and forwards to the
 * overload that takes one. That overload passes the layout id to ViewDataBinding, which builds the
 * concrete subclass. The subclass then hands the located RecyclerView to the protected
 * constructor.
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

public abstract class FragmentHospitalSkillListBinding extends ViewDataBinding {
  /**
   * RecyclerView taken from the inflated layout; assigned once in the constructor and never null
   * afterwards.
   */
  @NonNull
  public final RecyclerView list;

  /**
   * Subclasses call this after locating the views; _localFieldCount tells the base class how many
   * observable fields or nested bindings it must track.
   */
  protected FragmentHospitalSkillListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  /**
   * Inflates under root; when attachToRoot is false, root only supplies layout params, as with
   * LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentHospitalSkillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHospitalSkillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHospitalSkillListBinding>inflateInternal(inflater, R.layout.fragment_hospital_skill_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no parent layout params.
   */
  @NonNull
  public static FragmentHospitalSkillListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHospitalSkillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHospitalSkillListBinding>inflateInternal(inflater, R.layout.fragment_hospital_skill_list, null, false, component);
  }

  /**
   * Use this for a view inflated from fragment_hospital_skill_list without data binding, for
   * example by a plain LayoutInflater call.
   */
  public static FragmentHospitalSkillListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHospitalSkillListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHospitalSkillListBinding)bind(component, view, R.layout.fragment_hospital_skill_list);
  }
}
