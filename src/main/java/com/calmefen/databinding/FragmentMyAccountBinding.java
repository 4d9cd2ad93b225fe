/*
 * Declares typed references for the my account layout. It has its own app bar, collapsing toolbar
 * and toolbar, a profile image, and a series of labelled rows for credentials, email, instructor
 * code, phone, program, school, student ID and zip code. Each row is a LinearLayout with a value
 * TextView, and a separate TextView serves as a divider for most rows. A concrete subclass passes
 * all 27 views into the protected constructor. The static inflate and bind overloads all resolve
 * against R.layout.fragment_my_account, with the default component when none is given.
 */
package com.calmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.calmefen.R;

/**
 * Unlike the other screens shown, it has no included toolbar binding. The toolbar is a plain
 * AppCompat Toolbar inside the layout's own app bar.
 */
public abstract class FragmentMyAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView dividerCredentials;

  @NonNull
  public final TextView dividerEmail;

  @NonNull
  public final TextView dividerPhone;

  @NonNull
  public final TextView dividerProgram;

  @NonNull
  public final TextView dividerSchool;

  @NonNull
  public final TextView dividerStudentID;

  @NonNull
  public final TextView dividerZip;

  /**
   * The profile image view, in the same tree as the app bar and rows.
   */
  @NonNull
  public final ImageView ivProfileImage;

  /**
   * The row containers are LinearLayouts exposed separately from their value texts, so a whole row
   * can be handled apart from its text.
   */
  @NonNull
  public final LinearLayout lnCredentials;

  @NonNull
  public final LinearLayout lnEmail;

  @NonNull
  public final LinearLayout lnInstructorCode;

  @NonNull
  public final LinearLayout lnPhone;

  @NonNull
  public final LinearLayout lnProgram;

  @NonNull
  public final LinearLayout lnSchool;

  @NonNull
  public final LinearLayout lnStudentID;

  @NonNull
  public final LinearLayout lnZipCode;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The value texts pair with the row containers by name. For example, txtSchoolZipCode sits with
   * lnZipCode and txtPhoneNumber with lnPhone.
   */
  @NonNull
  public final TextView txtCredential;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtInstructorCode;

  @NonNull
  public final TextView txtPhoneNumber;

  @NonNull
  public final TextView txtProgram;

  @NonNull
  public final TextView txtSchool;

  @NonNull
  public final TextView txtSchoolZipCode;

  @NonNull
  public final TextView txtStudentID;

  /**
   * The parameters are in alphabetical order by field name. A subclass must pass the views in
   * exactly this order, because several share a type and a swap would still compile.
   */
  protected FragmentMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CollapsingToolbarLayout collapsingToolbar, TextView dividerCredentials,
      TextView dividerEmail, TextView dividerPhone, TextView dividerProgram,
      TextView dividerSchool, TextView dividerStudentID, TextView dividerZip,
      ImageView ivProfileImage, LinearLayout lnCredentials, LinearLayout lnEmail,
      LinearLayout lnInstructorCode, LinearLayout lnPhone, LinearLayout lnProgram,
      LinearLayout lnSchool, LinearLayout lnStudentID, LinearLayout lnZipCode, Toolbar toolbar,
      TextView txtCredential, TextView txtEmail, TextView txtInstructorCode,
      TextView txtPhoneNumber, TextView txtProgram, TextView txtSchool, TextView txtSchoolZipCode,
      TextView txtStudentID) {
    // The base class receives the observed-child count. The remaining arguments are only stored in
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.dividerCredentials = dividerCredentials;
    this.dividerEmail = dividerEmail;
    this.dividerPhone = dividerPhone;
    this.dividerProgram = dividerProgram;
    this.dividerSchool = dividerSchool;
    this.dividerStudentID = dividerStudentID;
    this.dividerZip = dividerZip;
    this.ivProfileImage = ivProfileImage;
    this.lnCredentials = lnCredentials;
    this.lnEmail = lnEmail;
    this.lnInstructorCode = lnInstructorCode;
    this.lnPhone = lnPhone;
    this.lnProgram = lnProgram;
    this.lnSchool = lnSchool;
    this.lnStudentID = lnStudentID;
    this.lnZipCode = lnZipCode;
    this.toolbar = toolbar;
    this.txtCredential = txtCredential;
    this.txtEmail = txtEmail;
    this.txtInstructorCode = txtInstructorCode;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtProgram = txtProgram;
    this.txtSchool = txtSchool;
    this.txtSchoolZipCode = txtSchoolZipCode;
    this.txtStudentID = txtStudentID;
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As with LayoutInflater, a given parent supplies the layout params, and attachToParent
    // decides whether the root is added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyAccountBinding>inflateInternal(inflater, R.layout.fragment_my_account, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, inflating without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean no container layout params are applied at inflation.
    return ViewDataBinding.<FragmentMyAccountBinding>inflateInternal(inflater, R.layout.fragment_my_account, null, false, component);
  }

  @NonNull
  public static FragmentMyAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated root of fragment_my_account and casts the result to this type.
    return (FragmentMyAccountBinding)bind(component, view, R.layout.fragment_my_account);
  }
}
