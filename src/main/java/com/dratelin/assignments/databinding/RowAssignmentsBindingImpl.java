/*
 * Turns a row's assignment, role and prefs into text and visibility on the card's views. Each
 * setter stores its value, ORs in one dirty bit (prefs 0x1, role 0x2, item 0x4) and requests a
 * rebind. executeBindings then snapshots and clears that mask under the lock, reads the stored
 * values and writes only the views tied to the changed bits. invalidateAll sets 0x8, which both
 * the 0xc and 0xf masks include, so that pass writes every bound view. Texts and the course,
 * co-teacher and second-button visibilities follow only the item, while the main action button's
 * visibility follows all three inputs.
 */
package com.dratelin.assignments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratelin.assignments.BR;
import com.dratelin.assignments.R;

public class RowAssignmentsBindingImpl extends RowAssignmentsBinding {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression and gives them slots 10 to 14 of the
     * bindings array; the bound views fill slots 0 to 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_view_row_assignment_details_menu, 10);
        sViewsWithIds.put(R.id.barrier_row_assignments_labels, 11);
        sViewsWithIds.put(R.id.text_view_row_assignment_teacher_name, 12);
        sViewsWithIds.put(R.id.text_view_row_assignment_start_date, 13);
        sViewsWithIds.put(R.id.text_view_row_assignment_due_date, 14);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * 15 is the array size, covering slots 0 through 14.
     */
    public RowAssignmentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The array index picks each superclass argument, e.g. slot 11 is the barrier, 8 the main
     * button, 7 the second button and 9 the co-teacher layout.
     */
    private RowAssignmentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears the tags that mapping relied on on each bound view, once the array is built.
        this.buttonRowAssignmentAction.setTag(null);
        this.buttonRowAssignmentSecondAction.setTag(null);
        this.linearLayoutCoTeacher.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewRowAssignmentAssignTitle.setTag(null);
        this.textViewRowAssignmentCourseTitle.setTag(null);
        this.textViewRowAssignmentCourseTitleValue.setTag(null);
        this.textViewRowAssignmentDueDateValue.setTag(null);
        this.textViewRowAssignmentStartDateValue.setTag(null);
        this.textViewRowAssignmentTeacherNameValue.setTag(null);
        // Attaches this binding to the root so a later bind on the same view can find it.
        setRootTag(root);
        // Forces a full first pass even if no setter is ever called; with all inputs null, texts
        // are null, the optional views are GONE and the action button is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops earlier bits; this loses nothing because
                // 0x8 alone passes every mask checked in executeBindings.
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.prefs == variableId) {
            setPrefs((com.dratelin.data.prefs.Prefs) variable);
        }
        else if (BR.currentRole == variableId) {
            setCurrentRole((com.dratelin.data.models.user.UserRole) variable);
        }
        else if (BR.assignmentsItem == variableId) {
            setAssignmentsItem((com.dratelin.data.models.assignments.Assignment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrefs(@Nullable com.dratelin.data.prefs.Prefs Prefs) {
        this.mPrefs = Prefs;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.prefs);
        super.requestRebind();
    }
    @Override
    public void setCurrentRole(@Nullable com.dratelin.data.models.user.UserRole CurrentRole) {
        this.mCurrentRole = CurrentRole;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.currentRole);
        super.requestRebind();
    }
    @Override
    public void setAssignmentsItem(@Nullable com.dratelin.data.models.assignments.Assignment AssignmentsItem) {
        this.mAssignmentsItem = AssignmentsItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.assignmentsItem);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (local field count 0), so changes made inside the item,
     * role or prefs objects are seen only after a setter or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask in one locked step means a setter that runs during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.prefs.Prefs prefs = mPrefs;
        com.dratelin.data.models.user.UserRole currentRole = mCurrentRole;
        com.dratelin.data.models.assignments.Assignment assignmentsItem = mAssignmentsItem;
        int secondActionVisibility = 0;
        int coTeacherVisibility = 0;
        int courseTitleVisibility = 0;
        int actionVisibility = 0;
        boolean assignmentsItemViewStartAgainButton = false;
        boolean currentRoleString4 = false;
        boolean safeUnbox_assignmentsItemCoTeacher = false;
        boolean assignmentsItemCourseTitleNull = false;
        boolean safeUnbox_prefsIsPreviousContent = false;
        boolean assignmentsItemIsButtonHidden = false;
        boolean hideAction = true;
        java.lang.String textViewRowAssignmentTeacherNameValueAssignmentsItemFullName = null;
        java.lang.String textViewRowAssignmentDueDateValueAssignmentsItemDueDatetime = null;
        java.lang.String textViewRowAssignmentCourseTitleValueAssignmentsItemCourseTitle = null;
        java.lang.String textViewRowAssignmentStartDateValueAssignmentsItemPublishingDatetime = null;
        java.lang.String textViewRowAssignmentAssignTitleAssignmentsItemTitle = null;
        int assignmentsItemStatusLabel = 0;
        java.lang.Boolean assignmentsItemCoTeacher = null;

        // Any of the four input bits triggers the role check, because the action button depends on
        // every input.
        long flagMap = 0xfL & dirtyFlags;
        if (flagMap != 0) {
                java.lang.String currentRoleString = null;

                // A null role leaves currentRoleString null, so currentRoleString4 is false.
                if (currentRole != null) {
                    // read currentRole.value
                    currentRoleString = currentRole.getValue();
                }

                // read currentRole.value == "4"
                currentRoleString4 = (currentRoleString) != null && (currentRoleString).equals("4");
            // 0x200 or 0x100 records which branch of the role test holds; only 0x100 later leads
            // to the prefs and isButtonVisible read.
            if((flagMap & 0xfL) != 0) {
                if(currentRoleString4) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // When the item is null, every text stays null, statusLabel stays 0 and the booleans stay
        // false; that gives a GONE second button, a GONE course title and a GONE co-teacher
        // layout.
        if ((dirtyFlags & 0xcL) != 0) {

                if (assignmentsItem != null) {
                    // read assignmentsItem.viewStartAgainButton
                    assignmentsItemViewStartAgainButton = assignmentsItem.viewStartAgainButton();
                    // read assignmentsItem.statusLabel
                    assignmentsItemStatusLabel = assignmentsItem.getStatusLabel();
                    // read assignmentsItem.publishingDatetime
                    textViewRowAssignmentStartDateValueAssignmentsItemPublishingDatetime = assignmentsItem.getPublishingDatetime();
                    // read assignmentsItem.dueDatetime
                    textViewRowAssignmentDueDateValueAssignmentsItemDueDatetime = assignmentsItem.getDueDatetime();
                    // read assignmentsItem.fullName
                    textViewRowAssignmentTeacherNameValueAssignmentsItemFullName = assignmentsItem.getFullName();
                    // read assignmentsItem.title
                    textViewRowAssignmentAssignTitleAssignmentsItemTitle = assignmentsItem.getTitle();
                    // read assignmentsItem.courseTitle
                    textViewRowAssignmentCourseTitleValueAssignmentsItemCourseTitle = assignmentsItem.getCourseTitle();
                    // read assignmentsItem.coTeacher
                    assignmentsItemCoTeacher = assignmentsItem.getCoTeacher();
                }
                // These branch bits are set here but not tested again in this method.
                if((dirtyFlags & 0xcL) != 0) {
                    if(assignmentsItemViewStartAgainButton) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read assignmentsItem.viewStartAgainButton ? View.VISIBLE : View.GONE
                secondActionVisibility = ((assignmentsItemViewStartAgainButton) ? View.VISIBLE : View.GONE);
                // read assignmentsItem.courseTitle == null
                assignmentsItemCourseTitleNull = (textViewRowAssignmentCourseTitleValueAssignmentsItemCourseTitle) == null;
                // read safeUnbox(assignmentsItem.coTeacher)
                safeUnbox_assignmentsItemCoTeacher = ViewDataBinding.safeUnbox(assignmentsItemCoTeacher);
            // safeUnbox turns a null coTeacher into false, so a missing value hides the co-teacher
            // layout.
            if((dirtyFlags & 0xcL) != 0) {
                if(assignmentsItemCourseTitleNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(safeUnbox_assignmentsItemCoTeacher) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read assignmentsItem.courseTitle == null ? View.GONE : View.VISIBLE
                courseTitleVisibility = ((assignmentsItemCourseTitleNull) ? View.GONE : View.VISIBLE);
                // read safeUnbox(assignmentsItem.coTeacher) ? View.VISIBLE : View.GONE
                coTeacherVisibility = ((safeUnbox_assignmentsItemCoTeacher) ? View.VISIBLE : View.GONE);
        }
        // Reached only when the role is not "4". Null prefs pass false to isButtonVisible, and a
        // null item counts as not visible, which makes assignmentsItemIsButtonHidden true.
        if ((dirtyFlags & 0x100L) != 0) {

                // read prefs.isPreviousContent
                safeUnbox_prefsIsPreviousContent = (prefs != null) ? prefs.isPreviousContent() : false;
                // read !assignmentsItem.isButtonVisible(prefs.isPreviousContent)
                assignmentsItemIsButtonHidden = !((assignmentsItem != null) ? assignmentsItem.isButtonVisible(safeUnbox_prefsIsPreviousContent) : false);
        }
        // hideAction starts true and stays true when the role is "4". Example: for role "1" with
        // isButtonVisible returning true, hidden is false, so actionVisibility becomes VISIBLE.
        if ((dirtyFlags & 0xfL) != 0) {

                // read currentRole.value == "4" ? true : !assignmentsItem.isButtonVisible(prefs.isPreviousContent)
                if (!currentRoleString4) {
                    hideAction = assignmentsItemIsButtonHidden;
                }
            if((dirtyFlags & 0xfL) != 0) {
                if(hideAction) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read hideAction ? View.GONE : View.VISIBLE
                actionVisibility = ((hideAction) ? View.GONE : View.VISIBLE);
        }
        // Item-only writes; courseTitleVisibility is applied to both the course label and its
        // value so the pair appears or disappears together.
        if ((dirtyFlags & 0xcL) != 0) {

            this.buttonRowAssignmentAction.setText(assignmentsItemStatusLabel);
            this.buttonRowAssignmentSecondAction.setVisibility(secondActionVisibility);
            this.linearLayoutCoTeacher.setVisibility(coTeacherVisibility);
            TextViewBindingAdapter.setText(this.textViewRowAssignmentAssignTitle, textViewRowAssignmentAssignTitleAssignmentsItemTitle);
            this.textViewRowAssignmentCourseTitle.setVisibility(courseTitleVisibility);
            TextViewBindingAdapter.setText(this.textViewRowAssignmentCourseTitleValue, textViewRowAssignmentCourseTitleValueAssignmentsItemCourseTitle);
            this.textViewRowAssignmentCourseTitleValue.setVisibility(courseTitleVisibility);
            TextViewBindingAdapter.setText(this.textViewRowAssignmentDueDateValue, textViewRowAssignmentDueDateValueAssignmentsItemDueDatetime);
            TextViewBindingAdapter.setText(this.textViewRowAssignmentStartDateValue, textViewRowAssignmentStartDateValueAssignmentsItemPublishingDatetime);
            TextViewBindingAdapter.setText(this.textViewRowAssignmentTeacherNameValue, textViewRowAssignmentTeacherNameValueAssignmentsItemFullName);
        }
        // Written on any input change, because role, prefs and item all feed hideAction.
        if((dirtyFlags & 0xfL) != 0) {

            this.buttonRowAssignmentAction.setVisibility(actionVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): prefs
        flag 1 (0x2L): currentRole
        flag 2 (0x4L): assignmentsItem
        flag 3 (0x8L): null
        flag 4 (0x10L): assignmentsItem.courseTitle == null ? View.GONE : View.VISIBLE
        flag 5 (0x20L): assignmentsItem.courseTitle == null ? View.GONE : View.VISIBLE
        flag 6 (0x40L): safeUnbox(assignmentsItem.coTeacher) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): safeUnbox(assignmentsItem.coTeacher) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): currentRole.value == "4" ? true : !assignmentsItem.isButtonVisible(prefs.isPreviousContent)
        flag 9 (0x200L): currentRole.value == "4" ? true : !assignmentsItem.isButtonVisible(prefs.isPreviousContent)
        flag 10 (0x400L): assignmentsItem.viewStartAgainButton ? View.VISIBLE : View.GONE
        flag 11 (0x800L): assignmentsItem.viewStartAgainButton ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): hideAction ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): hideAction ? View.GONE : View.VISIBLE
    flag mapping end*/
}
