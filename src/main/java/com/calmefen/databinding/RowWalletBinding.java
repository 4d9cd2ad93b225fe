/*
 * Holds the views of the row_wallet layout, whose root is a CardView, and provides static inflate
 * and bind methods for it. Every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.row_wallet and casts the result. The component-free overloads
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.calmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmefen.R;

public abstract class RowWalletBinding extends ViewDataBinding {
  /**
   * The card is the layout root, so it is the same view getRoot() returns.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivOptions;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtName;

  /**
   * Each view is stored once in a final field; the subclass supplies them in this parameter order.
   */
  protected RowWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView,
      ImageView ivImage,
      ImageView ivOptions,
      TextView txtDate,
      TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivImage = ivImage;
    this.ivOptions = ivOptions;
    this.txtDate = txtDate;
    this.txtName = txtName;
  }

  @NonNull
  public static RowWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root during inflation; with false, root only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowWalletBinding>inflateInternal(inflater, R.layout.row_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static RowWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowWalletBinding>inflateInternal(inflater, R.layout.row_wallet, null, false, component);
  }

  /**
   * Wraps an existing row_wallet view using the default component.
   */
  public static RowWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowWalletBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowWalletBinding)bind(component, view, R.layout.row_wallet);
  }
}
