/*
 * Maps this module's layout resource ids and layout tags to binding classes for the data binding
 * library. getDataBinder turns a resource id into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected string and
 * builds the matching binding. getLayoutId goes the other way, from tag string to resource id.
 * collectDependencies names the base adapters mapper so the library can consult it too, and the
 * two nested lookups are built only when their methods are first called.
 */
package com.dratelin.bustracking;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves this module's layouts to their binding classes; unknown layouts give null or 0.
 * (Generated-style mapper for a module without a committed one.)
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout it does not handle.
   */
  private static final int LAYOUT_FRAGMENTMAP = 1;

  private static final int LAYOUT_FRAGMENTSTUDENTSTATUS = 2;

  private static final int LAYOUT_ROWLIVETRIPS = 3;

  private static final int LAYOUT_ROWSTDSTRIPS = 4;

  private static final int LAYOUT_ROWSTUDENTBUSTRACKING = 5;

  private static final int LAYOUT_ROWSTUDENTLOG = 6;

  private static final int LAYOUT_ROWSTUDENTSTATUS = 7;

  private static final int LAYOUT_ROWSTUDENTTAKEATTENDANCE = 8;

  private static final int LAYOUT_ROWTRIPLOG = 9;

  private static final int LAYOUT_ROWTRIPS = 10;

  /**
   * Sized for the ten layouts put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.bustracking.R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.bustracking.R.layout.fragment_student_status, LAYOUT_FRAGMENTSTUDENTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.bustracking.R.layout.row_live_trips, LAYOUT_ROWLIVETRIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.bustracking.R.layout.row_stds_trips, LAYOUT_ROWSTDSTRIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.bustracking.R.layout.row_student_bus_tracking, LAYOUT_ROWSTUDENTBUSTRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.bustracking.R.layout.row_student_log, LAYOUT_ROWSTUDENTLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.bustracking.R.layout.row_student_status, LAYOUT_ROWSTUDENTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.bustracking.R.layout.row_student_take_attendance, LAYOUT_ROWSTUDENTTAKEATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.bustracking.R.layout.row_trip_log, LAYOUT_ROWTRIPLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.bustracking.R.layout.row_trips, LAYOUT_ROWTRIPS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.row_trips gives 10, so the switch builds RowTripsBindingImpl. An id not
    // put above gives 0, and the method falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the inflated root names the layout; without a tag the view cannot be matched,
      // and binding stops with an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTMAP: {
          // Every case follows this pattern: the tag must equal the exact string for that layout,
          // and any other tag throws IllegalArgumentException naming the tag received.
          if ("layout/fragment_map_0".equals(tag)) {
            return new com.dratelin.bustracking.databinding.FragmentMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDENTSTATUS: {
          if ("layout/fragment_student_status_0".equals(tag)) {
            return new com.dratelin.bustracking.databinding.FragmentStudentStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_student_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLIVETRIPS: {
          if ("layout/row_live_trips_0".equals(tag)) {
            return new com.dratelin.bustracking.databinding.RowLiveTripsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_live_trips is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSTDSTRIPS: {
          if ("layout/row_stds_trips_0".equals(tag)) {
            return new com.dratelin.bustracking.databinding.RowStdsTripsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_stds_trips is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSTUDENTBUSTRACKING: {
          if ("layout/row_student_bus_tracking_0".equals(tag)) {
            return new com.dratelin.bustracking.databinding.RowStudentBusTrackingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_student_bus_tracking is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSTUDENTLOG: {
          if ("layout/row_student_log_0".equals(tag)) {
            return new com.dratelin.bustracking.databinding.RowStudentLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_student_log is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSTUDENTSTATUS: {
          if ("layout/row_student_status_0".equals(tag)) {
            return new com.dratelin.bustracking.databinding.RowStudentStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_student_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSTUDENTTAKEATTENDANCE: {
          if ("layout/row_student_take_attendance_0".equals(tag)) {
            return new com.dratelin.bustracking.databinding.RowStudentTakeAttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_student_take_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTRIPLOG: {
          if ("layout/row_trip_log_0".equals(tag)) {
            return new com.dratelin.bustracking.databinding.RowTripLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_trip_log is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTRIPS: {
          if ("layout/row_trips_0".equals(tag)) {
            return new com.dratelin.bustracking.databinding.RowTripsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_trips is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not handle the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Binding from several root views is not offered for any layout here, so the array form always
    // returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, or one not in the table, gives 0, meaning no match; for example
    // "layout/row_trip_log_0" gives R.layout.row_trip_log.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name, _all; any other id gets null from the SparseArray.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is returned so that the library also asks it about layouts this
    // mapper does not know.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested so the table is filled on the first call to convertBrIdToString, not when the mapper
   * class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder checks, so a tag found here leads back
     * to a layout that getDataBinder accepts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/fragment_map_0", com.dratelin.bustracking.R.layout.fragment_map);
      sKeys.put("layout/fragment_student_status_0", com.dratelin.bustracking.R.layout.fragment_student_status);
      sKeys.put("layout/row_live_trips_0", com.dratelin.bustracking.R.layout.row_live_trips);
      sKeys.put("layout/row_stds_trips_0", com.dratelin.bustracking.R.layout.row_stds_trips);
      sKeys.put("layout/row_student_bus_tracking_0", com.dratelin.bustracking.R.layout.row_student_bus_tracking);
      sKeys.put("layout/row_student_log_0", com.dratelin.bustracking.R.layout.row_student_log);
      sKeys.put("layout/row_student_status_0", com.dratelin.bustracking.R.layout.row_student_status);
      sKeys.put("layout/row_student_take_attendance_0", com.dratelin.bustracking.R.layout.row_student_take_attendance);
      sKeys.put("layout/row_trip_log_0", com.dratelin.bustracking.R.layout.row_trip_log);
      sKeys.put("layout/row_trips_0", com.dratelin.bustracking.R.layout.row_trips);
    }
  }
}
