/*
 * Abstract binding for the activity_contact_us layout: final references to the included toolbar
 * binding (named baseToolBar), an EditText, an ImageView and three TextViews, all assigned once in
 * the constructor. The inflate overloads lead to ViewDataBinding.inflateInternal with that layout
 * id, and bind casts the binding found for an existing view.
 */
package com.calmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmefen.R;

/**
 * Subclasses fill these fields once; because they are final, a view cannot be swapped after
 * construction.
 */
public abstract class ActivityContactUsBinding extends ViewDataBinding {
  @NonNull
  public final BaseToolbarBinding baseToolBar;

  @NonNull
  public final EditText editComments;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtSend;

  /**
   * View arguments arrive in the order declared here, and a subclass must pass matching types.
   */
  protected ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseToolbarBinding baseToolBar,
      EditText editComments,
      ImageView imgPic,
      TextView txtEmail,
      TextView txtPhone,
      TextView txtSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolBar = baseToolBar;
    this.editComments = editComments;
    this.imgPic = imgPic;
    this.txtEmail = txtEmail;
    this.txtPhone = txtPhone;
    this.txtSend = txtSend;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so results match the deprecated overload that takes one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding for the inflated root; attachToRoot decides whether that
    // root joins the given parent.
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters from the XML are not resolved
    // against a container.
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, null, false, component);
  }

  public static ActivityContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Lookup is by layout id; a view from a different layout makes the cast or the lookup fail.
    return (ActivityContactUsBinding)bind(component, view, R.layout.activity_contact_us);
  }
}
