/*
 * Holds the views of the row_questions_list layout together with the Question shown in it. The
 * static inflate methods create the views through ViewDataBinding.inflateInternal, and bind
 * attaches to views already inflated from that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. setQuestion is abstract, so a
 * subclass decides how the question reaches the views, while getQuestion only reads mQuestion.
 */
package com.dratelin.assignments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dratelin.assignments.R;
import com.dratelin.core.custom.views.HtmlView;
import com.dratelin.data.models.assignments.listquestions.Question;

/**
 * The ten view fields are final and set once in the constructor, so a binding stays tied to the
 * one row view it was made for.
 */
public abstract class RowQuestionsListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageViewRowQuestionsListQuestionMenu;

  @NonNull
  public final RelativeLayout relativeLayoutRowQuestionsListQuestionMenu;

  @NonNull
  public final AppCompatTextView textViewRowQuestionsListQuestionDifficulty;

  @NonNull
  public final AppCompatTextView textViewRowQuestionsListQuestionNumber;

  @NonNull
  public final AppCompatTextView textViewRowQuestionsListQuestionTitleAnswer;

  @NonNull
  public final AppCompatTextView textViewRowQuestionsListQuestionTitleQuestionText;

  @NonNull
  public final AppCompatTextView textViewRowQuestionsListQuestionType;

  @NonNull
  public final AppCompatTextView textViewRowQuestionsListQuestionValueAnswer;

  @NonNull
  public final HtmlView textViewRowQuestionsListQuestionValueQuestionText;

  @NonNull
  public final AppCompatTextView textViewRowQuestionsListTitleQuestionNumber;

  @Bindable
  protected Question mQuestion;

  protected RowQuestionsListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageViewRowQuestionsListQuestionMenu, RelativeLayout relativeLayoutRowQuestionsListQuestionMenu, AppCompatTextView textViewRowQuestionsListQuestionDifficulty, AppCompatTextView textViewRowQuestionsListQuestionNumber, AppCompatTextView textViewRowQuestionsListQuestionTitleAnswer, AppCompatTextView textViewRowQuestionsListQuestionTitleQuestionText, AppCompatTextView textViewRowQuestionsListQuestionType, AppCompatTextView textViewRowQuestionsListQuestionValueAnswer, HtmlView textViewRowQuestionsListQuestionValueQuestionText, AppCompatTextView textViewRowQuestionsListTitleQuestionNumber) {
    // The root view and the count of observed local fields go to ViewDataBinding; the view
    // arguments are only stored here, never looked up.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewRowQuestionsListQuestionMenu = imageViewRowQuestionsListQuestionMenu;
    this.relativeLayoutRowQuestionsListQuestionMenu = relativeLayoutRowQuestionsListQuestionMenu;
    this.textViewRowQuestionsListQuestionDifficulty = textViewRowQuestionsListQuestionDifficulty;
    this.textViewRowQuestionsListQuestionNumber = textViewRowQuestionsListQuestionNumber;
    this.textViewRowQuestionsListQuestionTitleAnswer = textViewRowQuestionsListQuestionTitleAnswer;
    this.textViewRowQuestionsListQuestionTitleQuestionText = textViewRowQuestionsListQuestionTitleQuestionText;
    this.textViewRowQuestionsListQuestionType = textViewRowQuestionsListQuestionType;
    this.textViewRowQuestionsListQuestionValueAnswer = textViewRowQuestionsListQuestionValueAnswer;
    this.textViewRowQuestionsListQuestionValueQuestionText = textViewRowQuestionsListQuestionValueQuestionText;
    this.textViewRowQuestionsListTitleQuestionNumber = textViewRowQuestionsListTitleQuestionNumber;
  }

  public abstract void setQuestion(@Nullable Question question);

  @Nullable
  public Question getQuestion() {
    return mQuestion;
  }

  @NonNull
  public static RowQuestionsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a root and attachToRoot false, the row only takes root's layout parameters and is left
    // for the caller to attach, as list rows must be.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowQuestionsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowQuestionsListBinding>inflateInternal(inflater, R.layout.row_questions_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowQuestionsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowQuestionsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root element's layout width and height cannot be applied, so the caller
    // must set layout parameters when it adds the view.
    return ViewDataBinding.<RowQuestionsListBinding>inflateInternal(inflater, R.layout.row_questions_list, null, false, component);
  }

  public static RowQuestionsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowQuestionsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from row_questions_list with its binding tag; bind looks up the binding
    // class by that layout id, and the result is cast to this type.
    return (RowQuestionsListBinding)bind(component, view, R.layout.row_questions_list);
  }
}
