/*
 * Holds typed references to the views of the fragment_support_details layout that have an ID or a
 * binding, plus one bindable SupportWrapper variable, and offers static factories that inflate
 * that layout or attach to it. Each inflate and bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated sibling, so the layout ID and the call
 * into ViewDataBinding sit in one place per path. The concrete subclass supplies setSupportTickets
 * and the code that copies ticket fields into the views. This class only stores the views and the
 * current variable.
 */
package com.dratelin.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.core.custom.views.BaseRecyclerView;
import com.dratelin.core.custom.views.ErrorView;
import com.dratelin.data.models.support.SupportWrapper;
import com.dratelin.support.R;

/**
 * Abstract so that inflateInternal and bind can return the concrete implementation while callers
 * depend only on these fields and accessors.
 */
public abstract class FragmentSupportDetailsBinding extends ViewDataBinding {
  /**
   * Fields from here on are final and assigned once in the constructor, so a binding stays tied to
   * one inflated view tree for its whole life.
   */
  @NonNull
  public final Barrier barrierRowSupportsLabels;

  @NonNull
  public final CardView cardViewFragmentSupportDetailsRoot;

  @NonNull
  public final AppCompatCheckBox checkBoxSupportDetailsSectionShowHide;

  @NonNull
  public final AppCompatEditText editTextFragmentSupportDetailsAddComment;

  @NonNull
  public final ErrorView errorViewFragmentSupportDetails;

  @NonNull
  public final AppCompatImageView imageViewFragmentSupportDetailsAddCommentSubmit;

  /**
   * Unlike the label text views, this avatar, textViewRowSupportUserName and the ...Value text
   * views are written by the subclass on each bind pass.
   */
  @NonNull
  public final AppCompatImageView imageViewRowCreatorAvatar;

  @NonNull
  public final ProgressBar progressBarFragmentSupportDetails;

  @NonNull
  public final BaseRecyclerView recyclerViewFragmentSupportDetailsComments;

  @NonNull
  public final RelativeLayout relativeLayoutFragmentSupportDetailsAddCommentParent;

  @NonNull
  public final RelativeLayout relativeLayoutFragmentSupportDetailsAddCommentSubmitParent;

  @NonNull
  public final NestedScrollView scrollViewFragmentSupportDetails;

  @NonNull
  public final AppCompatTextView textViewRowSupportCreatedDate;

  @NonNull
  public final AppCompatTextView textViewRowSupportCreatedDateValue;

  @NonNull
  public final AppCompatTextView textViewRowSupportDescription;

  @NonNull
  public final AppCompatTextView textViewRowSupportDescriptionValue;

  @NonNull
  public final AppCompatTextView textViewRowSupportNumberOfComment;

  @NonNull
  public final AppCompatTextView textViewRowSupportNumberOfCommentValue;

  @NonNull
  public final AppCompatTextView textViewRowSupportTicketTitle;

  @NonNull
  public final AppCompatTextView textViewRowSupportTicketTitleValue;

  @NonNull
  public final AppCompatTextView textViewRowSupportType;

  @NonNull
  public final AppCompatTextView textViewRowSupportTypeValue;

  @NonNull
  public final AppCompatTextView textViewRowSupportUserName;

  @NonNull
  public final AppCompatTextView textViewSupportDetailsSectionLabel;

  @NonNull
  public final View viewFragmentSupportDetailsActionsLine;

  @Bindable
  protected SupportWrapper mSupportTickets;

  /**
   * The parameter order must match the order in which the subclass passes views from its bindings
   * array. Swapping two same-typed arguments, such as two AppCompatTextView values, would still
   * compile but would bind data to the wrong view.
   */
  protected FragmentSupportDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierRowSupportsLabels, CardView cardViewFragmentSupportDetailsRoot,
      AppCompatCheckBox checkBoxSupportDetailsSectionShowHide,
      AppCompatEditText editTextFragmentSupportDetailsAddComment,
      ErrorView errorViewFragmentSupportDetails,
      AppCompatImageView imageViewFragmentSupportDetailsAddCommentSubmit,
      AppCompatImageView imageViewRowCreatorAvatar,
      ProgressBar progressBarFragmentSupportDetails,
      BaseRecyclerView recyclerViewFragmentSupportDetailsComments,
      RelativeLayout relativeLayoutFragmentSupportDetailsAddCommentParent,
      RelativeLayout relativeLayoutFragmentSupportDetailsAddCommentSubmitParent,
      NestedScrollView scrollViewFragmentSupportDetails,
      AppCompatTextView textViewRowSupportCreatedDate,
      AppCompatTextView textViewRowSupportCreatedDateValue,
      AppCompatTextView textViewRowSupportDescription,
      AppCompatTextView textViewRowSupportDescriptionValue,
      AppCompatTextView textViewRowSupportNumberOfComment,
      AppCompatTextView textViewRowSupportNumberOfCommentValue,
      AppCompatTextView textViewRowSupportTicketTitle,
      AppCompatTextView textViewRowSupportTicketTitleValue,
      AppCompatTextView textViewRowSupportType, AppCompatTextView textViewRowSupportTypeValue,
      AppCompatTextView textViewRowSupportUserName,
      AppCompatTextView textViewSupportDetailsSectionLabel,
      View viewFragmentSupportDetailsActionsLine) {
    // Lets ViewDataBinding record the binding component, the root and the number of observed
    // fields before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierRowSupportsLabels = barrierRowSupportsLabels;
    this.cardViewFragmentSupportDetailsRoot = cardViewFragmentSupportDetailsRoot;
    this.checkBoxSupportDetailsSectionShowHide = checkBoxSupportDetailsSectionShowHide;
    this.editTextFragmentSupportDetailsAddComment = editTextFragmentSupportDetailsAddComment;
    this.errorViewFragmentSupportDetails = errorViewFragmentSupportDetails;
    this.imageViewFragmentSupportDetailsAddCommentSubmit = imageViewFragmentSupportDetailsAddCommentSubmit;
    this.imageViewRowCreatorAvatar = imageViewRowCreatorAvatar;
    this.progressBarFragmentSupportDetails = progressBarFragmentSupportDetails;
    this.recyclerViewFragmentSupportDetailsComments = recyclerViewFragmentSupportDetailsComments;
    this.relativeLayoutFragmentSupportDetailsAddCommentParent = relativeLayoutFragmentSupportDetailsAddCommentParent;
    this.relativeLayoutFragmentSupportDetailsAddCommentSubmitParent = relativeLayoutFragmentSupportDetailsAddCommentSubmitParent;
    this.scrollViewFragmentSupportDetails = scrollViewFragmentSupportDetails;
    this.textViewRowSupportCreatedDate = textViewRowSupportCreatedDate;
    this.textViewRowSupportCreatedDateValue = textViewRowSupportCreatedDateValue;
    this.textViewRowSupportDescription = textViewRowSupportDescription;
    this.textViewRowSupportDescriptionValue = textViewRowSupportDescriptionValue;
    this.textViewRowSupportNumberOfComment = textViewRowSupportNumberOfComment;
    this.textViewRowSupportNumberOfCommentValue = textViewRowSupportNumberOfCommentValue;
    this.textViewRowSupportTicketTitle = textViewRowSupportTicketTitle;
    this.textViewRowSupportTicketTitleValue = textViewRowSupportTicketTitleValue;
    this.textViewRowSupportType = textViewRowSupportType;
    this.textViewRowSupportTypeValue = textViewRowSupportTypeValue;
    this.textViewRowSupportUserName = textViewRowSupportUserName;
    this.textViewSupportDetailsSectionLabel = textViewSupportDetailsSectionLabel;
    this.viewFragmentSupportDetailsActionsLine = viewFragmentSupportDetailsActionsLine;
  }

  /**
   * Implementations store the value in mSupportTickets and schedule a rebind, so the views change
   * on the next bind pass and not inside this call.
   */
  public abstract void setSupportTickets(@Nullable SupportWrapper supportTickets);

  /**
   * Returns the last value given to setSupportTickets, or null if none was set, without reading
   * any view.
   */
  @Nullable
  public SupportWrapper getSupportTickets() {
    return mSupportTickets;
  }

  @NonNull
  public static FragmentSupportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() returns null when no default was set. In that case the
    // subclass constructor fails when it checks for a component that provides BindingAdapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSupportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_support_details and returns the binding for its
    // root. When attachToRoot is true the new views are added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentSupportDetailsBinding>inflateInternal(inflater, R.layout.fragment_support_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container until the
    // caller adds it to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSupportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the caller to add the returned getRoot() to a parent itself.
    return ViewDataBinding.<FragmentSupportDetailsBinding>inflateInternal(inflater, R.layout.fragment_support_details, null, false, component);
  }

  /**
   * Expects the root view of an already inflated fragment_support_details tree. Its child views
   * are mapped into the fields rather than inflated again.
   */
  public static FragmentSupportDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSupportDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the request is for R.layout.fragment_support_details, whose binding
    // class extends this one.
    return (FragmentSupportDetailsBinding)bind(component, view, R.layout.fragment_support_details);
  }
}
