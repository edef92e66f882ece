/*
 * Gives typed access to the views of the fragment_partner_library_filter layout: three
 * autocomplete text fields, each with its own text input layout, plus a progress bar. It also
 * holds the three bindable variables that the layout reads: a filter handler, a filter model and
 * prefs. Callers get an instance from inflate or bind, then supply the variables through the
 * abstract setters, which a concrete subclass must implement; the getters only return the stored
 * fields. The overloads without a component fetch DataBindingUtil's default component and forward
 * to the Object-component overloads, which alone call ViewDataBinding with this layout's id.
 */
package com.dratelin.partnerscontentlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.parentlibrary.ParentLibraryFilter;
import com.dratelin.data.prefs.Prefs;
import com.dratelin.partnerscontentlibrary.R;
import com.dratelin.partnerscontentlibrary.filter.PartnerLibraryFilterHandler;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentPartnerLibraryFilterBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned exactly once in the constructor, so it cannot be swapped
   * for another view later.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView partnerLibraryChapterAutoCompleteTxtView;

  @NonNull
  public final TextInputLayout partnerLibraryChapterTxtInputLayout;

  @NonNull
  public final AppCompatAutoCompleteTextView partnerLibraryGradeAutoCompleteTxtView;

  @NonNull
  public final TextInputLayout partnerLibraryGradeTxtInputLayout;

  /**
   * The one view here that is not a text input, paired with no input layout.
   */
  @NonNull
  public final ProgressBar partnerLibraryProgressBar;

  @NonNull
  public final AppCompatAutoCompleteTextView partnerLibrarySubjectAutoCompleteTxtView;

  @NonNull
  public final TextInputLayout partnerLibrarySubjectTxtInputLayout;

  /**
   * Protected and not final so the subclass setter can store into it; it stays null until
   * setHandlers is called.
   */
  @Bindable
  protected PartnerLibraryFilterHandler mHandlers;

  /**
   * Read back by getParentContentLibraryFilter; null until its setter runs.
   */
  @Bindable
  protected ParentLibraryFilter mParentContentLibraryFilter;

  @Bindable
  protected Prefs mPrefs;

  /**
   * The three leading arguments go straight to ViewDataBinding; the view arguments are then stored
   * without null checks, so the caller must pass the views that belong to this layout.
   */
  protected FragmentPartnerLibraryFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      AppCompatAutoCompleteTextView partnerLibraryChapterAutoCompleteTxtView,
      TextInputLayout partnerLibraryChapterTxtInputLayout,
      AppCompatAutoCompleteTextView partnerLibraryGradeAutoCompleteTxtView,
      TextInputLayout partnerLibraryGradeTxtInputLayout, ProgressBar partnerLibraryProgressBar,
      AppCompatAutoCompleteTextView partnerLibrarySubjectAutoCompleteTxtView,
      TextInputLayout partnerLibrarySubjectTxtInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.partnerLibraryChapterAutoCompleteTxtView = partnerLibraryChapterAutoCompleteTxtView;
    this.partnerLibraryChapterTxtInputLayout = partnerLibraryChapterTxtInputLayout;
    this.partnerLibraryGradeAutoCompleteTxtView = partnerLibraryGradeAutoCompleteTxtView;
    this.partnerLibraryGradeTxtInputLayout = partnerLibraryGradeTxtInputLayout;
    this.partnerLibraryProgressBar = partnerLibraryProgressBar;
    this.partnerLibrarySubjectAutoCompleteTxtView = partnerLibrarySubjectAutoCompleteTxtView;
    this.partnerLibrarySubjectTxtInputLayout = partnerLibrarySubjectTxtInputLayout;
  }

  /**
   * Abstract, so what a call does, including one with null, is decided by the subclass.
   */
  public abstract void setHandlers(@Nullable PartnerLibraryFilterHandler handlers);

  /**
   * Returns the field as it stands, so it is null before setHandlers or after it is given null.
   */
  @Nullable
  public PartnerLibraryFilterHandler getHandlers() {
    return mHandlers;
  }

  public abstract void setParentContentLibraryFilter(@Nullable ParentLibraryFilter parentContentLibraryFilter);

  @Nullable
  public ParentLibraryFilter getParentContentLibraryFilter() {
    return mParentContentLibraryFilter;
  }

  public abstract void setPrefs(@Nullable Prefs prefs);

  @Nullable
  public Prefs getPrefs() {
    return mPrefs;
  }

  /**
   * root and attachToRoot mean what they mean for LayoutInflater: with true the new view is added
   * to root, while with false root only supplies layout parameters.
   */
  @NonNull
  public static FragmentPartnerLibraryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use <code>inflate(inflater, root, attachToRoot)</code> instead.
   */
  @Deprecated
  @NonNull
  public static FragmentPartnerLibraryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal's generic result come back as this class
    // without a cast.
    return ViewDataBinding.<FragmentPartnerLibraryFilterBinding>inflateInternal(inflater, R.layout.fragment_partner_library_filter, root, attachToRoot, component);
  }

  /**
   * Creates a detached view with no parent.
   */
  @NonNull
  public static FragmentPartnerLibraryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use <code>inflate(inflater)</code> instead.
   */
  @Deprecated
  @NonNull
  public static FragmentPartnerLibraryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the layout's top view gets no parent layout parameters until it
    // is added somewhere.
    return ViewDataBinding.<FragmentPartnerLibraryFilterBinding>inflateInternal(inflater, R.layout.fragment_partner_library_filter, null, false, component);
  }

  /**
   * For a view hierarchy already inflated from this layout, such as a fragment's existing view.
   */
  @NonNull
  public static FragmentPartnerLibraryFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use <code>bind(view)</code> instead.
   */
  @Deprecated
  @NonNull
  public static FragmentPartnerLibraryFilterBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // The cast is needed because this bind is declared to return the general ViewDataBinding type.
    return (FragmentPartnerLibraryFilterBinding)bind(component, view, R.layout.fragment_partner_library_filter);
  }
}
