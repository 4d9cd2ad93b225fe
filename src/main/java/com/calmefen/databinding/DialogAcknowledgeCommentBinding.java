/*
 * Holds typed references to the comment input and submit text of the dialog_acknowledge_comment
 * layout. It offers static factories that inflate that layout or bind a view already inflated from
 * it. Every path ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_acknowledge_comment, and overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.calmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmefen.R;

public abstract class DialogAcknowledgeCommentBinding extends ViewDataBinding {
  @NonNull
  public final EditText editComment;

  @NonNull
  public final TextView txtSubmit;

  /**
   * A subclass supplies both views, already resolved from the inflated tree, together with its
   * count of observed local fields.
   */
  protected DialogAcknowledgeCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editComment,
      TextView txtSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editComment = editComment;
    this.txtSubmit = txtSubmit;
  }

  @NonNull
  public static DialogAcknowledgeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAcknowledgeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component explicitly, and the others fill it in with the
    // default one.
    return ViewDataBinding.<DialogAcknowledgeCommentBinding>inflateInternal(inflater, R.layout.dialog_acknowledge_comment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAcknowledgeCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAcknowledgeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach getRoot() itself.
    return ViewDataBinding.<DialogAcknowledgeCommentBinding>inflateInternal(inflater, R.layout.dialog_acknowledge_comment, null, false, component);
  }

  public static DialogAcknowledgeCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAcknowledgeCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a dialog_acknowledge_comment layout, and the cast
    // relies on the lookup returning this binding type.
    return (DialogAcknowledgeCommentBinding)bind(component, view, R.layout.dialog_acknowledge_comment);
  }
}
