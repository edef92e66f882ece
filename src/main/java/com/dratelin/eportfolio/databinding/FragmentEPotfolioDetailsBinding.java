/*
 * Holds typed references to the views of fragment_e_potfolio_details, plus one bindable variable,
 * an EPortfolioDetails, for the layout to read. Fragment code stores that value through the
 * abstract setEPortfolio, which the concrete binding implements. getEPortfolio only reads
 * mEPortfolio, so it stays null until a value is set. The static inflate and bind overloads route
 * to ViewDataBinding with this layout id, in the same way as the add-eportfolio binding.
 */
package com.dratelin.eportfolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.core.custom.views.BaseRecyclerView;
import com.dratelin.core.custom.views.ErrorView;
import com.dratelin.data.models.eportfolio.details.EPortfolioDetails;
import com.dratelin.eportfolio.R;

public abstract class FragmentEPotfolioDetailsBinding extends ViewDataBinding {
  /**
   * Declared as an AppCompatTextView despite the button in its name, so code must treat it as a
   * text view and not cast it to Button.
   */
  @NonNull
  public final AppCompatTextView buttonFragmentEPortfolioDetailsViewAttachment;

  @NonNull
  public final CardView cardViewFragmentEPortfolioDetailsRoot;

  /**
   * The comment input is a plain AppCompatEditText, unlike the Material text inputs on the add
   * screen, so it has no TextInputLayout for hints or errors.
   */
  @NonNull
  public final AppCompatEditText editTextFragmentEPortfolioDetailsAddComment;

  @NonNull
  public final ErrorView errorViewFragmentEPortfolioDetails;

  @NonNull
  public final AppCompatImageView imageViewEPortfolioDetailsAvatar;

  /**
   * The submit control for a comment is this image view, not a button; it has a RelativeLayout of
   * its own among the fields below.
   */
  @NonNull
  public final AppCompatImageView imageViewFragmentEPortfolioDetailsAddCommentSubmit;

  @NonNull
  public final AppCompatImageView imageViewRowEPortfolioImage;

  @NonNull
  public final ProgressBar progressBarFragmentEPortfolioDetails;

  /**
   * The comments list uses the core module's BaseRecyclerView type, so its adapter and methods
   * come from that class rather than a plain RecyclerView.
   */
  @NonNull
  public final BaseRecyclerView recyclerViewFragmentEPortfolioDetailsComments;

  @NonNull
  public final RelativeLayout relativeLayoutFragmentEPortfolioDetailsAddCommentParent;

  @NonNull
  public final RelativeLayout relativeLayoutFragmentEPortfolioDetailsAddCommentSubmitParent;

  /**
   * The scroll container is exposed separately, so code can scroll or hide the whole content area
   * independently of the error view and progress bar.
   */
  @NonNull
  public final NestedScrollView scrollViewFragmentEPortfolioDetails;

  @NonNull
  public final AppCompatTextView textViewEPortfolioDetailsDate;

  @NonNull
  public final AppCompatTextView textViewEPortfolioDetailsTitle;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View viewFragmentEPortfolioDetailsActionsLine;

  @Bindable
  protected EPortfolioDetails mEPortfolio;

  /**
   * Only stores the views; mEPortfolio is not touched here and starts out null.
   */
  protected FragmentEPotfolioDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView buttonFragmentEPortfolioDetailsViewAttachment,
      CardView cardViewFragmentEPortfolioDetailsRoot,
      AppCompatEditText editTextFragmentEPortfolioDetailsAddComment,
      ErrorView errorViewFragmentEPortfolioDetails,
      AppCompatImageView imageViewEPortfolioDetailsAvatar,
      AppCompatImageView imageViewFragmentEPortfolioDetailsAddCommentSubmit,
      AppCompatImageView imageViewRowEPortfolioImage,
      ProgressBar progressBarFragmentEPortfolioDetails,
      BaseRecyclerView recyclerViewFragmentEPortfolioDetailsComments,
      RelativeLayout relativeLayoutFragmentEPortfolioDetailsAddCommentParent,
      RelativeLayout relativeLayoutFragmentEPortfolioDetailsAddCommentSubmitParent,
      NestedScrollView scrollViewFragmentEPortfolioDetails,
      AppCompatTextView textViewEPortfolioDetailsDate,
      AppCompatTextView textViewEPortfolioDetailsTitle,
      View viewFragmentEPortfolioDetailsActionsLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFragmentEPortfolioDetailsViewAttachment = buttonFragmentEPortfolioDetailsViewAttachment;
    this.cardViewFragmentEPortfolioDetailsRoot = cardViewFragmentEPortfolioDetailsRoot;
    this.editTextFragmentEPortfolioDetailsAddComment = editTextFragmentEPortfolioDetailsAddComment;
    this.errorViewFragmentEPortfolioDetails = errorViewFragmentEPortfolioDetails;
    this.imageViewEPortfolioDetailsAvatar = imageViewEPortfolioDetailsAvatar;
    this.imageViewFragmentEPortfolioDetailsAddCommentSubmit = imageViewFragmentEPortfolioDetailsAddCommentSubmit;
    this.imageViewRowEPortfolioImage = imageViewRowEPortfolioImage;
    this.progressBarFragmentEPortfolioDetails = progressBarFragmentEPortfolioDetails;
    this.recyclerViewFragmentEPortfolioDetailsComments = recyclerViewFragmentEPortfolioDetailsComments;
    this.relativeLayoutFragmentEPortfolioDetailsAddCommentParent = relativeLayoutFragmentEPortfolioDetailsAddCommentParent;
    this.relativeLayoutFragmentEPortfolioDetailsAddCommentSubmitParent = relativeLayoutFragmentEPortfolioDetailsAddCommentSubmitParent;
    this.scrollViewFragmentEPortfolioDetails = scrollViewFragmentEPortfolioDetails;
    this.textViewEPortfolioDetailsDate = textViewEPortfolioDetailsDate;
    this.textViewEPortfolioDetailsTitle = textViewEPortfolioDetailsTitle;
    this.viewFragmentEPortfolioDetailsActionsLine = viewFragmentEPortfolioDetailsActionsLine;
  }

  /**
   * Left abstract, so the concrete binding decides how a new value reaches the views; null is
   * accepted, as the annotation says.
   */
  public abstract void setEPortfolio(@Nullable EPortfolioDetails ePortfolio);

  @Nullable
  public EPortfolioDetails getEPortfolio() {
    // Returns the stored reference itself; it is null before setEPortfolio is called or after it
    // is called with null.
    return mEPortfolio;
  }

  @NonNull
  public static FragmentEPotfolioDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_e_potfolio_details, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEPotfolioDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_e_potfolio_details; root is used as the parent only when
    // attachToRoot is true, otherwise only for layout params.
    return ViewDataBinding.<FragmentEPotfolioDetailsBinding>inflateInternal(inflater, R.layout.fragment_e_potfolio_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEPotfolioDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No root is given, so the result carries no parent layout params until the caller adds it to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_e_potfolio_details, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEPotfolioDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach: the caller owns placing the returned root view.
    return ViewDataBinding.<FragmentEPotfolioDetailsBinding>inflateInternal(inflater, R.layout.fragment_e_potfolio_details, null, false, component);
  }

  public static FragmentEPotfolioDetailsBinding bind(@NonNull View view) {
    // Binds an already inflated fragment_e_potfolio_details view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentEPotfolioDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_e_potfolio_details; a view from
    // another layout yields a different binding type.
    return (FragmentEPotfolioDetailsBinding)bind(component, view, R.layout.fragment_e_potfolio_details);
  }
}
