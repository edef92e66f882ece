/*
 * Declares the essay screen's binding type: it exposes the answer edit text, keeps the bound
 * Question for getQuestion, and leaves setQuestion to a subclass. The static inflate and bind
 * helpers all load or attach the fragment_essay layout. Those without a component argument pass
 * the default component from DataBindingUtil.
 */
package com.dratelin.assignments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.assignments.R;

public abstract class FragmentEssayBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setQuestion and read back by getQuestion; it stays null until a
     * question is set.
     */
    @Bindable
    protected com.dratelin.data.models.assignments.Question mQuestion;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText editTextFragmentEssayAnswer;

    /**
     * localFieldCount is the number of observable fields the subclass tracks; the edit text
     * arrives already found in the view tree.
     */
    protected FragmentEssayBinding(Object bindingComponent, View root_, int localFieldCount
        , com.google.android.material.textfield.TextInputEditText editTextFragmentEssayAnswer
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.editTextFragmentEssayAnswer = editTextFragmentEssayAnswer;
    }
    public abstract void setQuestion(@Nullable com.dratelin.data.models.assignments.Question Question);
    @Nullable
    public com.dratelin.data.models.assignments.Question getQuestion() {
        return mQuestion;
    }
    @NonNull
    public static FragmentEssayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEssayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentEssayBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_essay, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent and without attaching, so the caller must add the returned root
     * view itself.
     */
    @NonNull
    public static FragmentEssayBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEssayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (FragmentEssayBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_essay, null, false, component);
    }
    @NonNull
    public static FragmentEssayBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated view of the fragment_essay layout and casts the result to this
     * type.
     */
    @NonNull
    @Deprecated
    public static FragmentEssayBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentEssayBinding)bind(component, view, R.layout.fragment_essay);
    }
}
