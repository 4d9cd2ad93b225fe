/*
 * Declares typed fields for the history layout's toolbar include, list and sign text, plus static
 * factories that inflate or attach that layout. Each overload hands the layout id to a base class
 * helper and casts the result. Where no component is given, DataBindingUtil's default component is
 * used.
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

public abstract class ActivityHistoryActivitiesBinding extends ViewDataBinding {

	@NonNull
	public final com.calmefen.databinding.BaseToolbarBinding baseToolbar;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView list;
	@NonNull
	public final android.widget.TextView txtSign;

	/**
	 * The subclass supplies views it has already found in the tree; the fields are final, so they
	 * stay fixed for the binding's life.
	 */
	protected ActivityHistoryActivitiesBinding(Object _bindingComponent, View _root, int _localFieldCount
		, com.calmefen.databinding.BaseToolbarBinding baseToolbar
		, androidx.recyclerview.widget.RecyclerView list
		, android.widget.TextView txtSign
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.baseToolbar = baseToolbar;
		this.list = list;
		this.txtSign = txtSign;
	}

	/**
	 * With attachToRoot false, root only supplies layout parameters and the caller adds the view.
	 */
	public static ActivityHistoryActivitiesBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * Kept for callers that pass their own component; the overload above forwards here.
	 */
	@Deprecated
	public static ActivityHistoryActivitiesBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return (ActivityHistoryActivitiesBinding)inflateInternal(inflater, R.layout.activity_history_activities, root, attachToRoot, bindingComponent);
	}
	public static ActivityHistoryActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ActivityHistoryActivitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		return (ActivityHistoryActivitiesBinding)inflateInternal(inflater, R.layout.activity_history_activities, null, false, bindingComponent);
	}
	/**
	 * Use this when the view was inflated elsewhere; no new views are created.
	 */
	public static ActivityHistoryActivitiesBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ActivityHistoryActivitiesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		return (ActivityHistoryActivitiesBinding)bind(bindingComponent, view, R.layout.activity_history_activities);
	}

}
