/*
 * Binds one Trip to a trip row's views. The constructor maps the view tree into a 29-slot array,
 * hands the views to the superclass, clears tags on the bound views and calls invalidateAll for a
 * first pass. setTrip and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, reads each Trip value once,
 * picks the direction-dependent labels and icon from getType(), then writes every value to the
 * views. mDirtyFlags, guarded by synchronizing on this, is the only state shared between those
 * calls.
 */
package com.dratelin.home.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dratelin.data.models.trip.Trip;
import com.dratelin.data.models.trip.TripButtonStatusEnum;
import com.dratelin.data.models.trip.TripLabelStatusEnum;
import com.dratelin.home.BR;
import com.dratelin.home.R;

/**
 * Concrete binding for the trips row; the superclass owns the view fields and mTrip, and this
 * class adds the dirty-flag bookkeeping and the code that copies Trip values into the views.
 */
public class RowDailyUpcomingTripsBindingImpl extends RowDailyUpcomingTripsBinding {

    /**
     * Stays null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views reached only by id, each mapped to its slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 10 to 28 go to views that no binding writes to, leaving slots 0 to 9 for the root
        // and the nine views executeBindings updates.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 10);
        sViewsWithIds.put(R.id.constraintLayout, 11);
        sViewsWithIds.put(R.id.appCompatImageView, 12);
        sViewsWithIds.put(R.id.vcrStatusIcon, 13);
        sViewsWithIds.put(R.id.guideline, 14);
        sViewsWithIds.put(R.id.row_daily_upcoming_trip_teacher_name_txt_view, 15);
        sViewsWithIds.put(R.id.row_trip_time_cl, 16);
        sViewsWithIds.put(R.id.row_trip_img_view_time, 17);
        sViewsWithIds.put(R.id.row_trip_location_cl, 18);
        sViewsWithIds.put(R.id.row_trip_img_location, 19);
        sViewsWithIds.put(R.id.row_trip_road_location, 20);
        sViewsWithIds.put(R.id.imageView, 21);
        sViewsWithIds.put(R.id.row_daily_upcoming_trip_background, 22);
        sViewsWithIds.put(R.id.row_daily_upcoming_trip_cl_join, 23);
        sViewsWithIds.put(R.id.row_daily_upcoming_trip_cl_time_date, 24);
        sViewsWithIds.put(R.id.view2, 25);
        sViewsWithIds.put(R.id.appCompatImageView3, 26);
        sViewsWithIds.put(R.id.row_daily_upcoming_trip_time_txt_view, 27);
        sViewsWithIds.put(R.id.row_daily_upcoming_trip_date_txt_view, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowDailyUpcomingTripsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 29 covers indexes 0 through 28, the highest slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * The array comes from mapBindings, so each index here must match the slot given to that view
     * in sViewsWithIds or in the layout.
     */
    private RowDailyUpcomingTripsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; with none registered, onFieldChange never
        // gets a field to report. The casts must follow the superclass constructor's parameter
        // order, or a view lands in the wrong field or the cast fails.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.view.View) bindings[25]
            );
        // Tags are cleared only on slots 0 to 9: the root plus the views whose text, image,
        // background or enabled state executeBindings sets.
        this.appCompatTextView.setTag(null);
        this.appCompatTextView2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rowDailyTripButton.setTag(null);
        this.rowDailyUpcomingTripClassTitleTxtView.setTag(null);
        this.rowDailyUpcomingTripCourseTitleTxtView.setTag(null);
        this.rowDailyUpcomingTripProfileImageView.setTag(null);
        this.rowDailyUpcomingTripSchoolTxtView.setTag(null);
        this.rowDailyUpcomingTripStatusTxtView.setTag(null);
        this.rowDailyUpcomingTripTimeTxt.setTag(null);
        // Links the root view to this binding so the library can find the binding from the view
        // later.
        setRootTag(root);
        // Runs last, after every field is set, so the scheduled pass can read all views; with no
        // trip set yet, that pass writes null texts and drawables and disables the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, so the starting value -1L becomes just 0x2, which
                // still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; this binding has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.trip is handled; any other id returns false and changes nothing, and a non-Trip
        // object for BR.trip throws ClassCastException at the cast.
        if (BR.trip == variableId) {
            setTrip((com.dratelin.data.models.trip.Trip) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrip(@Nullable com.dratelin.data.models.trip.Trip Trip) {
        // Null is accepted and later clears every bound view; bit 0x1 makes the next
        // executeBindings recompute everything from the new object.
        this.mTrip = Trip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding's trip property that it changed, apart from the view
        // rebind requested next.
        notifyPropertyChanged(BR.trip);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes made inside an existing Trip never
        // trigger a rebind; call setTrip again to refresh the row.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setTrip that arrives during binding sets
        // a fresh bit and gets its own pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every value in this pass comes from the same Trip, even if
        // setTrip runs meanwhile.
        Trip trip = mTrip;
        boolean tripIsButtonEnabled = false;
        String tripGetSchoolName = null;
        String tripGetTitle = null;
        String classTitleText = null;
        Drawable profileImageDrawable = null;
        String tripGetStartTimeValue = null;
        String appCompatTextView2Text = null;
        String tripLabelStatusTitle = null;
        Drawable tripTripButtonBackground = null;
        String appCompatTextViewText = null;
        Drawable tripLabelStatusBackground = null;
        String tripTripButtonTitle = null;

        // 0x3 is true when setTrip (0x1) or invalidateAll (0x2) ran; either one recomputes every
        // value.
        if ((dirtyFlags & 0x3L) != 0) {
            TripLabelStatusEnum tripLabelStatus = null;
            Boolean tripGetType = null;
            TripButtonStatusEnum tripTripButton = null;
            String tripGetBusNumberValue = null;

                // With a null trip every local keeps its default, so the views get null text and
                // backgrounds and a disabled button.
                if (trip != null) {
                    // read trip.labelStatus
                    tripLabelStatus = trip.getLabelStatus();
                    // read trip.getSchoolName()
                    tripGetSchoolName = trip.getSchoolName();
                    // read trip.title
                    tripGetTitle = trip.getTitle();
                    // read trip.isButtonEnabled()
                    tripIsButtonEnabled = trip.isButtonEnabled();
                    // read trip.getType()
                    tripGetType = trip.getType();
                    // read trip.tripButton
                    tripTripButton = trip.getTripButton();
                    // read trip.getBusNumberValue()
                    tripGetBusNumberValue = trip.getBusNumberValue();
                    // read trip.getStartTimeValue()
                    tripGetStartTimeValue = trip.getStartTimeValue();
                }

                // A missing label status leaves only the status text view's title and background
                // null.
                if (tripLabelStatus != null) {
                    // read trip.labelStatus.getTitle(context)
                    tripLabelStatusTitle = tripLabelStatus.getTitle(getRoot().getContext());
                    // read trip.labelStatus.getBackground(context)
                    tripLabelStatusBackground = tripLabelStatus.getBackground(getRoot().getContext());
                }

            // read safeUnbox(trip.getType())
            boolean safeUnboxTripGetType = ViewDataBinding.safeUnbox(tripGetType);
            // read getString(R.string.title_bus_no) + trip.getBusNumberValue()
            classTitleText = rowDailyUpcomingTripClassTitleTxtView.getResources().getString(R.string.title_bus_no) + tripGetBusNumberValue;
            // Bits 0x8, 0x20 and 0x80 record a true type, and 0x4, 0x10 and 0x40 record false.
            // They are set only on the local copy, not on mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                // safeUnbox turns a null getType() into false. Example: true gives title_trip_home
                // then school with ic_bus_blue; false or null gives school then title_trip_home
                // with ic_bus_yellow.
                if(safeUnboxTripGetType) {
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

            // With no trip button, the button gets a null background and title, but its enabled
            // state still comes from trip.isButtonEnabled().
            if (tripTripButton != null) {
                // read trip.tripButton.getBackground(context)
                tripTripButtonBackground = tripTripButton.getBackground(getRoot().getContext());
                // read trip.tripButton.getTitle(context)
                tripTripButtonTitle = tripTripButton.getTitle(getRoot().getContext());
            }
            // read (safeUnbox(trip.getType())) ? (R.string.title_trip_home) : (R.string.school)
            appCompatTextViewText = appCompatTextView.getResources().getString(safeUnboxTripGetType ? R.string.title_trip_home : R.string.school);
            // read (safeUnbox(trip.getType())) ? (R.drawable.ic_bus_blue) : (R.drawable.ic_bus_yellow)
            profileImageDrawable = AppCompatResources.getDrawable(rowDailyUpcomingTripProfileImageView.getContext(), safeUnboxTripGetType ? R.drawable.ic_bus_blue : R.drawable.ic_bus_yellow);
            // read (safeUnbox(trip.getType())) ? (R.string.school) : (R.string.title_trip_home)
            appCompatTextView2Text = appCompatTextView2.getResources().getString(safeUnboxTripGetType ? R.string.school : R.string.title_trip_home);
        }
        // Same mask as the compute block, so all twelve view updates run together and any change
        // rewrites the whole row.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.appCompatTextView, appCompatTextViewText);
            TextViewBindingAdapter.setText(this.appCompatTextView2, appCompatTextView2Text);
            ViewBindingAdapter.setBackground(this.rowDailyTripButton, tripTripButtonBackground);
            // setEnabled is called on the view directly, so a null trip leaves the default false
            // and the button disabled.
            this.rowDailyTripButton.setEnabled(tripIsButtonEnabled);
            TextViewBindingAdapter.setText(this.rowDailyTripButton, tripTripButtonTitle);
            TextViewBindingAdapter.setText(this.rowDailyUpcomingTripClassTitleTxtView, classTitleText);
            TextViewBindingAdapter.setText(this.rowDailyUpcomingTripCourseTitleTxtView, tripGetTitle);
            ImageViewBindingAdapter.setImageDrawable(this.rowDailyUpcomingTripProfileImageView, profileImageDrawable);
            TextViewBindingAdapter.setText(this.rowDailyUpcomingTripSchoolTxtView, tripGetSchoolName);
            ViewBindingAdapter.setBackground(this.rowDailyUpcomingTripStatusTxtView, tripLabelStatusBackground);
            TextViewBindingAdapter.setText(this.rowDailyUpcomingTripStatusTxtView, tripLabelStatusTitle);
            TextViewBindingAdapter.setText(this.rowDailyUpcomingTripTimeTxt, tripGetStartTimeValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
