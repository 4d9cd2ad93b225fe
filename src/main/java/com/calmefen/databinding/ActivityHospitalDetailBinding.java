/*
 * Declares the hospital detail layout's typed fields (a toolbar include, a tab strip and a pager)
 * and static factories for inflating or attaching that layout. Overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads. Those call the base class
 * helper with the layout id and cast the result.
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

public abstract class ActivityHospitalDetailBinding extends ViewDataBinding {

	@NonNull
	public final com.calmefen.databinding.BaseToolbarBinding baseToolBarHospital;
	@NonNull
	public final com.google.android.material.tabs.TabLayout tabs;
	@NonNull
	public final androidx.viewpager.widget.ViewPager viewpager;

	/**
	 * The local field count is passed through so the base class can size its observed-field
	 * tracking.
	 */
	protected ActivityHospitalDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
		, com.calmefen.databinding.BaseToolbarBinding baseToolBarHospital
		, com.google.android.material.tabs.TabLayout tabs
		, androidx.viewpager.widget.ViewPager viewpager
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.baseToolBarHospital = baseToolBarHospital;
		this.tabs = tabs;
		this.viewpager = viewpager;
	}

	/**
	 * The layout is inflated with root as the parent for layout parameters; attachToRoot decides
	 * whether it is added.
	 */
	public static ActivityHospitalDetailBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ActivityHospitalDetailBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return (ActivityHospitalDetailBinding)inflateInternal(inflater, R.layout.activity_hospital_detail, root, attachToRoot, bindingComponent);
	}
	public static ActivityHospitalDetailBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ActivityHospitalDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Inflates with no parent, so the caller must attach the returned root itself.
		return (ActivityHospitalDetailBinding)inflateInternal(inflater, R.layout.activity_hospital_detail, null, false, bindingComponent);
	}
	public static ActivityHospitalDetailBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ActivityHospitalDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// Wraps an existing view; nothing is inflated.
		return (ActivityHospitalDetailBinding)bind(bindingComponent, view, R.layout.activity_hospital_detail);
	}

}
