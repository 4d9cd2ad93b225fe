/*
 * Holds typed references to the six views of the dialog_wallet layout, a title input, two images
 * and three text views, and gives static factories that inflate that layout or bind an existing
 * view of it. All factories end in ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_wallet. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class DialogWalletBinding extends ViewDataBinding {
  @NonNull
  public final EditText editTitle;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView txtExpirationDate;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtSave;

  /**
   * Arguments are matched to fields by position only. The two ImageViews and the three TextViews
   * share types, so a swapped pair still compiles but wires the wrong view to a field.
   */
  protected DialogWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editTitle,
      ImageView ivCancel,
      ImageView ivImage,
      TextView txtExpirationDate,
      TextView txtHeader,
      TextView txtSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTitle = editTitle;
    this.ivCancel = ivCancel;
    this.ivImage = ivImage;
    this.txtExpirationDate = txtExpirationDate;
    this.txtHeader = txtHeader;
    this.txtSave = txtSave;
  }

  @NonNull
  public static DialogWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWalletBinding>inflateInternal(inflater, R.layout.dialog_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach getRoot() itself.
    return ViewDataBinding.<DialogWalletBinding>inflateInternal(inflater, R.layout.dialog_wallet, null, false, component);
  }

  public static DialogWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a dialog_wallet layout, and the cast relies on the
    // lookup returning this binding type.
    return (DialogWalletBinding)bind(component, view, R.layout.dialog_wallet);
  }
}
