/*
 * Declares the typed view fields for the full-screen image layout and the static factories that
 * create or attach them. Every inflate and bind overload ends in a base class helper that takes
 * the layout id, and the result is cast back to this type. Overloads without a component argument
 * pass the default component from DataBindingUtil.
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

public abstract class ActivityFullScreenImageBinding extends ViewDataBinding {

	@NonNull
	public final com.calmefen.databinding.BaseToolbarBinding baseToolBar;
	@NonNull
	public final com.calmefen.utility.TouchImageView imgFull;

	/**
	 * Called by the concrete subclass after it has located the views; the local field count tells
	 * the base class how many observed fields to track.
	 */
	protected ActivityFullScreenImageBinding(Object _bindingComponent, View _root, int _localFieldCount
		, com.calmefen.databinding.BaseToolbarBinding baseToolBar
		, com.calmefen.utility.TouchImageView imgFull
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.baseToolBar = baseToolBar;
		this.imgFull = imgFull;
	}

	public static ActivityFullScreenImageBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ActivityFullScreenImageBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return (ActivityFullScreenImageBinding)inflateInternal(inflater, R.layout.activity_full_screen_image, root, attachToRoot, bindingComponent);
	}
	public static ActivityFullScreenImageBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ActivityFullScreenImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// No parent and no attach, so the caller must add the returned root to a hierarchy.
		return (ActivityFullScreenImageBinding)inflateInternal(inflater, R.layout.activity_full_screen_image, null, false, bindingComponent);
	}
	public static ActivityFullScreenImageBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ActivityFullScreenImageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// Binds an already inflated view instead of inflating one; the layout id tells the mapper
		// which binding class to build.
		return (ActivityFullScreenImageBinding)bind(bindingComponent, view, R.layout.activity_full_screen_image);
	}

}
