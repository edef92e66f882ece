/*
 * Binds one Question to the essay screen. Its text fills an HTML view, the student's answer fills
 * the answer field, and the correct answer appears as the input layout's helper text when there is
 * one. setQuestion or setVariable stores the question, marks bit 0x1 and requests a rebind.
 * executeBindings then takes and clears mDirtyFlags under a lock, reads the question once, and
 * writes every view property.
 */
package com.dratelin.assignments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.assignments.BR;

/**
 * mboundView0 to mboundView2 hold the root scroll view, the HTML view and the text input layout
 * from slots 0 to 2 of the mapped array; slot 3 is the answer field passed to the parent.
 */
public class FragmentEssayBindingImpl extends FragmentEssayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, the four-slot array covers just the bound
        // views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final com.dratelin.core.custom.views.HtmlView mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView2;

    public FragmentEssayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentEssayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            );
        // Tags are cleared once each view is mapped. setRootTag then ties this binding to the root
        // view, and invalidateAll schedules the first pass after every field is set.
        this.editTextFragmentEssayAnswer.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dratelin.core.custom.views.HtmlView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2, the invalidate-all bit, which the 0x3 mask in executeBindings
     * accepts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the question id is accepted. Any other id returns false, and a value that is not a
     * Question fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.question == variableId) {
            setQuestion((com.dratelin.data.models.assignments.Question) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null question is allowed; the next pass then empties the texts, enables the answer field
     * and turns the helper text off.
     */
    @Override
    public void setQuestion(@Nullable com.dratelin.data.models.assignments.Question Question) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.assignments.Question question = mQuestion;
        java.lang.String questionCorrectAnswer = null;
        java.lang.String questionText = null;
        java.lang.String questionStudentAnswer = null;
        boolean questionCorrectAnswerNotNull = false;
        boolean questionStudentAnswerNull = false;


        if ((dirtyFlags & 0x3L) != 0) {

                // getCorrectAnswer needs a Context, taken from the root view, and is called again
                // on every pass that rebinds.
                if (question != null) {
                    // read question.getCorrectAnswer(root.context)
                    questionCorrectAnswer = question.getCorrectAnswer(getRoot().getContext());
                    // read question.text
                    questionText = question.getText();
                    // read question.studentAnswer
                    questionStudentAnswer = question.getStudentAnswer();
                }


                // read question.getCorrectAnswer(root.context) != null
                questionCorrectAnswerNotNull = (questionCorrectAnswer) != (null);
                // read question.studentAnswer == null
                questionStudentAnswerNull = (questionStudentAnswer) == (null);
        }

        // Example: a student answer of "42" disables the field and shows "42". A present correct
        // answer appears on the helper line, while a null one switches the helper text off.
        if ((dirtyFlags & 0x3L) != 0) {
            // the answer stays editable only until the student has answered
            this.editTextFragmentEssayAnswer.setEnabled(questionStudentAnswerNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextFragmentEssayAnswer, questionStudentAnswer);
            this.mboundView1.setText(questionText);
            this.mboundView2.setHelperText(questionCorrectAnswer);
            this.mboundView2.setHelperTextEnabled(questionCorrectAnswerNotNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): question
        flag 1 (0x2L): null
    flag mapping end*/
}
