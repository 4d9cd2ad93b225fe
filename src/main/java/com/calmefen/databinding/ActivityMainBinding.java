/*
 * Declares typed fields for the activity_main views, among them a DrawerLayout, a FrameLayout, a
 * ListView and several TextViews. It also provides factories that inflate the layout or bind an
 * existing view. Every factory reaches ViewDataBinding with R.layout.activity_main, and the
 * concrete binding fills the fields through the protected constructor. Forms without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.calmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.calmefen.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final LinearLayout llDrawer;

  @NonNull
  public final LinearLayout llSessionHours;

  @NonNull
  public final ListView lvDrawer;

  @NonNull
  public final DrawerLayout myDrawerLayout;

  @NonNull
  public final TextView tvTotalHours;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView txtStartNewSession;

  /**
   * This layout has no toolbar include, and ActivityMainBindingImpl passes a local field count of
   * 0.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame,
      ImageView ivUserImage,
      LinearLayout llDrawer,
      LinearLayout llSessionHours,
      ListView lvDrawer,
      DrawerLayout myDrawerLayout,
      TextView tvTotalHours,
      TextView tvUserName,
      TextView txtStartNewSession) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.ivUserImage = ivUserImage;
    this.llDrawer = llDrawer;
    this.llSessionHours = llSessionHours;
    this.lvDrawer = lvDrawer;
    this.myDrawerLayout = myDrawerLayout;
    this.tvTotalHours = tvTotalHours;
    this.tvUserName = tvUserName;
    this.txtStartNewSession = txtStartNewSession;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot go through to inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
