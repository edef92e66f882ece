/*
 * Binds one trip row to a Trip and the current UserRole. The setters store the value, set bit 0x1
 * for the trip or 0x2 for the role, and request a rebind. executeBindings takes and clears the
 * bits under the lock and refreshes only the matching views, with 0x4 meaning refresh all. Trip
 * data fills the title, school, time, bus number and supervisor texts, and the trip's boolean type
 * swaps the bus icon and the order of the home and school labels. The role only decides whether
 * the friends icon is shown.
 */
package com.dratelin.bustracking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.bustracking.BR;
import com.dratelin.bustracking.R;

public class RowTripsBindingImpl extends RowTripsBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 10 to 15 hold views found by id; the constructor casts them to the two constraint
        // layouts, the logs, time and trip-type icons, and the plain ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 10);
        sViewsWithIds.put(R.id.image_view_row_trips_logs, 11);
        sViewsWithIds.put(R.id.row_student_list_time_img_view, 12);
        sViewsWithIds.put(R.id.row_student_list_trip_type_img_view, 13);
        sViewsWithIds.put(R.id.row_student_list_trip_type_linear_layout, 14);
        sViewsWithIds.put(R.id.imageView, 15);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public RowTripsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 sizes the bindings array to slots 0 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RowTripsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's parameter order, not in slot order, so each
        // cast index must name the view the layout put there; a mismatch fails at runtime with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            );
        // The tags of the bound views are cleared once those views are located; the views at slots
        // 10 to 15 are not touched.
        this.appCompatTextView.setTag(null);
        this.appCompatTextView2.setTag(null);
        this.imageViewRowTripsFriends.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.rowStudentListBusSupervisorNameTxtView.setTag(null);
        this.rowStudentListSchoolTxtView.setTag(null);
        this.rowStudentListStdIconImgView.setTag(null);
        this.rowStudentListStdLevelSectionTxtView.setTag(null);
        this.rowStudentListStdNameTxtView.setTag(null);
        this.rowStudentListTimeTxtView.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, which matches both masks 0x5 and 0x6, so the first pass fills every view
        // even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits instead of adding to them, since 0x4 already covers
                // both groups.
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
        if (BR.trip == variableId) {
            setTrip((com.dratelin.data.models.trip.Trip) variable);
        }
        else if (BR.userRole == variableId) {
            setUserRole((com.dratelin.data.models.user.UserRole) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrip(@Nullable com.dratelin.data.models.trip.Trip Trip) {
        // Stores the trip before flagging it so the next pass reads the new value; 0x1 matches
        // only the 0x5 mask, so the friends icon is left as it is.
        this.mTrip = Trip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.trip);
        super.requestRebind();
    }
    @Override
    public void setUserRole(@Nullable com.dratelin.data.models.user.UserRole UserRole) {
        // 0x2 matches only the 0x6 mask, so a role change touches only the friends icon's
        // visibility.
        this.mUserRole = UserRole;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userRole);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed together under the lock; a setter called mid-pass sets a
        // new bit and schedules another pass, so its change is not dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.trip.Trip trip = mTrip;
        com.dratelin.data.models.user.UserRole userRole = mUserRole;
        java.lang.String tripSchoolName = null;
        boolean tripType = false;
        java.lang.String tripTitleValue = null;
        java.lang.String stringTripStringSchool = null;
        java.lang.Boolean tripType1 = null;
        android.graphics.drawable.Drawable tripStdIconImgViewAndroidDrawableIcBusBlueTripStdIconImgViewAndroi = null;
        java.lang.String tripTimeValue = null;
        java.lang.String stringTripStringTripHome = null;
        boolean userRoleEqualsStudent = false;
        int userRoleEqualsStudentViewGoneViewVisible = 0;
        java.lang.String stringTitleBusNoTripBusNumberValue = null;
        java.lang.String tripBusNumberValue = null;
        boolean tripBusSupervisorNameValueNull = false;
        java.lang.String tripBusSupervisorNameValue = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null trip leaves every text null and the type null, which safeUnbox turns into
                // false.
                if (trip != null) {
                    // read trip.schoolName
                    tripSchoolName = trip.getSchoolName();
                    // read trip.titleValue
                    tripTitleValue = trip.getTitleValue();
                    // read trip.timeValue
                    tripTimeValue = trip.getTimeValue();
                    // read trip.type
                    tripType1 = trip.getType();
                    // read trip.busNumberValue
                    tripBusNumberValue = trip.getBusNumberValue();
                    // read trip.busSupervisorNameValue
                    tripBusSupervisorNameValue = trip.getBusSupervisorNameValue();
                }


                // read safeUnbox(trip.type)
                tripType = ViewDataBinding.safeUnbox(tripType1);


                // read @string/title_bus_no + trip.busNumberValue
                stringTitleBusNoTripBusNumberValue = rowStudentListStdLevelSectionTxtView.getResources().getString(R.string.title_bus_no) + tripBusNumberValue;


                // read trip.busSupervisorNameValue != null
                tripBusSupervisorNameValueNull = (tripBusSupervisorNameValue) != (null);
            // These bits only record the chosen branches in the local copy; mDirtyFlags is
            // unaffected.
            if((dirtyFlags & 0x5L) != 0) {
                if(tripType) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= tripBusSupervisorNameValueNull ? 0x400L : 0x200L;
            }
                // A true type yields the blue bus icon; a false or missing type yields the yellow
                // one.
                if(tripType) {
                    // read getContext(rowStudentListStdIconImgView)
                    tripStdIconImgViewAndroidDrawableIcBusBlueTripStdIconImgViewAndroi = androidx.appcompat.content.res.AppCompatResources.getDrawable(rowStudentListStdIconImgView.getContext(), R.drawable.ic_bus_blue);
                }
                else {
                    // read getContext(rowStudentListStdIconImgView)
                    tripStdIconImgViewAndroidDrawableIcBusBlueTripStdIconImgViewAndroi = androidx.appcompat.content.res.AppCompatResources.getDrawable(rowStudentListStdIconImgView.getContext(), R.drawable.ic_bus_yellow);
                }
                // read safeUnbox(trip.type) ? @string/title_trip_home : @string/school
                stringTripStringTripHome = ((tripType) ? (appCompatTextView.getResources().getString(R.string.title_trip_home)) : (appCompatTextView.getResources().getString(R.string.school)));
                // read safeUnbox(trip.type) ? @string/school : @string/title_trip_home
                stringTripStringSchool = ((tripType) ? (appCompatTextView2.getResources().getString(R.string.school)) : (appCompatTextView2.getResources().getString(R.string.title_trip_home)));
        }
        // Only the role's identity matters: STUDENT hides the friends icon, and any other role,
        // null included, shows it.
        if ((dirtyFlags & 0x6L) != 0) {



                // read userRole == com.dratelin.data.models.user.UserRole.STUDENT
                userRoleEqualsStudent = (userRole) == (com.dratelin.data.models.user.UserRole.STUDENT);
            if((dirtyFlags & 0x6L) != 0) {
                if(userRoleEqualsStudent) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read userRole == com.dratelin.data.models.user.UserRole.STUDENT ? View.GONE : View.VISIBLE
                userRoleEqualsStudentViewGoneViewVisible = ((userRoleEqualsStudent) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: after setTrip alone the flags are 0x1; 0x1 & 0x5 runs this block, while 0x1 &
        // 0x6 is zero, so the friends icon block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: type true puts title_trip_home in appCompatTextView and school in
            // appCompatTextView2, and false swaps them, so the two labels always show both strings
            // in opposite order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView, stringTripStringTripHome);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView2, stringTripStringSchool);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowStudentListBusSupervisorNameTxtView, tripBusSupervisorNameValue);
            // The supervisor name view is shown only when the name is non-null, so a null name
            // hides the line instead of leaving it blank.
            this.rowStudentListBusSupervisorNameTxtView.setVisibility(tripBusSupervisorNameValueNull ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowStudentListSchoolTxtView, tripSchoolName);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.rowStudentListStdIconImgView, tripStdIconImgViewAndroidDrawableIcBusBlueTripStdIconImgViewAndroi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowStudentListStdLevelSectionTxtView, stringTitleBusNoTripBusNumberValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowStudentListStdNameTxtView, tripTitleValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowStudentListTimeTxtView, tripTimeValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Applied only when the role or a full refresh is flagged.
            this.imageViewRowTripsFriends.setVisibility(userRoleEqualsStudentViewGoneViewVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
