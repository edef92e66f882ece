/*
 * Binds a Trip to the fragment_map views. setTripItem and invalidateAll record dirty bits in
 * mDirtyFlags inside synchronized blocks and request a rebind. executeBindings then swaps the bits
 * out, reads the student, trip details and school bus fields with null checks, picks the trip type
 * labels from the student type, and writes the texts and the student image. Views without
 * expressions are located through sViewsWithIds, and the constructor requires a component that
 * supplies BindingAdapters.
 */
package com.dratelin.bustracking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.bustracking.BR;
import com.dratelin.bustracking.R;
import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.data.models.trip.Trip;

public class FragmentMapBindingImpl extends FragmentMapBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts; sViewsWithIds maps the IDs of views that carry no binding
    // expression to fixed slots 9 to 13 in the bindings array.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraintLayout, 9);
    sViewsWithIds.put(R.id.row_stds_trips_time_img_view, 10);
    sViewsWithIds.put(R.id.row_student_list_trip_type_img_view, 11);
    sViewsWithIds.put(R.id.row_stds_trips_trip_type_linear_layout, 12);
    sViewsWithIds.put(R.id.map, 13);
  }

  /**
   * mboundView0 is the root, and mboundView7 and mboundView8 receive the two trip type labels
   * during executeBindings.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView7;

  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView8;

  // dirty count
  private long mDirtyFlags = -1L;

  public FragmentMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree from root and fills 14 slots: 0 to 8 for views with bound
    // values, and 9 to 13 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private FragmentMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[]bindings) {
    // Passes 0 as the local field count because no observable objects are watched, then hands each
    // slot to its public field. For example, slot 5 becomes rowStdsTripsBusNumberTxtView and slot
    // 13 becomes the map container.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.fragment.app.FragmentContainerView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (android.widget.LinearLayout) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        );
    // Fails early unless the binding component provides BindingAdapters, which executeBindings
    // needs to load the student image.
    ensureBindingComponentIsNotNull(BindingAdapters.class);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
    // setRootTag links the root view back to this binding, which a later lookup of the binding
    // from that view relies on.
    setRootTag(root);
    // Runs last, after every field is assigned, because it schedules the first binding pass, which
    // reads them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit. It overwrites any pending bits, and the 0x3 test in
        // executeBindings treats it like a trip change, so every view is rewritten.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any remaining bit means work is pending, which holds until executeBindings swaps the
        // flags to zero.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the tripItem variable is recognised; any other ID returns false without changing state.
    if (BR.tripItem == variableId) {
      setTripItem((com.dratelin.data.models.trip.Trip) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTripItem(@Nullable Trip TripItem) {
    this.mTripItem = TripItem;
    synchronized(this) {
      // 0x1 marks the trip as changed, and OR-ing keeps an invalidate bit that is already pending.
      mDirtyFlags |= 0x1L;
    }
    // Listeners of the tripItem property are notified before the rebind is requested.
    notifyPropertyChanged(BR.tripItem);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the count is 0), so no field change can require a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared together under the lock, so a setTripItem arriving during
      // this pass sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean tripItemStudentType = null;
    java.lang.String stringValueOfStringBusNumber = null;
    java.lang.String tripItemStudentBusSupervisorFullName = null;
    java.lang.String androidI18nValueOfTitleTrip = null;
    java.lang.String androidI18nValueOfTitleTrip2 = null;
    java.lang.String tripItemTripDetailsTime = null;
    java.lang.String tripItemTripDetailsTitle = null;
    java.lang.String stringValueOfTripItemSchoolBusBusNumber = null;
    java.lang.String tripItemStudentImageUrl = null;
    com.dratelin.data.models.trip.Trip tripItem = mTripItem;
    java.lang.String tripItemStudentStudentFullName = null;
    // These are the defaults used when tripItem or a nested object is null: every text stays null
    // and the student type reads as false.
    boolean tripItemStudentTypeBooleanObje = false;

    // Work happens only when the trip changed (0x1) or all bindings were invalidated (0x2).
    if ((dirtyFlags & 0x3L) != 0) {



                // Student, trip details and school bus are each checked separately, so one missing
                // part leaves only its own views empty.
                if (tripItem != null) {
                    // read tripItem.student
                    com.dratelin.data.models.trip.Student tripItemStudent = tripItem.getStudent();
                    // read tripItem.tripDetails
                    com.dratelin.data.models.trip.TripDetails tripItemTripDetails = tripItem.getTripDetails();
                    // read tripItem.schoolBus
                    com.dratelin.data.models.trip.SchoolBus tripItemSchoolBus = tripItem.getSchoolBus();


                    if (tripItemStudent != null) {
                        // read tripItem.student.type
                        tripItemStudentType = tripItemStudent.getType();
                        // read tripItem.student.busSupervisorFullName
                        tripItemStudentBusSupervisorFullName = tripItemStudent.getBusSupervisorFullName();
                        // read tripItem.student.imageUrl
                        tripItemStudentImageUrl = tripItemStudent.getImageUrl();
                        // read tripItem.student.studentFullName
                        tripItemStudentStudentFullName = tripItemStudent.getStudentFullName();
                    }
                    if (tripItemTripDetails != null) {
                        // read tripItem.tripDetails.time
                        tripItemTripDetailsTime = tripItemTripDetails.getTime();
                        // read tripItem.tripDetails.title
                        tripItemTripDetailsTitle = tripItemTripDetails.getTitle();
                    }
                    if (tripItemSchoolBus != null) {
                        // read tripItem.schoolBus.busNumber
                        stringValueOfTripItemSchoolBusBusNumber = tripItemSchoolBus.getBusNumber();
                    }
                }


                    // read (tripItem.student.type) == (true)
                    tripItemStudentTypeBooleanObje = androidx.databinding.ViewDataBinding.safeUnbox(tripItemStudentType);
				// trip type label
				androidI18nValueOfTitleTrip = tripItemStudentTypeBooleanObje ? mboundView7.getResources().getString(R.string.title_trip_school) : mboundView7.getResources().getString(R.string.title_trip_home);
				// the opposite trip type label
				androidI18nValueOfTitleTrip2 = tripItemStudentTypeBooleanObje ? mboundView8.getResources().getString(R.string.title_trip_home) : mboundView8.getResources().getString(R.string.title_trip_school);
				// read @string/title_bus_no + tripItem.schoolBus.busNumber
				stringValueOfStringBusNumber =rowStdsTripsBusNumberTxtView.getResources().getString(R.string.title_bus_no) +stringValueOfTripItemSchoolBusBusNumber;
            if((dirtyFlags & 0x3L) != 0) {
                if(tripItemStudentTypeBooleanObje) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Example: a student whose type is true gets title_trip_school in mboundView7 and
        // title_trip_home in mboundView8. With false or a null type the two are swapped, since
        // safeUnbox turns null into false.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, androidI18nValueOfTitleTrip);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, androidI18nValueOfTitleTrip2);
        // The bus number text is the title_bus_no string followed directly by the bus number, for
        // example the prefix string then 12, with no separator added here.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowStdsTripsBusNumberTxtView, stringValueOfStringBusNumber);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowStdsTripsBusSupervisorNameTxtView, tripItemStudentBusSupervisorFullName);
        // Image loading is delegated to the component's BindingAdapters, which receives the
        // student image URL even when it is null.
        mBindingComponent.getBindingAdapters().setImageUrlWithDefaultProfilePlaceholder(this.rowStdsTripsStdIconImgView, tripItemStudentImageUrl);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowStdsTripsStdNameTxtView, tripItemStudentStudentFullName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowStdsTripsTimeTxtView, tripItemTripDetailsTime);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowStdsTripsTripNameTxtView, tripItemTripDetailsTitle);
    }
  }
}
