/*
 * Holds the views of the fragment_instructor_settings layout: an included toolbar binding, a card
 * and five text views. It offers static factories to inflate the layout or bind to an existing
 * view. Overloads without a component argument use DataBindingUtil's default component and forward
 * to the overloads that take one. Those overloads pass the layout id to ViewDataBinding. The
 * concrete subclass locates the views and passes them to the protected constructor in the order
 * the fields are declared.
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

import com.calmefen.R;

public abstract class FragmentInstructorSettingsBinding extends ViewDataBinding {
  /**
   * Binding of the included base_toolbar layout, not a plain view; its own views are reached
   * through it.
   */
  @NonNull
  public final BaseToolbarBinding baseToolbar;

  /**
   * CardView from the layout; never null once constructed.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Text views with ids from the layout; each is assigned once and never null after construction.
   */
  @NonNull
  public final TextView txtAboutUs;

  @NonNull
  public final TextView txtChangePwd;

  @NonNull
  public final TextView txtHelp;

  @NonNull
  public final TextView txtPrivacyPolicy;

  @NonNull
  public final TextView txtTermsOfService;

  /**
   * Subclasses must pass the views in this parameter order; _localFieldCount counts the nested
   * toolbar binding.
   */
  protected FragmentInstructorSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseToolbarBinding baseToolbar,
      CardView cardView,
      TextView txtAboutUs,
      TextView txtChangePwd,
      TextView txtHelp,
      TextView txtPrivacyPolicy,
      TextView txtTermsOfService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.cardView = cardView;
    this.txtAboutUs = txtAboutUs;
    this.txtChangePwd = txtChangePwd;
    this.txtHelp = txtHelp;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtTermsOfService = txtTermsOfService;
  }

  /**
   * Inflates under root; with attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static FragmentInstructorSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstructorSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstructorSettingsBinding>inflateInternal(inflater, R.layout.fragment_instructor_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the caller attaches the returned root.
   */
  @NonNull
  public static FragmentInstructorSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstructorSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstructorSettingsBinding>inflateInternal(inflater, R.layout.fragment_instructor_settings, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_instructor_settings.
   */
  public static FragmentInstructorSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast matches the binding class ViewDataBinding creates for
   * R.layout.fragment_instructor_settings.
   */
  @Deprecated
  public static FragmentInstructorSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInstructorSettingsBinding)bind(component, view, R.layout.fragment_instructor_settings);
  }
}
