/*
 * Fills one row_vcr card from a VcrResponse and a Prefs: the text fields, the visibility of
 * several sections, the vendor icon, a progress bar and the "more" area. Setters, invalidateAll
 * and property notifications from the observed VcrResponse set bits in mDirtyFlags and request a
 * rebind. executeBindings copies and clears those bits, then recomputes and applies only the
 * groups whose mask matches. Each mask joins the full-refresh bit 0x20 and the item bit 0x1 to
 * whatever else the group reads; for example, 0x29 for the progress bar adds the deleting bit 0x8.
 * The User variable is stored but never read here.
 */
package com.dratelin.vcr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.vcr.BR;
import com.dratelin.vcr.R;

public class RowVcrBindingImpl extends RowVcrBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have ids but no bound expressions. mapBindings puts them at indices 14 to
        // 17, after the expression-bound views at 0 to 13.
        sViewsWithIds.put(R.id.constraintLayout, 14);
        sViewsWithIds.put(R.id.image_view_row_vcr_more, 15);
        sViewsWithIds.put(R.id.row_vcr_img_view_time, 16);
        sViewsWithIds.put(R.id.row_vcr_img_view_course, 17);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView5;

    public RowVcrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 18 slots: 0 to 13 for views with bound values, and 14 to 17 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private RowVcrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves a single observable slot, slot 0, which setVcrItem fills through
        // updateRegistration.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // executeBindings calls mBindingComponent.getBindingAdapters(), so this check makes a
        // missing binding component fail at construction rather than at the first bind.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        this.linearLayout.setTag(null);
        this.linearLayoutRecorded.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.relativeLayoutRowVcrMore.setTag(null);
        this.rowVcrImgViewCoTeacher.setTag(null);
        this.rowVcrImgViewGrade.setTag(null);
        this.rowVcrImgViewVendorIcon.setTag(null);
        this.rowVcrTxtViewCoTeacher.setTag(null);
        this.rowVcrTxtViewGrade.setTag(null);
        this.rowVcrTxtViewGradeCourse.setTag(null);
        this.rowVcrTxtViewTime.setTag(null);
        this.rowVcrTxtViewTitleNew.setTag(null);
        this.rowVcrTxtViewVendorNew.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with just 0x20, so the first pass runs every group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings (0x21, 0x23, 0x29, 0x31),
                // so setting it alone forces a full refresh.
                mDirtyFlags = 0x20L;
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
        // Checks the id against the three known variables; an unknown id returns false and changes
        // nothing.
        if (BR.prefs == variableId) {
            setPrefs((com.dratelin.data.prefs.Prefs) variable);
        }
        else if (BR.user == variableId) {
            setUser((com.dratelin.data.models.user.User) variable);
        }
        else if (BR.vcrItem == variableId) {
            setVcrItem((com.dratelin.data.models.vcr.VcrResponse) variable);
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
            // 0x2 appears only in mask 0x23, so a new Prefs recomputes just the canEdit-based
            // visibility of relativeLayoutRowVcrMore.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.prefs);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.dratelin.data.models.user.User User) {
        // There is no dirty bit and no rebind request, so a new User changes nothing on screen.
        this.mUser = User;
    }
    @Override
    public void setVcrItem(@Nullable com.dratelin.data.models.vcr.VcrResponse VcrItem) {
        // Registers the item in observable slot 0 so its property notifications reach
        // onFieldChange; a later call replaces that registration with the new item.
        updateRegistration(0, VcrItem);
        this.mVcrItem = VcrItem;
        synchronized(this) {
            // 0x1 is in every group mask, so a new item refreshes all bound views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vcrItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered; any other slot id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeVcrItem((com.dratelin.data.models.vcr.VcrResponse) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVcrItem(com.dratelin.data.models.vcr.VcrResponse VcrItem, int fieldId) {
        // BR._all means every property may have changed. It maps to 0x1, which reruns all groups.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.deleting) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.canShowTeacherName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Notifications for any other property, such as the title, return false and cause no
        // rebind. Those views update only on setVcrItem, a BR._all notification or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps bits set by setters that run during this
            // pass for the next pass.
            mDirtyFlags = 0;
        }
        com.dratelin.data.prefs.Prefs prefs = mPrefs;
        com.dratelin.data.models.vcr.VcrResponse vcrItem = mVcrItem;
        int vendorIconBackground = 0;
        java.lang.String vcrItemTagColor = null;
        java.lang.String vcrItemCoursesGet0Title = null;
        java.lang.String vcrItemLectureNames = null;
        java.lang.String vcrItemTitle = null;
        java.lang.String vcrItemVendorName = null;
        java.lang.String vcrItemFullName = null;
        java.lang.String vcrItemDateAndTime = null;
        int vcrItemLecturesGoneVisible = 0;
        int vcrItemRecordedVisibleGone = 0;
        int vcrItemCoTeacherVisibleGone = 0;
        int vcrItemDeletingVisibleGone = 0;
        int vcrItemCanShowTeacherNameVisibleGone = 0;
        boolean androidSafeUnboxVcrItemCanEdit = false;
        boolean prefsIsCurrentSemester = false;
        int relativeLayoutRowVcrMoreVisibility = 0;

        // The drawable is a constant, but it is set only when the 0x21 group will be applied, the
        // same case in which the icon call reads it.
        if ((dirtyFlags & 0x21L) != 0) {
            vendorIconBackground = com.dratelin.core.R.drawable.ic_vcr_vendor_background;
        }

        // 0x3b is the union of 0x21, 0x31, 0x29 and 0x23, so all item reads are skipped when no
        // group is dirty.
        if ((dirtyFlags & 0x3bL) != 0) {


            if ((dirtyFlags & 0x21L) != 0) {
                java.util.List<com.dratelin.data.models.vcr.Course> vcrItemCourses = null;
                java.util.List<com.dratelin.data.models.vcr.Lecture> vcrItemLectures = null;
                com.dratelin.data.models.vcr.vendor.Vendor vcrItemVendor = null;
                com.dratelin.data.models.vcr.Course vcrItemCoursesGet0 = null;
                boolean vcrItemRecorded = false;
                java.lang.Boolean vcrItemCoTeacher = null;

                // With a null item every read is skipped, leaving null texts and false flags.
                // These hide the recorded, co-teacher and grade views.
                if (vcrItem != null) {
                    // read vcrItem.tagColor
                    vcrItemTagColor = vcrItem.getTagColor(getRoot().getContext());
                    // read vcrItem.courses
                    vcrItemCourses = vcrItem.getCourses();
                    // read vcrItem.lectureNames
                    vcrItemLectureNames = vcrItem.getLectureNames();
                    // read vcrItem.title
                    vcrItemTitle = vcrItem.getTitle();
                    // read vcrItem.lectures
                    vcrItemLectures = vcrItem.getLectures();
                    // read vcrItem.vendor
                    vcrItemVendor = vcrItem.getVendor();
                    // read vcrItem.recorded
                    vcrItemRecorded = vcrItem.isRecorded();
                    // read vcrItem.fullName
                    vcrItemFullName = vcrItem.getFullName();
                    // read vcrItem.coTeacher
                    vcrItemCoTeacher = vcrItem.getCoTeacher();
                    // read vcrItem.dateAndTime
                    vcrItemDateAndTime = vcrItem.getDateAndTime();
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(vcrItemRecorded) {
                            // The recorded result bits 0x100 and 0x200 go only into the local
                            // copy, and no later test reads them.
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read vcrItem.lectures == null
                    boolean vcrItemLecturesNull = vcrItemLectures == null;
                    // read vcrItem.recorded ? View.VISIBLE : View.GONE
                    vcrItemRecordedVisibleGone = vcrItemRecorded ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read vcrItem.coTeacher == true
                    boolean androidSafeUnboxVcrItemCoTeacher = androidx.databinding.ViewDataBinding.safeUnbox(vcrItemCoTeacher);
                // A null lectures list hides both grade views; an empty but non-null list still
                // shows them.
                if((dirtyFlags & 0x21L) != 0) {
                    if(vcrItemLecturesNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // safeUnbox turns a null coTeacher into false, so a missing value hides
                // linearLayout.
                if((dirtyFlags & 0x21L) != 0) {
                    if(androidSafeUnboxVcrItemCoTeacher) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // Only the first course is shown. A null or empty list leaves the course text
                    // null, and a list of three shows just the title at index 0.
                    if (vcrItemCourses != null && !vcrItemCourses.isEmpty()) {
                        // read vcrItem.courses.get(0)
                        vcrItemCoursesGet0 = vcrItemCourses.get(0);
                    }
                    if (vcrItemVendor != null) {
                        // read vcrItem.vendor.name
                        vcrItemVendorName = vcrItemVendor.getName();
                    }
                    // read vcrItem.lectures == null ? View.GONE : View.VISIBLE
                    vcrItemLecturesGoneVisible = vcrItemLecturesNull ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read vcrItem.coTeacher == true ? View.VISIBLE : View.GONE
                    vcrItemCoTeacherVisibleGone = androidSafeUnboxVcrItemCoTeacher ? android.view.View.VISIBLE : android.view.View.GONE;
                    // A null first element also leaves the course text null.
                    if (vcrItemCoursesGet0 != null) {
                        // read vcrItem.courses.get(0).title
                        vcrItemCoursesGet0Title = vcrItemCoursesGet0.getTitle();
                    }
            }
            // This group reruns on a new item, a canShowTeacherName notification (0x10) or a full
            // refresh.
            if((dirtyFlags & 0x31L) != 0) {
                java.lang.Boolean vcrItemCanShowTeacherName = null;

                if (vcrItem != null) {
                    // read vcrItem.canShowTeacherName
                    vcrItemCanShowTeacherName = vcrItem.getCanShowTeacherName();
                }


                    // read vcrItem.canShowTeacherName == true
                    boolean androidSafeUnboxVcrItemCanShowTeacherName = androidx.databinding.ViewDataBinding.safeUnbox(vcrItemCanShowTeacherName);
                // safeUnbox makes a null canShowTeacherName count as false, which hides both
                // co-teacher views.
                if((dirtyFlags & 0x31L) != 0) {
                    if(androidSafeUnboxVcrItemCanShowTeacherName) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read vcrItem.canShowTeacherName == true ? View.VISIBLE : View.GONE
                    vcrItemCanShowTeacherNameVisibleGone = androidSafeUnboxVcrItemCanShowTeacherName ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // This group needs only the item's deleting flag, which is why a deleting notification
            // can skip every other read.
            if((dirtyFlags & 0x29L) != 0) {
                boolean vcrItemDeleting = false;

                if (vcrItem != null) {
                    // read vcrItem.deleting
                    vcrItemDeleting = vcrItem.getDeleting();
                }
                if((dirtyFlags & 0x29L) != 0) {
                    if(vcrItemDeleting) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read vcrItem.deleting ? View.VISIBLE : View.GONE
                    vcrItemDeletingVisibleGone = vcrItemDeleting ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // canEdit is recomputed when either the item or the prefs changes, because the
            // visibility of the "more" area combines both.
            if((dirtyFlags & 0x23L) != 0) {
                java.lang.Boolean vcrItemCanEdit = null;

                if (vcrItem != null) {
                    // read vcrItem.canEdit
                    vcrItemCanEdit = vcrItem.getCanEdit();
                }


                    // read vcrItem.canEdit == true
                    androidSafeUnboxVcrItemCanEdit = androidx.databinding.ViewDataBinding.safeUnbox(vcrItemCanEdit);
                if((dirtyFlags & 0x23L) != 0) {
                    // Bit 0x80 records canEdit as true and gates the prefs read below. Unlike the
                    // other result bits, it is read later in this pass.
                    if(androidSafeUnboxVcrItemCanEdit) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        // isCurrentSemester is read only when canEdit is true; a null Prefs leaves it false.
        if ((dirtyFlags & 0x80L) != 0) {

                if (prefs != null) {
                    // read prefs.isCurrentSemester()
                    prefsIsCurrentSemester = prefs.isCurrentSemester();
                }
        }
        // For example, canEdit true with isCurrentSemester true gives VISIBLE, and canEdit null or
        // false gives GONE without consulting prefs. canEdit true with null prefs also gives GONE.
        if ((dirtyFlags & 0x23L) != 0) {

                // read vcrItem.canEdit == true ? prefs.isCurrentSemester() : false
                boolean vcrItemCanEditPrefsIsCurrentSemester = androidSafeUnboxVcrItemCanEdit ? prefsIsCurrentSemester : false;
            if((dirtyFlags & 0x23L) != 0) {
                if(vcrItemCanEditPrefsIsCurrentSemester) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                relativeLayoutRowVcrMoreVisibility = vcrItemCanEditPrefsIsCurrentSemester ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The texts, the vendor icon and the linearLayout, recorded and grade visibilities all
        // come from the item alone, so they share mask 0x21.
        if ((dirtyFlags & 0x21L) != 0) {

            this.linearLayout.setVisibility(vcrItemCoTeacherVisibleGone);
            this.linearLayoutRecorded.setVisibility(vcrItemRecordedVisibleGone);
            this.rowVcrImgViewGrade.setVisibility(vcrItemLecturesGoneVisible);
            // This is the call that needs the binding component checked in the constructor. It
            // passes the constant drawable, the name "background" and the item's tag color to
            // setImageViewVectorColor.
            this.mBindingComponent.getBindingAdapters().setImageViewVectorColor(this.rowVcrImgViewVendorIcon, vendorIconBackground, "background", vcrItemTagColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowVcrTxtViewCoTeacher, vcrItemFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowVcrTxtViewGrade, vcrItemLectureNames);
            this.rowVcrTxtViewGrade.setVisibility(vcrItemLecturesGoneVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowVcrTxtViewGradeCourse, vcrItemCoursesGet0Title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowVcrTxtViewTime, vcrItemDateAndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowVcrTxtViewTitleNew, vcrItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowVcrTxtViewVendorNew, vcrItemVendorName);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // mboundView5 is the ProgressBar at index 5, shown only while the item reports
            // deleting.
            this.mboundView5.setVisibility(vcrItemDeletingVisibleGone);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.relativeLayoutRowVcrMore.setVisibility(relativeLayoutRowVcrMoreVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The co-teacher icon and text share one visibility, while the text content is set in
            // the 0x21 group. So a canShowTeacherName change leaves the text untouched.
            this.rowVcrImgViewCoTeacher.setVisibility(vcrItemCanShowTeacherNameVisibleGone);
            this.rowVcrTxtViewCoTeacher.setVisibility(vcrItemCanShowTeacherNameVisibleGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vcrItem
        flag 1 (0x2L): prefs
        flag 3 (0x8L): vcrItem.deleting
        flag 4 (0x10L): vcrItem.canShowTeacherName
        flag 5 (0x20L): null
        flag 6 (0x40L): vcrItem.canEdit == true ? prefs.isCurrentSemester() : false
        flag 7 (0x80L): vcrItem.canEdit == true ? prefs.isCurrentSemester() : false
    flag mapping end*/
}
