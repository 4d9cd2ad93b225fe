/*
 * Declares the typed fields of the information layout (a toolbar include and an info text view)
 * and the static factories that inflate or attach it. Every overload ends in a base class helper
 * called with this layout's id. Its result is cast back to this type.
 */
package com.calmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmefen.R;

public abstract class ActivityInformationLeapBinding extends ViewDataBinding {

	@NonNull
	public final com.calmefen.databinding.BaseToolbarBinding baseToolBar;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView tvInfo;

	/**
	 * Only the subclass constructs this, once it has found the two views.
	 */
	protected ActivityInformationLeapBinding(Object _bindingComponent, View _root, int _localFieldCount
		, com.calmefen.databinding.BaseToolbarBinding baseToolBar
		, androidx.appcompat.widget.AppCompatTextView tvInfo
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.baseToolBar = baseToolBar;
		this.tvInfo = tvInfo;
	}

	/**
	 * Uses the default component and forwards to the deprecated overload.
	 */
	public static ActivityInformationLeapBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ActivityInformationLeapBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return (ActivityInformationLeapBinding)inflateInternal(inflater, R.layout.activity_information_leap, root, attachToRoot, bindingComponent);
	}
	public static ActivityInformationLeapBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ActivityInformationLeapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// No parent and no attach; the caller places the returned root.
		return (ActivityInformationLeapBinding)inflateInternal(inflater, R.layout.activity_information_leap, null, false, bindingComponent);
	}
	/**
	 * Wraps an already inflated view instead of creating one.
	 */
	public static ActivityInformationLeapBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ActivityInformationLeapBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		return (ActivityInformationLeapBinding)bind(bindingComponent, view, R.layout.activity_information_leap);
	}

}
