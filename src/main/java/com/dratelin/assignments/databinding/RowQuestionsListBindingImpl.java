/*
 * Binds one Question to a card row of text views. setQuestion stores the question, sets a dirty
 * bit and asks for a rebind, and executeBindings later reads the question's order, color, correct
 * answer, text, difficulty and type and writes them into the views. The constructor maps the
 * inflated layout into an 11-slot view array, passes the views to the superclass and calls
 * invalidateAll so the first pass binds even before a question is set. mDirtyFlags is the state
 * shared between the setters and the binding pass, and every read or write of it holds the lock on
 * this.
 */
package com.dratelin.assignments.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratelin.assignments.BR;
import com.dratelin.assignments.R;
import com.dratelin.core.custom.views.HtmlView;
import com.dratelin.data.models.assignments.listquestions.Question;

public class RowQuestionsListBindingImpl extends RowQuestionsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id get array indexes 6 to 10, and these indexes must match the casts in
        // the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_row_questions_list_title_question_number, 6);
        sViewsWithIds.put(R.id.relative_layout_row_questions_list_question_menu, 7);
        sViewsWithIds.put(R.id.image_view_row_questions_list_question_menu, 8);
        sViewsWithIds.put(R.id.text_view_row_questions_list_question_title_answer, 9);
        sViewsWithIds.put(R.id.text_view_row_questions_list_question_title_question_text, 10);
    }
    @NonNull
    private final androidx.cardview.widget.CardView cardView;

    public RowQuestionsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the bindings array size, one past the highest index used, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RowQuestionsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange never has work
        // to do.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.dratelin.core.custom.views.HtmlView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Index 0 is the root CardView; the remaining casts must line up with the same indexes.
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.textViewRowQuestionsListQuestionDifficulty.setTag(null);
        this.textViewRowQuestionsListQuestionNumber.setTag(null);
        this.textViewRowQuestionsListQuestionType.setTag(null);
        this.textViewRowQuestionsListQuestionValueAnswer.setTag(null);
        this.textViewRowQuestionsListQuestionValueQuestionText.setTag(null);
        setRootTag(root);
        // Forces an initial bind, so views are cleared or filled even if setQuestion is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing it is harmless here because executeBindings
                // treats bits 0x1 and 0x2 the same through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from setQuestion or invalidateAll, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.question is accepted; any other id returns false so the caller knows the variable
     * isn't part of this layout, and a non-Question value throws ClassCastException on the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.question == variableId) {
            setQuestion((com.dratelin.data.models.assignments.listquestions.Question) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null question is allowed; the next pass then clears every text and sets the difficulty
     * color to 0.
     */
    public void setQuestion(@Nullable com.dratelin.data.models.assignments.listquestions.Question Question) {
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.question);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a setQuestion that runs during this
        // pass sets a fresh bit and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int questionQuestionDifficultyJavaLangObjectNullInt0 = 0;
        java.lang.String questionOrder = null;
        // Read once into a local so all views in this pass come from the same question even if the
        // field changes meanwhile.
        com.dratelin.data.models.assignments.listquestions.Question question = mQuestion;
        int questionQuestionColor = 0;
        int questionQuestionTypeJavaLangObjectNullInt0 = 0;
        java.lang.String questionCorrectAnswer = null;
        java.lang.String questionText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null question the defaults stay: null strings, and 0 for the resource ids
                // and the color, where color 0 is fully transparent.
                if (question != null) {
                    // read question.order
                    questionOrder = question.getOrder();
                    // read question.getQuestionColor(getRoot().getContext())
                    questionQuestionColor = question.getQuestionColor(getRoot().getContext());
                    // read question.correctAnswer
                    questionCorrectAnswer = question.getCorrectAnswer();
                    // read question.text
                    questionText = question.getText();
                    // read question.questionDifficulty
                    questionQuestionDifficultyJavaLangObjectNullInt0 = question.getQuestionDifficulty();
                    // read question.questionType
                    questionQuestionTypeJavaLangObjectNullInt0 = question.getQuestionType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Difficulty and type are used as string resource ids; 0 is never a valid id, so it
            // clears the text instead of calling setText(int), which would throw for a missing
            // resource.
            if (questionQuestionDifficultyJavaLangObjectNullInt0 != 0) {
                this.textViewRowQuestionsListQuestionDifficulty.setText(questionQuestionDifficultyJavaLangObjectNullInt0);
            } else {
                this.textViewRowQuestionsListQuestionDifficulty.setText((CharSequence) null);
            }
            this.textViewRowQuestionsListQuestionDifficulty.setTextColor(questionQuestionColor);
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
            // saving a relayout on rebinding the same question.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowQuestionsListQuestionNumber, questionOrder);
            if (questionQuestionTypeJavaLangObjectNullInt0 != 0) {
                this.textViewRowQuestionsListQuestionType.setText(questionQuestionTypeJavaLangObjectNullInt0);
            } else {
                this.textViewRowQuestionsListQuestionType.setText((CharSequence) null);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowQuestionsListQuestionValueAnswer, questionCorrectAnswer);
            // Question text is set directly, without the unchanged-text check the adapter applies
            // above.
            this.textViewRowQuestionsListQuestionValueQuestionText.setText(questionText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): question
        flag 1 (0x2L): null
    flag mapping end*/
}
