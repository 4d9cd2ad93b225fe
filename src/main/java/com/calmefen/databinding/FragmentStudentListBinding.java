/*
 * Exposes one RecyclerView from the student list layout, plus static inflate and bind helpers that
 * target R.layout.fragment_student_list. Helpers that omit a component pass DataBindingUtil's
 * default component to the deprecated overloads, which do the actual inflate or bind.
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

public abstract class FragmentStudentListBinding extends ViewDataBinding {
  /**
   * In the implementation below, this RecyclerView is the layout's root view, so getRoot() and
   * list return the same view.
   */
  @NonNull
  public final RecyclerView list;

  /**
   * With _localFieldCount 0 from the implementation, the base class keeps no field listeners.
   */
  protected FragmentStudentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  @NonNull
  public static FragmentStudentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false leaves the new view detached; root only provides layout params.
    return ViewDataBinding.<FragmentStudentListBinding>inflateInternal(inflater, R.layout.fragment_student_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent view.
    return ViewDataBinding.<FragmentStudentListBinding>inflateInternal(inflater, R.layout.fragment_student_list, null, false, component);
  }

  public static FragmentStudentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudentListBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws or fails the cast unless view is a fragment_student_list root.
    return (FragmentStudentListBinding)bind(component, view, R.layout.fragment_student_list);
  }
}
