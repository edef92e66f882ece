/*
 * Fills the trip row's views from one Trip and refreshes them on demand. Setting a trip or
 * invalidating records a dirty bit in mDirtyFlags under the object's lock and requests a rebind;
 * executeBindings later takes and clears those bits, reads the trip's details, student, bus and
 * type, and writes the derived strings and the student image into the views. The boolean type
 * decides which of two string resources each of the two appCompatTextView labels shows, always
 * opposite to each other. A non-null binding component that provides BindingAdapters is required
 * from construction on.
 */
package com.dratelin.bustracking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratelin.bustracking.BR;
import com.dratelin.bustracking.R;
import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.data.models.trip.SchoolBus;
import com.dratelin.data.models.trip.Student;
import com.dratelin.data.models.trip.Trip;
import com.dratelin.data.models.trip.TripDetails;

/**
 * Only tripItem is bindable and no observable fields are watched, so a change made inside a Trip
 * reaches the views only when setTripItem or invalidateAll is called again.
 */
public class RowStdsTripsBindingImpl extends RowStdsTripsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the bindings array for views found by id rather than by tag;
     * slots 9 to 15 are filled this way, while slots 0 to 8 hold the root and the views that
     * executeBindings writes to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 9);
        sViewsWithIds.put(R.id.row_stds_trips_trip_log_image_view, 10);
        sViewsWithIds.put(R.id.row_stds_trips_trips_friends_image_view, 11);
        sViewsWithIds.put(R.id.row_stds_trips_time_img_view, 12);
        sViewsWithIds.put(R.id.row_student_list_trip_type_img_view, 13);
        sViewsWithIds.put(R.id.row_stds_trips_trip_type_linear_layout, 14);
        sViewsWithIds.put(R.id.imageView, 15);
    }
    /**
     * Root CardView of the row, from slot 0; kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public RowStdsTripsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover indices 0 through 15, the highest being imageView at 15 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RowStdsTripsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast slot must match the parent constructor's parameter order; for example slot 8
        // becomes appCompatTextView, slot 7 appCompatTextView2 and slot 1 the student icon. The 0
        // is the count of observed local fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            );
        // Fails at construction when the component is null or lacks BindingAdapters, since
        // executeBindings calls getBindingAdapters on mBindingComponent to load the student image.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        // These tags only served to find the views in mapBindings, so they are reset to null.
        this.appCompatTextView.setTag(null);
        this.appCompatTextView2.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.rowStdsTripsBusNumberTxtView.setTag(null);
        this.rowStdsTripsBusSupervisorNameTxtView.setTag(null);
        this.rowStdsTripsStdIconImgView.setTag(null);
        this.rowStdsTripsStdNameTxtView.setTag(null);
        this.rowStdsTripsTimeTxtView.setTag(null);
        this.rowStdsTripsTripNameTxtView.setTag(null);
        // Links the root view to this binding so a later bind on the same view returns this
        // object.
        setRootTag(root);
        // Makes the first executeBindings write every bound view even before any trip is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so any pending bits are replaced; 0x2 is the full-refresh
                // bit, which executeBindings treats like the trip bit 0x1 through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or invalidateAll until the next executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding untouched and returns false; a non-Trip value for
        // tripItem throws ClassCastException at the cast.
        if (BR.tripItem == variableId) {
            setTripItem((Trip) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTripItem(@Nullable Trip TripItem) {
        this.mTripItem = TripItem;
        synchronized(this) {
            // Bit 0x1 marks the trip as changed; OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for tripItem are told of the change before the rebind is requested.
        notifyPropertyChanged(BR.tripItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits inside the lock means a setter running during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String androidStringSchoolTitleTripHomeAppCompatTextView2 = null;
        String rowStdsTripsBusNumberTxtViewAndroidStringTitleBusNoStudentBusNumber = null;
        String tripStudentImageUrl = null;
        boolean typeBool = false;
        SchoolBus tripSchoolBus = null;
        String studentStudentFullName = null;
        String androidStringTitleTripHomeSchoolAppCompatTextView = null;
        TripDetails tripDetails = null;
        Student tripStudent = null;
        Boolean tripType = null;
        String studentBusNumber = null;
        String stdsBusSupervisorFullNameString = null;
        String tripDetailsTitle = null;
        String tripDetailsTime = null;

        // Either bit 0x1 or 0x2 means the trip must be read again; every value starts as null, so
        // a null trip or a null part of it reaches the matching views as null.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read tripItem
                    Trip tripItem = mTripItem;
                // A null trip leaves details, student, type and bus null, so the later reads on
                // them are skipped and safeUnbox turns the null type into false.
                if (tripItem != null) {
                    // read tripItem.tripDetails
                    tripDetails = tripItem.getTripDetails();
                    // read tripItem.student
                    tripStudent = tripItem.getStudent();
                    // read tripItem.type
                    tripType = tripItem.getType();
                    // read tripItem.schoolBus
                    tripSchoolBus = tripItem.getSchoolBus();
                }

                    // read safe_unbox(tripItem.type)
                    typeBool = ViewDataBinding.safeUnbox(tripType);
                if((dirtyFlags & 0x3L) != 0) {
                    if(typeBool) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }
                if (tripDetails != null) {
                    // read tripItem.tripDetails.time
                    tripDetailsTime = tripDetails.getTime();
                    // read tripItem.tripDetails.title
                    tripDetailsTitle = tripDetails.getTitle();
                }
                // Supervisor name, image URL and student name all come from the student, so a trip
                // without one passes null for all three.
                if (tripStudent != null) {
                    // read tripItem.student.busSupervisorFullName
                    stdsBusSupervisorFullNameString = tripStudent.getBusSupervisorFullName();
                    // read tripItem.student.imageUrl
                    tripStudentImageUrl = tripStudent.getImageUrl();
                    // read tripItem.student.studentFullName
                    studentStudentFullName = tripStudent.getStudentFullName();
                }
                // Bus number stays null when the trip has no school bus.
                if (tripSchoolBus != null) {
                    // read tripItem.schoolBus.busNumber
                    studentBusNumber = tripSchoolBus.getBusNumber();
                }

                    // read safe_unbox(tripItem.type) ? @string/school : @string/title_trip_home
                    androidStringSchoolTitleTripHomeAppCompatTextView2 = this.appCompatTextView2.getResources().getString(((typeBool) ? R.string.school : R.string.title_trip_home));
                    // read safe_unbox(tripItem.type) ? @string/title_trip_home : @string/school
                    androidStringTitleTripHomeSchoolAppCompatTextView = this.appCompatTextView.getResources().getString(((typeBool) ? R.string.title_trip_home : R.string.school));
                    // read (@string/title_bus_no) + (tripItem.schoolBus.busNumber)
                    rowStdsTripsBusNumberTxtViewAndroidStringTitleBusNoStudentBusNumber = this.rowStdsTripsBusNumberTxtView.getResources().getString(R.string.title_bus_no) + studentBusNumber;
        }

        // Worked case: type true gives appCompatTextView the title_trip_home string and
        // appCompatTextView2 the school string; false or a null type swaps them. The bus number
        // view shows the title_bus_no string directly followed by the number, with no separator
        // added.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.appCompatTextView, androidStringTitleTripHomeSchoolAppCompatTextView);
            TextViewBindingAdapter.setText(this.appCompatTextView2, androidStringSchoolTitleTripHomeAppCompatTextView2);
            TextViewBindingAdapter.setText(this.rowStdsTripsBusNumberTxtView, rowStdsTripsBusNumberTxtViewAndroidStringTitleBusNoStudentBusNumber);
            TextViewBindingAdapter.setText(this.rowStdsTripsBusSupervisorNameTxtView, stdsBusSupervisorFullNameString);
            // The image URL, null when there is no student, goes through the component's adapter
            // rather than a plain setter; the time, trip-log, friends and trip-type image views
            // are never written here.
            this.mBindingComponent.getBindingAdapters().setImageUrlWithDefaultProfilePlaceholder(this.rowStdsTripsStdIconImgView, tripStudentImageUrl);
            TextViewBindingAdapter.setText(this.rowStdsTripsStdNameTxtView, studentStudentFullName);
            TextViewBindingAdapter.setText(this.rowStdsTripsTimeTxtView, tripDetailsTime);
            TextViewBindingAdapter.setText(this.rowStdsTripsTripNameTxtView, tripDetailsTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
