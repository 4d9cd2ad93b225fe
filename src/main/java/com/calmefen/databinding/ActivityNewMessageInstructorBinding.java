/*
 * Gives typed access to the toolbar include, the tab strip and the pager of the
 * activity_new_message_instructor layout, and offers static factories that inflate that layout or
 * attach to a view already inflated from it. The overloads without a component fetch
 * DataBindingUtil's default component and delegate, so every route ends in either inflateInternal
 * or bind with the same layout id.
 */
package com.calmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.calmefen.R;

/**
 * Fields are public and final, so callers reach the views directly and no field can be swapped
 * after construction.
 */
public abstract class ActivityNewMessageInstructorBinding extends ViewDataBinding {
  @NonNull
  public final BaseToolbarBinding baseToolbar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Each field is assigned once from an object the concrete subclass has already found in the
   * inflated tree; _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected ActivityNewMessageInstructorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseToolbarBinding baseToolbar, TabLayout tabs, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityNewMessageInstructorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewMessageInstructorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, which ties every inflate path of this class to one layout file.
    return ViewDataBinding.<ActivityNewMessageInstructorBinding>inflateInternal(inflater, R.layout.activity_new_message_instructor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewMessageInstructorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewMessageInstructorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached, and LayoutInflater then
    // has no parent from which to build the root's layout parameters.
    return ViewDataBinding.<ActivityNewMessageInstructorBinding>inflateInternal(inflater, R.layout.activity_new_message_instructor, null, false, component);
  }

  @NonNull
  public static ActivityNewMessageInstructorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewMessageInstructorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is declared to return ViewDataBinding, so the result is narrowed to this type
    // by the cast.
    return (ActivityNewMessageInstructorBinding)bind(component, view, R.layout.activity_new_message_instructor);
  }
}
