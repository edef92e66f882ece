/*
 * Fills one row_live_trips row from a Trip by reading its details, student and school bus and
 * turning them into strings. It writes those strings into six named views, two unnamed text views
 * and one image view. The setter and invalidateAll mark bits in a dirty mask and request a rebind.
 * executeBindings takes and clears the mask and, when bit 0x1 or 0x2 is set, recomputes every
 * value. Null parts of the trip give null values instead of exceptions, and the student's Boolean
 * type picks which of two string resources each trip-type label shows.
 */
package com.dratelin.bustracking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.bustracking.BR;
import com.dratelin.bustracking.R;

public class RowLiveTripsBindingImpl extends RowLiveTripsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 to 13 are found by view id, and this class never writes a value to them. Slots 0
        // to 8 are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 9);
        sViewsWithIds.put(R.id.row_stds_trips_trips_friends_image_view, 10);
        sViewsWithIds.put(R.id.row_stds_trips_time_img_view, 11);
        sViewsWithIds.put(R.id.row_student_list_trip_type_img_view, 12);
        sViewsWithIds.put(R.id.row_stds_trips_trip_type_linear_layout, 13);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * The unnamed text views in slots 7 and 8 hold the two trip-type labels.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;

    public RowLiveTripsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 slots cover indices 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RowLiveTripsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots must follow the superclass parameter order. Here slot 5 is the bus number text, 4
        // the supervisor name, 1 the student icon, 3 the student name, 6 the time and 2 the trip
        // name.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            );
        // bind: getBindingAdapters()
        ensureBindingComponentIsNotNull(com.dratelin.data.binding.BindingAdapters.class);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rowStdsTripsBusNumberTxtView.setTag(null);
        this.rowStdsTripsBusSupervisorNameTxtView.setTag(null);
        this.rowStdsTripsStdIconImgView.setTag(null);
        this.rowStdsTripsStdNameTxtView.setTag(null);
        this.rowStdsTripsTimeTxtView.setTag(null);
        this.rowStdsTripsTripNameTxtView.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass fills every view even before a trip is set, leaving them
        // with the null-derived values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask field starts with every bit set. Assigning rather than ORing drops a
                // pending 0x1, which changes nothing because both bits lead to the same full
                // recompute.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller learns this layout has no such variable.
        if (BR.tripItem == variableId) {
            setTripItem((com.dratelin.data.models.trip.Trip) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTripItem(@Nullable com.dratelin.data.models.trip.Trip TripItem) {
        this.mTripItem = TripItem;
        synchronized(this) {
            // Bit 0x1 alone passes the 0x3 test, so a new trip refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tripItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered. A change inside an existing Trip therefore shows
        // only after setTripItem or invalidateAll is called again.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Every value starts as null or false, so a missing trip, student, bus or details leaves
        // the matching views with null text.
        java.lang.String rowStdsTripsStdNameTxtViewStudentFullName = null;
        com.dratelin.data.models.trip.TripDetails tripItemTripDetails = null;
        java.lang.String tripItemSchoolBusBusNumber = null;
        long dirtyFlags = 0;
        java.lang.String rowStdsTripsTimeTxtViewTripDetailsTime = null;
        java.lang.String rowStdsTripsBusSupervisorNameTxtViewStudentBusSupervisorFullName = null;
        boolean tripItemStudentTypeJavaLangBooleanFalse = false;
        java.lang.String rowStdsTripsStdIconImgViewStudentImageUrl = null;
        java.lang.String mboundView7ResourcesRowStdsTripsTripNameTxtViewAndroidStringTitleTripSchoolRowStdsTripsTripNameTxtViewAndroidStringTitleTripHome = null;
        com.dratelin.data.models.trip.Student tripItemStudent = null;
        java.lang.String rowStdsTripsTripNameTxtViewTripDetailsTitle = null;
        java.lang.String rowStdsTripsBusNumberTxtViewRowStdsTripsBusNumberTxtViewResourcesGetStringR_string_title_bus_no = null;
        java.lang.Boolean tripItemStudentType = null;
        com.dratelin.data.models.trip.SchoolBus tripItemSchoolBus = null;
        java.lang.String mboundView8ResourcesRowStdsTripsTripNameTxtViewAndroidStringTitleTripSchoolRowStdsTripsTripNameTxtViewAndroidStringTitleTripHome = null;
        // Copies and clears under the lock, so a setTripItem during binding keeps its bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.trip.Trip tripItem = mTripItem;

        // Either bit 0x1 (new trip) or bit 0x2 (full invalidate) makes this block recompute all
        // values.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each nested object is read only if its parent is non-null. With a null trip all
                // three stay null, and so does every string derived from them.
                if (tripItem != null) {
                    // read tripItem.tripDetails
                    tripItemTripDetails = tripItem.getTripDetails();
                    // read tripItem.student
                    tripItemStudent = tripItem.getStudent();
                    // read tripItem.schoolBus
                    tripItemSchoolBus = tripItem.getSchoolBus();
                }


                if (tripItemTripDetails != null) {
                    // read tripItem.tripDetails.time
                    rowStdsTripsTimeTxtViewTripDetailsTime = tripItemTripDetails.getTime();
                    // read tripItem.tripDetails.title
                    rowStdsTripsTripNameTxtViewTripDetailsTitle = tripItemTripDetails.getTitle();
                }
                // type is a nullable Boolean; the safeUnbox call below maps null, including the
                // case of a missing student, to false.
                if (tripItemStudent != null) {
                    // read tripItem.student.type
                    tripItemStudentType = tripItemStudent.getType();
                    // read tripItem.student.busSupervisorFullName
                    rowStdsTripsBusSupervisorNameTxtViewStudentBusSupervisorFullName = tripItemStudent.getBusSupervisorFullName();
                    // read tripItem.student.imageUrl
                    rowStdsTripsStdIconImgViewStudentImageUrl = tripItemStudent.getImageUrl();
                    // read tripItem.student.studentFullName
                    rowStdsTripsStdNameTxtViewStudentFullName = tripItemStudent.getStudentFullName();
                }
                // The bus number text joins the title_bus_no resource and this number with no
                // separator. Java string concatenation turns a null number into the literal text
                // null.
                if (tripItemSchoolBus != null) {
                    // read tripItem.schoolBus.busNumber
                    tripItemSchoolBusBusNumber = tripItemSchoolBus.getBusNumber();
                }


                // read ViewDataBinding.safeUnbox(tripItem.student.type)
                tripItemStudentTypeJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(tripItemStudentType);
            // read (rowStdsTripsBusNumberTxtView.getResources().getString(R.string.title_bus_no)) + (tripItem.schoolBus.busNumber)
            rowStdsTripsBusNumberTxtViewRowStdsTripsBusNumberTxtViewResourcesGetStringR_string_title_bus_no = (rowStdsTripsBusNumberTxtView.getResources().getString(R.string.title_bus_no)) + (tripItemSchoolBusBusNumber);
            // Example: a true type sets bits 0x8 and 0x20 in the local copy of the mask, while
            // false or null sets 0x4 and 0x10.
            if((dirtyFlags & 0x3L) != 0) {
                if(tripItemStudentTypeJavaLangBooleanFalse) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            // read ViewDataBinding.safeUnbox(tripItem.student.type) ? mboundView8.getResources().getString(R.string.title_trip_home) : mboundView8.getResources().getString(R.string.title_trip_school)
            mboundView8ResourcesRowStdsTripsTripNameTxtViewAndroidStringTitleTripSchoolRowStdsTripsTripNameTxtViewAndroidStringTitleTripHome = ((tripItemStudentTypeJavaLangBooleanFalse) ? (mboundView8.getResources().getString(R.string.title_trip_home)) : (mboundView8.getResources().getString(R.string.title_trip_school)));
            // read ViewDataBinding.safeUnbox(tripItem.student.type) ? mboundView7.getResources().getString(R.string.title_trip_school) : mboundView7.getResources().getString(R.string.title_trip_home)
            mboundView7ResourcesRowStdsTripsTripNameTxtViewAndroidStringTitleTripSchoolRowStdsTripsTripNameTxtViewAndroidStringTitleTripHome = ((tripItemStudentTypeJavaLangBooleanFalse) ? (mboundView7.getResources().getString(R.string.title_trip_school)) : (mboundView7.getResources().getString(R.string.title_trip_home)));
        }
        // Runs under the same bits as the block above, so all views are written together from the
        // values just computed.
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView7 shows title_trip_school when the type is true and title_trip_home
            // otherwise; mboundView8 shows the opposite pairing. Both branches of each ternary
            // pass the same string, the one picked above. Example: a null student gives false, so
            // slot 7 gets the home string and slot 8 the school string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, tripItemStudentTypeJavaLangBooleanFalse ? mboundView7ResourcesRowStdsTripsTripNameTxtViewAndroidStringTitleTripSchoolRowStdsTripsTripNameTxtViewAndroidStringTitleTripHome : mboundView7ResourcesRowStdsTripsTripNameTxtViewAndroidStringTitleTripSchoolRowStdsTripsTripNameTxtViewAndroidStringTitleTripHome);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, tripItemStudentTypeJavaLangBooleanFalse ? mboundView8ResourcesRowStdsTripsTripNameTxtViewAndroidStringTitleTripSchoolRowStdsTripsTripNameTxtViewAndroidStringTitleTripHome : mboundView8ResourcesRowStdsTripsTripNameTxtViewAndroidStringTitleTripSchoolRowStdsTripsTripNameTxtViewAndroidStringTitleTripHome);
            // TextViewBindingAdapter.setText skips the update when the new text matches what the
            // view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowStdsTripsBusNumberTxtView, rowStdsTripsBusNumberTxtViewRowStdsTripsBusNumberTxtViewResourcesGetStringR_string_title_bus_no);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowStdsTripsBusSupervisorNameTxtView, rowStdsTripsBusSupervisorNameTxtViewStudentBusSupervisorFullName);

            // The image goes through the BindingAdapters instance from mBindingComponent, whose
            // presence the constructor checks. A null imageUrl is passed on as is.
            this.mBindingComponent.getBindingAdapters().setImageUrlWithDefaultProfilePlaceholder(this.rowStdsTripsStdIconImgView, rowStdsTripsStdIconImgViewStudentImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowStdsTripsStdNameTxtView, rowStdsTripsStdNameTxtViewStudentFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowStdsTripsTimeTxtView, rowStdsTripsTimeTxtViewTripDetailsTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowStdsTripsTripNameTxtView, rowStdsTripsTripNameTxtViewTripDetailsTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tripItem
        flag 1 (0x2L): null
    flag mapping end*/
}
