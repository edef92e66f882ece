/*
 * Binds one AssignmentDetails value onto five text fields of the fragment_add_assignment layout
 * and tracks when that binding is stale. The public constructor maps the inflated tree into a
 * 31-slot array, using sViewsWithIds for the views known by id. The private constructor casts
 * those slots into the parent's view fields, clears tags on the bound views and the root, and
 * marks everything dirty. setAssignmentDetails and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the same lock and, if
 * either bit was set, copies the assignment's strings into the fields.
 */
package com.dratelin.assignments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.assignments.BR;
import com.dratelin.assignments.R;

public class FragmentAddAssignmentBindingImpl extends FragmentAddAssignmentBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 6 through 30 come from this
     * table; slots 0 to 5 hold the root and the five views whose text is bound, and are not listed
     * here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.error_view_add_assignment, 6);
        sViewsWithIds.put(R.id.scroll_view_add_assignment, 7);
        sViewsWithIds.put(R.id.auto_complete_text_fragment_add_assignment_course, 8);
        sViewsWithIds.put(R.id.edit_text_fragment_add_assignment_type, 9);
        sViewsWithIds.put(R.id.text_input_layout_fragment_add_assignment_assignment_duration, 10);
        sViewsWithIds.put(R.id.check_box_fragment_add_assignment_question_duration, 11);
        sViewsWithIds.put(R.id.text_input_layout_fragment_assignment_publish_date, 12);
        sViewsWithIds.put(R.id.text_input_layout_fragment_assignment_duo_date, 13);
        sViewsWithIds.put(R.id.check_box_fragment_add_assignment_publish_later, 14);
        sViewsWithIds.put(R.id.auto_complete_text_fragment_add_assignment_publish_to, 15);
        sViewsWithIds.put(R.id.text_input_fragment_add_assignment_publish_to_entries, 16);
        sViewsWithIds.put(R.id.auto_complete_text_fragment_add_assignment_publish_to_entries, 17);
        sViewsWithIds.put(R.id.check_box_fragment_add_assignment_other_option, 18);
        sViewsWithIds.put(R.id.linear_layout_fragment_add_assignment_other_options_container, 19);
        sViewsWithIds.put(R.id.auto_complete_text_fragment_add_assignment_preparation, 20);
        sViewsWithIds.put(R.id.check_box_fragment_add_assignment_allow_multiple_submission, 21);
        sViewsWithIds.put(R.id.text_input_layout_fragment_add_assignment_number_of_submissions, 22);
        sViewsWithIds.put(R.id.edit_text_fragment_add_assignment_number_of_submissions, 23);
        sViewsWithIds.put(R.id.check_box_fragment_add_assignment_set_total_mark, 24);
        sViewsWithIds.put(R.id.input_text_layout_fragment_add_assignment_total_mark, 25);
        sViewsWithIds.put(R.id.edit_text_fragment_add_assignment_total_mark, 26);
        sViewsWithIds.put(R.id.text_input_fragment_add_assignment_more_options, 27);
        sViewsWithIds.put(R.id.auto_complete_text_fragment_add_assignment_more_options, 28);
        sViewsWithIds.put(R.id.button_fragment_add_assignment_create, 29);
        sViewsWithIds.put(R.id.progress_bar_add_assignment, 30);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * The 31 passed to mapBindings is the array size, one more than the highest slot index 30. The
     * private constructor reads every slot from 0 to 30 exactly once.
     */
    public FragmentAddAssignmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentAddAssignmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast to the parent's parameter types in parameter order. For example, slot 1
        // becomes editTextFragmentAddAssignmentTitle and slot 4 becomes
        // labelFragmentAddAssignmentDuoDate, which are views that executeBindings writes to. The 0
        // local field count means no observable objects are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[29]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[21]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[18]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[14]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[11]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[26]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[9]
            , (com.dratelin.core.custom.views.ErrorView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (android.widget.ProgressBar) bindings[30]
            , (android.widget.ScrollView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            );
        // Tags are reset to null on the five text views that executeBindings writes and, a few
        // lines below, on the root FrameLayout in slot 0; views found through sViewsWithIds keep
        // their tags.
        this.editTextFragmentAddAssignmentAssignmentDuration.setTag(null);
        this.editTextFragmentAddAssignmentPassingPercentage.setTag(null);
        this.editTextFragmentAddAssignmentPublishDate.setTag(null);
        this.editTextFragmentAddAssignmentTitle.setTag(null);
        this.labelFragmentAddAssignmentDuoDate.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Called last so the first rebind sees every field assigned; it replaces the all-ones
        // initial flag value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, so a pending 0x1 is dropped, which costs nothing because
        // 0x2 alone passes the 0x3 check in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value; the read is
            // locked because the setters and executeBindings change the flags under the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.assignmentDetails is recognised. Any other id leaves the binding untouched and
        // returns false, so the caller can tell the variable is not part of this layout. A value
        // of the wrong type under that id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.assignmentDetails == variableId) {
            setAssignmentDetails((com.dratelin.data.models.assignments.AssignmentDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAssignmentDetails(@Nullable com.dratelin.data.models.assignments.AssignmentDetails AssignmentDetails) {
        // The field is written before the flag is set, so a rebind triggered by the flag reads the
        // new value.
        this.mAssignmentDetails = AssignmentDetails;
        synchronized(this) {
            // OR keeps an already-set 0x2 from invalidateAll; with 0x1 set, 0x1 & 0x3 is 1, which
            // is nonzero and so triggers the text update.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear about the change before the rebind is requested.
        notifyPropertyChanged(BR.assignmentDetails);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no cases, so every change report gets false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a set call that arrives during
        // binding leaves fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String assignmentAssignmentDetailsAssignmentTimeLimit = null;
        java.lang.String assignmentAssignmentDetailsAssignmentPassingPercentage = null;
        java.lang.String assignmentAssignmentDetailsAssignmentPublishingDatetime = null;
        // Read once into a local, so every getter below works on the same object even if the field
        // is replaced midway.
        com.dratelin.data.models.assignments.AssignmentDetails assignmentDetails = mAssignmentDetails;
        java.lang.String assignmentAssignmentDetailsAssignmentDueDatetime = null;
        java.lang.String assignmentAssignmentDetailsAssignmentTitle = null;
        com.dratelin.data.models.assignments.Assignment assignmentAssignmentDetails = null;

        // 0x3 covers both the variable flag 0x1 and the invalidate-all flag 0x2. For example,
        // flags of 0x2 after the constructor give 0x2 & 0x3 = 2, so the first pass reads and
        // writes the text.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null AssignmentDetails, or one whose assignment is null, leaves all five
                // strings null, so the fields are bound with null instead of keeping stale text.
                if (assignmentDetails != null) {
                    // read AssignmentDetails.assignment
                    assignmentAssignmentDetails = assignmentDetails.getAssignment();
                }
                if (assignmentAssignmentDetails != null) {
                    // read AssignmentDetails.assignment.timeLimit
                    assignmentAssignmentDetailsAssignmentTimeLimit = assignmentAssignmentDetails.getTimeLimit();
                    // read AssignmentDetails.assignment.passingPercentage
                    assignmentAssignmentDetailsAssignmentPassingPercentage = assignmentAssignmentDetails.getPassingPercentage();
                    // read AssignmentDetails.assignment.publishingDatetime
                    assignmentAssignmentDetailsAssignmentPublishingDatetime = assignmentAssignmentDetails.getPublishingDatetime();
                    // read AssignmentDetails.assignment.title
                    assignmentAssignmentDetailsAssignmentTitle = assignmentAssignmentDetails.getTitle();
                    // read AssignmentDetails.assignment.dueDatetime
                    assignmentAssignmentDetailsAssignmentDueDatetime = assignmentAssignmentDetails.getDueDatetime();
                }
        }
        // This is the same mask as above, so values are read and written in the same pass; when
        // the flags are zero, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextFragmentAddAssignmentAssignmentDuration, assignmentAssignmentDetailsAssignmentTimeLimit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextFragmentAddAssignmentPassingPercentage, assignmentAssignmentDetailsAssignmentPassingPercentage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextFragmentAddAssignmentPublishDate, assignmentAssignmentDetailsAssignmentPublishingDatetime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextFragmentAddAssignmentTitle, assignmentAssignmentDetailsAssignmentTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelFragmentAddAssignmentDuoDate, assignmentAssignmentDetailsAssignmentDueDatetime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): assignmentDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
