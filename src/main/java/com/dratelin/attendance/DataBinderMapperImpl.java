/*
 * Turns Android layout resource ids into data-binding objects for four attendance layouts, and
 * answers the reverse and name lookups for the binding library. getDataBinder first maps the
 * resource id through INTERNAL_LAYOUT_ID_LOOKUP to a small local constant, then checks the root
 * view's tag string before building the matching binding class. getLayoutId maps a tag string back
 * to a resource id through InnerLayoutIdLookup, and convertBrIdToString maps numeric
 * binding-variable ids to their names through InnerBrLookup. collectDependencies returns the
 * mappers of the other modules whose layouts are handled elsewhere.
 */
package com.dratelin.attendance;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.attendance.databinding.BottomSheetEditAttendanceBindingImpl;
import com.dratelin.attendance.databinding.RowAttendanceBindingImpl;
import com.dratelin.attendance.databinding.RowEditAttendanceBindingImpl;
import com.dratelin.attendance.databinding.RowTakeAttendanceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings({"unchecked","deprecation"})
public class DataBinderMapperImpl extends DataBinderMapper {

  // Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
  // only mean "layout not handled here".
  private static final int LAYOUT_BOTTOMSHEETEDITATTENDANCE = 1;

  private static final int LAYOUT_ROWATTENDANCE = 2;

  private static final int LAYOUT_ROWEDITATTENDANCE = 3;

  private static final int LAYOUT_ROWTAKEATTENDANCE = 4;

  // Keyed by R.layout id with the local constants as values; its four entries are the only layouts
  // getDataBinder can build.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.attendance.R.layout.bottom_sheet_edit_attendance, LAYOUT_BOTTOMSHEETEDITATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.attendance.R.layout.row_attendance, LAYOUT_ROWATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.attendance.R.layout.row_edit_attendance, LAYOUT_ROWEDITATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.attendance.R.layout.row_take_attendance, LAYOUT_ROWTAKEATTENDANCE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layout id not put in the static block reads as 0, skips the whole branch and ends in a
    // null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout must come with a tag; a null tag throws instead of returning null, so a
      // view not inflated through data binding fails loudly.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMSHEETEDITATTENDANCE: {
          // Only the exact "_0" tag is accepted; e.g. row_attendance maps to 2, and tag
          // "layout/row_attendance_0" yields RowAttendanceBindingImpl, while any other tag throws
          // IllegalArgumentException naming the received value.
          if ("layout/bottom_sheet_edit_attendance_0".equals(tag)) {
            return new BottomSheetEditAttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_edit_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWATTENDANCE: {
          if ("layout/row_attendance_0".equals(tag)) {
            return new RowAttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWEDITATTENDANCE: {
          if ("layout/row_edit_attendance_0".equals(tag)) {
            return new RowEditAttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_edit_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTAKEATTENDANCE: {
          if ("layout/row_take_attendance_0".equals(tag)) {
            return new RowTakeAttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_take_attendance is invalid. Received: " + tag);
        }
      }
    }
    // Null means the id is not one of the four layouts listed in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is only read when at least
    // one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout whose first view has a tag still returns null;
      // only a missing tag on views[0] throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Inverse of the check in getDataBinder: "layout/row_take_attendance_0" returns
    // R.layout.row_take_attendance, and any other string returns 0 because the map yields null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 43 return their name; any other id returns null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 11 matches the eleven mappers added below, in the order shown.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.filter.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    result.add(new com.dratelin.utils.DataBinderMapperImpl());
    result.add(new com.jaiselrahman.filepicker.DataBinderMapperImpl());
    result.add(new org.xms.DataBinderMapperImpl());
    result.add(new org.xms.xg.DataBinderMapperImpl());
    result.add(new org.xms.xh.DataBinderMapperImpl());
    result.add(new org.xms.xmsaux.DataBinderMapperImpl());
    return result;
  }

  // As a nested holder class, its table is filled on first access rather than when the outer class
  // loads; keys run from 0 to 43 with no gaps.
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(44);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "alertDialogFragmentArgs");
      sKeys.put(2, "alertDialogHandler");
      sKeys.put(3, "attendanceItem");
      sKeys.put(4, "canShowTeacherName");
      sKeys.put(5, "courseName");
      sKeys.put(6, "currentPosition");
      sKeys.put(7, "currentTime");
      sKeys.put(8, "dateBottomSheetFragment");
      sKeys.put(9, "dateText");
      sKeys.put(10, "deleting");
      sKeys.put(11, "durationText");
      sKeys.put(12, "enabled");
      sKeys.put(13, "error");
      sKeys.put(14, "errorMessage");
      sKeys.put(15, "filterable");
      sKeys.put(16, "group");
      sKeys.put(17, "hasStudentGroup");
      sKeys.put(18, "icon");
      sKeys.put(19, "lecturesText");
      sKeys.put(20, "maxProgress");
      sKeys.put(21, "messageBottomSheetFragmentArgs");
      sKeys.put(22, "messageBottomSheetHandler");
      sKeys.put(23, "playingProgress");
      sKeys.put(24, "progress");
      sKeys.put(25, "recipientErrorText");
      sKeys.put(26, "repeatUntilText");
      sKeys.put(27, "repeatUntilVisible");
      sKeys.put(28, "school");
      sKeys.put(29, "selectable");
      sKeys.put(30, "selected");
      sKeys.put(31, "selectedPosition");
      sKeys.put(32, "shareWithText");
      sKeys.put(33, "showProgress");
      sKeys.put(34, "state");
      sKeys.put(35, "studentGroupsText");
      sKeys.put(36, "template");
      sKeys.put(37, "text");
      sKeys.put(38, "timeHourMinuteAMPMBottomSheetFragment");
      sKeys.put(39, "timeHourMinuteSecondBottomSheetFragment");
      sKeys.put(40, "timeText");
      sKeys.put(41, "title");
      sKeys.put(42, "uploading");
      sKeys.put(43, "user");
    }
  }

  // Its keys are the same four tag strings getDataBinder accepts, so a layout added there needs an
  // entry here and in INTERNAL_LAYOUT_ID_LOOKUP.
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/bottom_sheet_edit_attendance_0", com.dratelin.attendance.R.layout.bottom_sheet_edit_attendance);
      sKeys.put("layout/row_attendance_0", com.dratelin.attendance.R.layout.row_attendance);
      sKeys.put("layout/row_edit_attendance_0", com.dratelin.attendance.R.layout.row_edit_attendance);
      sKeys.put("layout/row_take_attendance_0", com.dratelin.attendance.R.layout.row_take_attendance);
    }
  }
}
