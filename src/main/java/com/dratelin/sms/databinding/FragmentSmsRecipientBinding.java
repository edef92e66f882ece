/*
 * Declares the typed binding for the SMS recipient layout: one final reference to each view that
 * has an id, plus a bindable RecipientSmsHandlers whose setter a subclass must implement. The
 * static inflate and bind factories all pass the fragment_sms_recipient layout id to the data
 * binding library and cast the result to this type. The overloads without a component parameter
 * use DataBindingUtil's default component.
 */
package com.dratelin.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The view fields are public and final, and they are set once in the constructor from the views
 * the subclass has located.
 */
public abstract class FragmentSmsRecipientBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView composeTo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout3;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout4;
    @NonNull
    public final com.dratelin.core.custom.views.ErrorView errorViewActivityRecipient;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fragmentSmsRecipientConstraintLayoutSelectAllParent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView fragmentSmsRecipientImgViewExpandCollapse;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView fragmentSmsRecipientImgViewSelectAll;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView fragmentSmsRecipientTxtViewSelectAll;
    @NonNull
    public final android.widget.ProgressBar progressBarActivityRecipient;
    @NonNull
    public final com.google.android.material.chip.ChipGroup recipientChipGroup;
    @NonNull
    public final com.dratelin.core.custom.views.BaseRecyclerView recipientRv;
    @NonNull
    public final com.google.android.material.chip.ChipGroup roleChipGroup;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollview;
    /**
     * Protected so that the subclass setter can store the handler; the getter returns it as it is
     * and may return null.
     */
    @Bindable
    protected com.dratelin.sms.sendsms.recipients.RecipientSmsHandlers mRecipientSmsHandlers;

    /**
     * _localFieldCount is passed to ViewDataBinding, which uses it to size the slots for observed
     * objects; the remaining arguments are stored in the fields in the same order.
     */
    protected FragmentSmsRecipientBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView composeTo,
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout3,
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout4, com.dratelin.core.custom.views.ErrorView errorViewActivityRecipient,
        androidx.constraintlayout.widget.ConstraintLayout fragmentSmsRecipientConstraintLayoutSelectAllParent,
        androidx.appcompat.widget.AppCompatImageView fragmentSmsRecipientImgViewExpandCollapse,
        androidx.appcompat.widget.AppCompatImageView fragmentSmsRecipientImgViewSelectAll,
        androidx.appcompat.widget.AppCompatTextView fragmentSmsRecipientTxtViewSelectAll,
        android.widget.ProgressBar progressBarActivityRecipient,
        com.google.android.material.chip.ChipGroup recipientChipGroup,
        com.dratelin.core.custom.views.BaseRecyclerView recipientRv,
        com.google.android.material.chip.ChipGroup roleChipGroup,
        androidx.core.widget.NestedScrollView scrollview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeTo = composeTo;
        this.constraintLayout3 = constraintLayout3;
        this.constraintLayout4 = constraintLayout4;
        this.errorViewActivityRecipient = errorViewActivityRecipient;
        this.fragmentSmsRecipientConstraintLayoutSelectAllParent = fragmentSmsRecipientConstraintLayoutSelectAllParent;
        this.fragmentSmsRecipientImgViewExpandCollapse = fragmentSmsRecipientImgViewExpandCollapse;
        this.fragmentSmsRecipientImgViewSelectAll = fragmentSmsRecipientImgViewSelectAll;
        this.fragmentSmsRecipientTxtViewSelectAll = fragmentSmsRecipientTxtViewSelectAll;
        this.progressBarActivityRecipient = progressBarActivityRecipient;
        this.recipientChipGroup = recipientChipGroup;
        this.recipientRv = recipientRv;
        this.roleChipGroup = roleChipGroup;
        this.scrollview = scrollview;
    }
    /**
     * Implementations are expected to store the value in mRecipientSmsHandlers and schedule a
     * rebind.
     */
    public abstract void setRecipientSmsHandlers(@Nullable com.dratelin.sms.sendsms.recipients.RecipientSmsHandlers RecipientSmsHandlers);
    @Nullable
    public com.dratelin.sms.sendsms.recipients.RecipientSmsHandlers getRecipientSmsHandlers() {
        return mRecipientSmsHandlers;
    }
    @NonNull
    public static FragmentSmsRecipientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, so the deprecated overload holds the
        // single inflation path.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSmsRecipientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding; the cast depends on that
        // layout being mapped to a subclass of this type.
        return (FragmentSmsRecipientBinding)inflateInternal(inflater, com.dratelin.sms.R.layout.fragment_sms_recipient, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSmsRecipientBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSmsRecipientBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means the view is created detached, and no parent layout
        // parameters are applied to it.
        return (FragmentSmsRecipientBinding)inflateInternal(inflater, com.dratelin.sms.R.layout.fragment_sms_recipient, null, false, component);
    }
    public static FragmentSmsRecipientBinding bind(@NonNull View view) {
        // Binds a view that has already been inflated from this layout, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSmsRecipientBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding type to create for the given view.
        return (FragmentSmsRecipientBinding)bind(component, view, com.dratelin.sms.R.layout.fragment_sms_recipient);
    }
}
