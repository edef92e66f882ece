/*
 * Binds the attachment-details layout to typed view references and three data-binding variables:
 * an Attachment, an AttachmentDetailsHandler and an AttachmentDetailsViewModel. Each view is
 * handed to the constructor once and kept in a public final field, so callers reach views through
 * this object rather than by id lookup. The variable setters are abstract, while the getters read
 * the protected fields those setters are meant to fill. The static inflate and bind methods all
 * end in ViewDataBinding calls that take R.layout.activity_attachment_details, and they return the
 * concrete binding typed as this class.
 */
package com.dratelin.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dratelin.attachment.AttachmentDetailsHandler;
import com.dratelin.attachment.AttachmentDetailsViewModel;
import com.dratelin.attachment.R;
import com.dratelin.attachment.actions.AttachmentActionsView;
import com.dratelin.attachment.actions.DownloadActionViewStudentGuardian;
import com.dratelin.core.custom.views.BaseRecyclerView;
import com.dratelin.core.custom.views.ErrorView;
import com.dratelin.core.custom.views.PublicProfileImageView;
import com.dratelin.data.models.digitallibrary.Attachment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract because the three setters have no body here; the object returned by inflate or bind
 * supplies them, so code should depend on this type rather than construct it directly.
 */
public abstract class ActivityAttachmentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout activityAttachmentDetailsClComments;

  @NonNull
  public final MaterialTextView activityAttachmentDetailsTvCommentCount;

  @NonNull
  public final AttachmentActionsView attachmentActionsViewActivityAttachmentDetails;

  @NonNull
  public final DownloadActionViewStudentGuardian attachmentDownloadActionViewStudentGuardianAttachmentDetails;

  @NonNull
  public final MaterialButton btnStartTest;

  @NonNull
  public final CardView cardViewActivityAttachmentDetailsRoot;

  @NonNull
  public final MaterialCardView clQuestions;

  @NonNull
  public final ErrorView errorViewActivityAttachmentDetails;

  @NonNull
  public final ErrorView errorViewQuestions;

  @NonNull
  public final FrameLayout frameLayoutActivityAttachmentDetailsAttachment;

  @NonNull
  public final PublicProfileImageView imageViewRowDigitalLibraryAvatar;

  @NonNull
  public final AppCompatImageView imageViewShare;

  /**
   * Marked Nullable, unlike the view fields around it, so callers must check it for null before
   * use.
   */
  @Nullable
  public final View includeActivityAttachmentDetails;

  @NonNull
  public final ProgressBar progressBarActivityAttachmentDetails;

  @NonNull
  public final ProgressBar progressBarQuestions;

  @NonNull
  public final TextView questionsCounterTextView;

  @NonNull
  public final BaseRecyclerView recyclerViewActivityAttachmentDetailsSubVideos;

  @NonNull
  public final ViewPager2 recyclerViewFragmentQuestionDetailsPakistanViewpager2;

  @NonNull
  public final MaterialButton recyclerViewFragmentQuestionNext;

  @NonNull
  public final MaterialButton recyclerViewFragmentQuestionPrevious;

  @NonNull
  public final NestedScrollView scrollViewActivityAttachmentDetails;

  @NonNull
  public final MaterialTextView textViewFragmentAttachmentDetails;

  @NonNull
  public final MaterialTextView textViewFragmentAttachmentTite;

  @NonNull
  public final AppCompatTextView textViewRowDigitalLibraryDate;

  @NonNull
  public final AppCompatTextView textViewRowDigitalLibraryUsername;

  @NonNull
  public final TextView tvGrade;

  /**
   * Nullable like includeActivityAttachmentDetails, so it needs a null check before any access.
   */
  @Nullable
  public final View view;

  /**
   * Nullable as well; dereferencing it without a check can throw a NullPointerException.
   */
  @Nullable
  public final View viewActivityAttachmentDetailsActionsLine;

  /**
   * Backing field for the library variable; the getter returns it and the abstract setter receives
   * the value meant for it. It is null until a value is set.
   */
  @Bindable
  protected Attachment mLibrary;

  /**
   * Backing field for the handler variable; it stays null until setAttachmentDetailsHandler is
   * given a value.
   */
  @Bindable
  protected AttachmentDetailsHandler mAttachmentDetailsHandler;

  /**
   * Backing field for the view model variable; getViewModel reads it directly, so it returns null
   * before setViewModel runs.
   */
  @Bindable
  protected AttachmentDetailsViewModel mViewModel;

  protected ActivityAttachmentDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout activityAttachmentDetailsClComments,
      MaterialTextView activityAttachmentDetailsTvCommentCount,
      AttachmentActionsView attachmentActionsViewActivityAttachmentDetails,
      DownloadActionViewStudentGuardian attachmentDownloadActionViewStudentGuardianAttachmentDetails,
      MaterialButton btnStartTest, CardView cardViewActivityAttachmentDetailsRoot,
      MaterialCardView clQuestions, ErrorView errorViewActivityAttachmentDetails,
      ErrorView errorViewQuestions, FrameLayout frameLayoutActivityAttachmentDetailsAttachment,
      PublicProfileImageView imageViewRowDigitalLibraryAvatar, AppCompatImageView imageViewShare,
      View includeActivityAttachmentDetails, ProgressBar progressBarActivityAttachmentDetails,
      ProgressBar progressBarQuestions, TextView questionsCounterTextView,
      BaseRecyclerView recyclerViewActivityAttachmentDetailsSubVideos,
      ViewPager2 recyclerViewFragmentQuestionDetailsPakistanViewpager2,
      MaterialButton recyclerViewFragmentQuestionNext,
      MaterialButton recyclerViewFragmentQuestionPrevious,
      NestedScrollView scrollViewActivityAttachmentDetails,
      MaterialTextView textViewFragmentAttachmentDetails,
      MaterialTextView textViewFragmentAttachmentTite,
      AppCompatTextView textViewRowDigitalLibraryDate,
      AppCompatTextView textViewRowDigitalLibraryUsername, TextView tvGrade, View view,
      View viewActivityAttachmentDetailsActionsLine) {
    // Java requires the super call first, and every final field below is assigned once after it,
    // so a field holds its view for the binding's whole life. The base class uses _localFieldCount
    // to size how many observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityAttachmentDetailsClComments = activityAttachmentDetailsClComments;
    this.activityAttachmentDetailsTvCommentCount = activityAttachmentDetailsTvCommentCount;
    this.attachmentActionsViewActivityAttachmentDetails = attachmentActionsViewActivityAttachmentDetails;
    this.attachmentDownloadActionViewStudentGuardianAttachmentDetails = attachmentDownloadActionViewStudentGuardianAttachmentDetails;
    this.btnStartTest = btnStartTest;
    this.cardViewActivityAttachmentDetailsRoot = cardViewActivityAttachmentDetailsRoot;
    this.clQuestions = clQuestions;
    this.errorViewActivityAttachmentDetails = errorViewActivityAttachmentDetails;
    this.errorViewQuestions = errorViewQuestions;
    this.frameLayoutActivityAttachmentDetailsAttachment = frameLayoutActivityAttachmentDetailsAttachment;
    this.imageViewRowDigitalLibraryAvatar = imageViewRowDigitalLibraryAvatar;
    this.imageViewShare = imageViewShare;
    this.includeActivityAttachmentDetails = includeActivityAttachmentDetails;
    this.progressBarActivityAttachmentDetails = progressBarActivityAttachmentDetails;
    this.progressBarQuestions = progressBarQuestions;
    this.questionsCounterTextView = questionsCounterTextView;
    this.recyclerViewActivityAttachmentDetailsSubVideos = recyclerViewActivityAttachmentDetailsSubVideos;
    this.recyclerViewFragmentQuestionDetailsPakistanViewpager2 = recyclerViewFragmentQuestionDetailsPakistanViewpager2;
    this.recyclerViewFragmentQuestionNext = recyclerViewFragmentQuestionNext;
    this.recyclerViewFragmentQuestionPrevious = recyclerViewFragmentQuestionPrevious;
    this.scrollViewActivityAttachmentDetails = scrollViewActivityAttachmentDetails;
    this.textViewFragmentAttachmentDetails = textViewFragmentAttachmentDetails;
    this.textViewFragmentAttachmentTite = textViewFragmentAttachmentTite;
    this.textViewRowDigitalLibraryDate = textViewRowDigitalLibraryDate;
    this.textViewRowDigitalLibraryUsername = textViewRowDigitalLibraryUsername;
    this.tvGrade = tvGrade;
    this.view = view;
    this.viewActivityAttachmentDetailsActionsLine = viewActivityAttachmentDetailsActionsLine;
  }

  /**
   * Declared without a body; getLibrary returns only what is stored in mLibrary, so the two agree
   * only if the implementing setter writes that field.
   */
  public abstract void setLibrary(@Nullable Attachment library);

  /**
   * Returns mLibrary as it stands, which may be null, because it does not call any setter or
   * re-evaluate the binding.
   */
  @Nullable
  public Attachment getLibrary() {
    return mLibrary;
  }

  /**
   * A null argument is allowed, as the Nullable annotation on the parameter shows.
   */
  public abstract void setAttachmentDetailsHandler(@Nullable AttachmentDetailsHandler attachmentDetailsHandler);

  @Nullable
  public AttachmentDetailsHandler getAttachmentDetailsHandler() {
    return mAttachmentDetailsHandler;
  }

  /**
   * A null argument is allowed here too; getViewModel will then return null.
   */
  public abstract void setViewModel(@Nullable AttachmentDetailsViewModel viewModel);

  @Nullable
  public AttachmentDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAttachmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload, so
    // the two overloads yield the same kind of binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the binding component as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityAttachmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root still supplies
    // layout parameters when it is not null, but the view stays detached.
    return ViewDataBinding.<ActivityAttachmentDetailsBinding>inflateInternal(inflater, R.layout.activity_attachment_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAttachmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the two-argument overload, which inflates without
    // any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the binding component as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityAttachmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so no parent layout parameters are applied and the returned
    // root view is detached; the caller must add it to a hierarchy itself.
    return ViewDataBinding.<ActivityAttachmentDetailsBinding>inflateInternal(inflater, R.layout.activity_attachment_details, null, false, component);
  }

  @NonNull
  public static ActivityAttachmentDetailsBinding bind(@NonNull View view) {
    // Uses the default component; the view passed in should be the root of an
    // activity_attachment_details layout, or the base bind cannot produce this binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the binding component as type Object.
   */
  @Deprecated
  public static ActivityAttachmentDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the given layout id, and the cast
    // narrows it to this class.
    return (ActivityAttachmentDetailsBinding)bind(component, view, R.layout.activity_attachment_details);
  }
}
