/*
 * Provides typed, non-null handles for the fragment_settings layout: the included toolbar binding,
 * a logout row, a notification Switch, and eight TextViews for the version, the link entries and a
 * code expiration date. Callers get an instance from one of the static inflate overloads or from
 * bind on an inflated root. Each path gives R.layout.fragment_settings to ViewDataBinding, which
 * builds the concrete subclass and passes the views to the protected constructor.
 */
package com.calmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmefen.R;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final BaseToolbarBinding baseToolbar;

  @NonNull
  public final LinearLayout lnLogout;

  @NonNull
  public final Switch switchNotifi;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView txtAboutUs;

  @NonNull
  public final TextView txtChangePwd;

  @NonNull
  public final TextView txtCodeExpirationDate;

  @NonNull
  public final TextView txtContactUs;

  @NonNull
  public final TextView txtHelp;

  @NonNull
  public final TextView txtPrivacyPolicy;

  @NonNull
  public final TextView txtTermsOfService;

  /**
   * Eleven view arguments in a fixed order. A subclass must pass them in exactly this order,
   * because several share the type TextView and a swap would still compile while pointing a field
   * at the wrong view.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseToolbarBinding baseToolbar,
      LinearLayout lnLogout,
      Switch switchNotifi,
      TextView tvVersion,
      TextView txtAboutUs,
      TextView txtChangePwd,
      TextView txtCodeExpirationDate,
      TextView txtContactUs,
      TextView txtHelp,
      TextView txtPrivacyPolicy,
      TextView txtTermsOfService) {
    // Stored once into final fields; after construction none of these references can change.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.lnLogout = lnLogout;
    this.switchNotifi = switchNotifi;
    this.tvVersion = tvVersion;
    this.txtAboutUs = txtAboutUs;
    this.txtChangePwd = txtChangePwd;
    this.txtCodeExpirationDate = txtCodeExpirationDate;
    this.txtContactUs = txtContactUs;
    this.txtHelp = txtHelp;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtTermsOfService = txtTermsOfService;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. When attachToRoot is false, root only shapes
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the overload below inflates detached with a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The type argument fixes the result as this binding for the settings layout.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the base bind to create the binding matching this layout id for view, then casts
    // it to this type.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
