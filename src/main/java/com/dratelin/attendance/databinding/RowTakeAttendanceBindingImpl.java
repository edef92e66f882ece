/*
 * Data binding for a take-attendance row. Setting user sets dirty bit 0x2 and asks for a rebind,
 * and executeBindings then reads the user's photo, id, name and status and pushes them into the
 * card's views. invalidateAll sets bit 0x4 instead, and either bit makes the next pass refresh
 * every view. The radio buttons and radio group are held by RowTakeAttendanceBinding; the card,
 * photo and name views are held here.
 */
package com.dratelin.attendance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.attendance.BR;
import com.dratelin.attendance.R;
import com.dratelin.data.binding.BindingAdapters;

/**
 * Shows a student's photo, name and current absence status, checking the matching radio button
 * (present, absent, late or excused).
 */
public class RowTakeAttendanceBindingImpl extends RowTakeAttendanceBinding {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the radio group is found by id; it takes slot 7 after the tagged views 0 to 6,
        // hence the count of 8 below.
        sViewsWithIds.put(R.id.radio_group_row_take_attendance, 7);
    }
    /**
     * Slots 0 to 2 are found through their binding tags, not by id, and are kept in these fields.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final com.dratelin.core.custom.views.PublicProfileImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public RowTakeAttendanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowTakeAttendanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the layout tags, not the constructor order: present is slot 3.
        super(bindingComponent, root, 0
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[4]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[6]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[5]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[7]
            );
        // Throws unless a DataBindingComponent with BindingAdapters was given, since
        // executeBindings calls its setCircleImageUrl.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing each binding tag after mapping leaves the views' tags free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dratelin.core.custom.views.PublicProfileImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.radioButtonRowTakeAttendanceAbsent.setTag(null);
        this.radioButtonRowTakeAttendanceExcused.setTag(null);
        this.radioButtonRowTakeAttendanceLate.setTag(null);
        this.radioButtonRowTakeAttendancePresent.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; nothing is shown until it runs or executePendingBindings
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4 and drops any other pending bits; executeBindings tests 0x6,
                // and 0x4 & 0x6 = 4 is non-zero, so every view is refreshed.
                mDirtyFlags = 0x4L;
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
        // Returns false for any id other than courseName or user, so a caller knows this layout
        // has no such variable.
        if (BR.courseName == variableId) {
            setCourseName((java.lang.String) variable);
        }
        else if (BR.user == variableId) {
            setUser((com.dratelin.data.models.user.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourseName(@Nullable java.lang.String CourseName) {
        // Stored only: no dirty bit is set and executeBindings does not read it, so the row is not
        // redrawn for it.
        this.mCourseName = CourseName;
    }
    @Override
    public void setUser(@Nullable com.dratelin.data.models.user.User User) {
        this.mUser = User;
        // Bit 0x2 marks the user dirty; the lock keeps it from being lost if executeBindings
        // clears the flags at the same moment.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that user changed, then asks for a rebind pass.
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setUser during this pass sets a bit
        // again and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.dratelin.data.models.user.User user
        com.dratelin.data.models.user.User user = mUser;
        // field com.dratelin.data.models.user.User.getFullName()
        java.lang.String userFullName = null;
        // field com.dratelin.data.models.user.User.getProfilePicture()
        java.lang.String userProfilePicture = null;
        // boolean AbsenceStatus.EXCUSED == user.absenceStatus
        boolean userAbsenceStatusEXCUSEDBoolean = false;
        // boolean AbsenceStatus.LATE == user.absenceStatus
        boolean userAbsenceStatusLATEBoolean = false;
        // boolean AbsenceStatus.PRESENT == user.absenceStatus
        boolean userAbsenceStatusPRESENTBoolean = false;
        // boolean AbsenceStatus.ABSENT == user.absenceStatus
        boolean userAbsenceStatusABSENTBoolean = false;
        // com.dratelin.data.models.user.User.getStudentId()
        java.lang.String userStudentId = null;
        // field com.dratelin.data.models.user.User.absenceStatus
        com.dratelin.data.models.user.AbsenceStatus userAbsenceStatus = null;

        // Entered when bit 0x2 (user) or 0x4 (all) is set; after setUser alone, 0x2 & 0x6 = 2,
        // which is non-zero.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null user every read stays null and each status flag is false, so a null
                // photo and name are bound and no radio button is checked.
                if (user != null) {
                    // read user.absenceStatus
                    userAbsenceStatus = user.getAbsenceStatus();
                    // read user.profilePicture
                    userProfilePicture = user.getProfilePicture();
                    // read user.fullName
                    userFullName = user.getFullName();
                    // read user.studentId
                    userStudentId = user.getStudentId();
                }


                // read AbsenceStatus.EXCUSED == user.absenceStatus
                userAbsenceStatusEXCUSEDBoolean = (com.dratelin.data.models.user.AbsenceStatus.EXCUSED) == (userAbsenceStatus);
                // read AbsenceStatus.LATE == user.absenceStatus
                userAbsenceStatusLATEBoolean = (com.dratelin.data.models.user.AbsenceStatus.LATE) == (userAbsenceStatus);
                // read AbsenceStatus.PRESENT == user.absenceStatus
                userAbsenceStatusPRESENTBoolean = (com.dratelin.data.models.user.AbsenceStatus.PRESENT) == (userAbsenceStatus);
                // read AbsenceStatus.ABSENT == user.absenceStatus
                userAbsenceStatusABSENTBoolean = (com.dratelin.data.models.user.AbsenceStatus.ABSENT) == (userAbsenceStatus);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The photo goes through the component's BindingAdapters, which is why the component
            // must be present.
            this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.mboundView1, userProfilePicture);
            this.mboundView1.setUserId(userStudentId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userFullName);
            // At most one of the four is checked: enum constants compare by identity, and a null
            // status or one outside the four, such as LEFT_WITH_PERMISSION, leaves all of them
            // unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButtonRowTakeAttendanceAbsent, userAbsenceStatusABSENTBoolean);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButtonRowTakeAttendanceExcused, userAbsenceStatusEXCUSEDBoolean);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButtonRowTakeAttendanceLate, userAbsenceStatusLATEBoolean);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButtonRowTakeAttendancePresent, userAbsenceStatusPRESENTBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
