/*
 * Binds one Lecture to a card row. The card shows the lecture's title, timeslot and preparation
 * text and has a checkbox for its selected state, and the expanded state shows or hides a details
 * block and a divider. The constructor gathers the row's views into a nine-slot array, passes them
 * to the base class, clears their binding tags and requests a first full bind. setLecture and
 * setVariable store the lecture and set a dirty bit, and executeBindings later reads those bits,
 * pulls every value from the lecture and writes them to the views. mDirtyFlags is shared by these
 * calls and is read or changed only under the instance lock.
 */
package com.dratelin.vcr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dratelin.vcr.BR;
import com.dratelin.vcr.R;

public class RowLectureBindingImpl extends RowLectureBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, and only the checkbox's parent frame is found by its id, into
        // slot 8, so every other view must be found through its binding tag.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.row_lecture_frameLayout_parent_checkBox, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

    public RowLectureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a nine-slot array: slot 0 is the root,
        // slots 1 to 7 come from binding tags, and slot 8 comes from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowLectureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, and each cast fixes which slot feeds which
        // base-class field, so the slot order must match the layout's tags.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once the views have been mapped their binding tags are cleared, and setRootTag then
        // links this binding to the root view.
        this.rootConstraintLayout.setTag(null);
        this.rowLectureCardView.setTag(null);
        this.rowLectureConstraintLayoutDetails.setTag(null);
        this.rowLectureMaterialCheckBox.setTag(null);
        this.rowLectureTxtViewPreparation.setTag(null);
        this.rowLectureTxtViewTimeSlot.setTag(null);
        this.rowLectureTxtViewTitle.setTag(null);
        this.rowLectureViewLine.setTag(null);
        setRootTag(root);
        // The first bind is scheduled here, so the row shows its defaults even before any lecture
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. It overwrites the flags, so a pending 0x1 is
                // dropped, but both bits fall under the 0x3 mask that executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a bind is still owed. The check runs under the same lock that
        // setLecture and executeBindings use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false so the caller knows this binding did not take it,
        // and a value of the wrong type fails the cast with ClassCastException.
        if (BR.lecture == variableId) {
            setLecture((com.dratelin.data.models.vcr.Lecture) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLecture(@Nullable com.dratelin.data.models.vcr.Lecture Lecture) {
        this.mLecture = Lecture;
        synchronized(this) {
            // Bit 0x1 records that the lecture changed. It is ORed in, so a pending full rebind is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.lecture);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change that arrives during
        // this bind sets bits again and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean lectureExpanded = false;
        com.dratelin.data.models.vcr.Lecture lecture = mLecture;
        java.lang.String lectureTimeslotTitle = null;
        java.lang.String lectureTitle = null;
        int lectureExpandedViewVISIBLEViewGONE = 0;
        int colorTransparentLectureBackgroundColor = 0;
        boolean lectureSelected = false;
        java.lang.String lecturePreparationTitle = null;
        int lectureExpandedViewGONEViewVISIBLE = 0;
        android.text.Spanned textViewTitleTextTitle = null;
        com.dratelin.data.models.vcr.lecturetimeslotpreparation.Timeslot lectureTimeslot = null;
        com.dratelin.data.models.vcr.lecturetimeslotpreparation.Preparation lecturePreparation = null;

        // Bits 0x1 and 0x2 both lead to the same full refresh, because there is only one variable.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null lecture every value keeps its default: no text, an unchecked box and
                // the collapsed look.
                if (lecture != null) {
                    // read lecture.timeslot
                    lectureTimeslot = lecture.getTimeslot();
                    // read lecture.title
                    lectureTitle = lecture.getTitle();
                    // read lecture.preparation
                    lecturePreparation = lecture.getPreparation();
                    // read lecture.expanded
                    lectureExpanded = lecture.getExpanded();
                    // read lecture.selected
                    lectureSelected = lecture.getSelected();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(lectureExpanded) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // Timeslot and preparation are checked separately, and if either is null its title
                // stays null.
                if (lectureTimeslot != null) {
                    // read lecture.timeslot.title
                    lectureTimeslotTitle = lectureTimeslot.getTitle();
                }


                // read android.text.Html.fromHtml(lecture.title)
                textViewTitleTextTitle = android.text.Html.fromHtml(lectureTitle);
            // expanded ? @color/lectureBackgroundColor : @color/transparent
            colorTransparentLectureBackgroundColor = lectureExpanded ? getColorFromResource(rowLectureCardView, R.color.lectureBackgroundColor) : getColorFromResource(rowLectureCardView, R.color.transparent);
            // expanded ? View.VISIBLE : View.GONE
            lectureExpandedViewVISIBLEViewGONE = ((lectureExpanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // expanded ? View.GONE : View.VISIBLE
            lectureExpandedViewGONEViewVISIBLE = ((lectureExpanded) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                if (lecturePreparation != null) {
                    // read lecture.preparation.title
                    lecturePreparationTitle = lecturePreparation.getTitle();
                }
        }
        // For example, an expanded lecture gets the lectureBackgroundColor card, a visible details
        // block and a gone divider, while a collapsed one gets a transparent card, gone details
        // and a visible divider.
        if ((dirtyFlags & 0x3L) != 0) {

            // The colour was resolved through the card view's resources.
            this.rowLectureCardView.setCardBackgroundColor(colorTransparentLectureBackgroundColor);
            this.rowLectureConstraintLayoutDetails.setVisibility(lectureExpandedViewVISIBLEViewGONE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rowLectureMaterialCheckBox, lectureSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowLectureTxtViewPreparation, lecturePreparationTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowLectureTxtViewTimeSlot, lectureTimeslotTitle);
            // The title is passed through Html.fromHtml, so markup in it shows as styled text
            // rather than as raw tags.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowLectureTxtViewTitle, textViewTitleTextTitle);
            this.rowLectureViewLine.setVisibility(lectureExpandedViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
