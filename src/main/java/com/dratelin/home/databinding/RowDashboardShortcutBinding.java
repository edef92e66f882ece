/*
 * Declares the binding type for the dashboard shortcut row. It holds the two views the layout
 * exposes and the shortcut variable. Its static inflate and bind helpers create or attach an
 * instance for R.layout.row_dashboard_shortcut, while the concrete subclass does the actual
 * binding.
 */
package com.dratelin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import at.grabner.circleprogress.CircleProgressView;

import com.dratelin.data.models.home.DashboardShortcut;
import com.dratelin.home.R;

public abstract class RowDashboardShortcutBinding extends ViewDataBinding {

	// views
	@NonNull
	public final FrameLayout frameLayoutRowDashboardShortcutProgress;

	@NonNull
	public final CircleProgressView progressViewRowDashboardShortcut;

	// variables
	@Bindable
	protected DashboardShortcut mShortcut;

	// methods

	protected RowDashboardShortcutBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
		 , android.widget.FrameLayout frameLayoutRowDashboardShortcutProgress
		 , at.grabner.circleprogress.CircleProgressView progressViewRowDashboardShortcut) {
		// localFieldCount is passed through so the base class can size its observer slots; the
		// shown subclass passes 0.
		super(bindingComponent, root, localFieldCount);
		this.frameLayoutRowDashboardShortcutProgress = frameLayoutRowDashboardShortcutProgress;
		this.progressViewRowDashboardShortcut = progressViewRowDashboardShortcut;
	}

	// getters
	/**
	 * Returns the value of shortcut
	 */
	@Nullable
	public DashboardShortcut getShortcut() {
		// Returns the last value given to setShortcut, or null before any call.
		return this.mShortcut;
	}
	// public setters
	/**
	 * Sets the value of shortcut
	 */
	public abstract void setShortcut(@Nullable DashboardShortcut Shortcut);

	// static methods

	@NonNull
	public static RowDashboardShortcutBinding inflate(@NonNull LayoutInflater inflater,
	                                                  @Nullable ViewGroup parent, boolean attachToParent) {
		// Uses the app-wide default component. The shown subclass rejects a null component at
		// construction, so a default must be installed before inflating.
		return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static RowDashboardShortcutBinding inflate(@NonNull LayoutInflater inflater,
	                                                  @Nullable ViewGroup parent,
	                                                  boolean attachToParent,
	                                                  @Nullable Object bindingComponent) {
		return ViewDataBinding.<RowDashboardShortcutBinding>inflateInternal(inflater, R.layout.row_dashboard_shortcut, parent, attachToParent, bindingComponent);
	}

	@NonNull
	public static RowDashboardShortcutBinding inflate(@NonNull LayoutInflater inflater) {
			return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static RowDashboardShortcutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Inflates with no parent and without attaching, so the caller must add the root view
		// itself.
		return ViewDataBinding.<RowDashboardShortcutBinding>inflateInternal(inflater, R.layout.row_dashboard_shortcut, null, false, bindingComponent);
	}

	@NonNull
	public static RowDashboardShortcutBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static RowDashboardShortcutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// The view must be the root of a row_dashboard_shortcut layout, because the result is cast
		// to this type.
		return (RowDashboardShortcutBinding)bind(bindingComponent, view, R.layout.row_dashboard_shortcut);
	}
}
