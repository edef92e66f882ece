/*
 * Gives typed access to the badge row layout. The static inflate and bind methods create or attach
 * a binding for R.layout.badge_list_row_item. The constructor keeps the row's text view as a
 * public field, and the Badge being shown is held in mBadge. Subclasses implement setBadge, which
 * must store the value in mBadge so that getBadge returns it and the row is refreshed.
 */
package com.dratelin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.profile.Badge;
import com.dratelin.profile.R;

public abstract class BadgeListRowItemBinding extends ViewDataBinding {

    public final AppCompatTextView educationField;

    @Bindable
    protected Badge mBadge;

    protected BadgeListRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView educationField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.educationField = educationField;
    }

    public abstract void setBadge(@Nullable Badge badge);

    @Nullable
    public Badge getBadge() {
        return mBadge;
    }

    @NonNull
    public static BadgeListRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered through DataBindingUtil, so callers need not pass
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BadgeListRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Follows LayoutInflater rules: when attachToRoot is false, a non-null root only supplies
        // layout params and the row is not added to it.
        return ViewDataBinding.<BadgeListRowItemBinding>inflateInternal(inflater, R.layout.badge_list_row_item, root, attachToRoot, component);
    }

    @NonNull
    public static BadgeListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BadgeListRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the returned root view is neither attached nor given layout params
        // from a container.
        return ViewDataBinding.<BadgeListRowItemBinding>inflateInternal(inflater, R.layout.badge_list_row_item, null, false, component);
    }

    public static BadgeListRowItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BadgeListRowItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding over a view already inflated from badge_list_row_item, such as a
        // recycled row, instead of inflating a new one.
        return (BadgeListRowItemBinding)bind(component, view, R.layout.badge_list_row_item);
    }
}
