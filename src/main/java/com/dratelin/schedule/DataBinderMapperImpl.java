/*
 * Resolves the data binding class for this module's four schedule layouts and maps between layout
 * ids, view tags and binding variable names. getDataBinder turns an R.layout id into a local code
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag matches the one
 * expected string for that layout and builds the matching binding. getLayoutId goes the other way,
 * from tag to R.layout id, using a tag table that holds those same strings. convertBrIdToString
 * names binding variable ids, and collectDependencies lists the mappers of the other modules and
 * libraries this one depends on.
 */
package com.dratelin.schedule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.schedule.R;
import com.dratelin.schedule.databinding.FragmentScheduleBottomSheetBindingImpl;
import com.dratelin.schedule.databinding.RowScheduleBindingImpl;
import com.dratelin.schedule.databinding.RowScheduleSlotBindingImpl;
import com.dratelin.schedule.databinding.RowScheduleWeekDayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not one of this module's layouts".
   */
  private static final int LAYOUT_FRAGMENTSCHEDULEBOTTOMSHEET = 1;

  private static final int LAYOUT_ROWSCHEDULE = 2;

  private static final int LAYOUT_ROWSCHEDULESLOT = 3;

  private static final int LAYOUT_ROWSCHEDULEWEEKDAY = 4;

  /**
   * Keys are R.layout ids and values are the local codes above; the capacity of 4 matches the four
   * entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule_bottom_sheet, LAYOUT_FRAGMENTSCHEDULEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_schedule, LAYOUT_ROWSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_schedule_slot, LAYOUT_ROWSCHEDULESLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_schedule_week_day, LAYOUT_ROWSCHEDULEWEEKDAY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.row_schedule yields 2, while a layout id from any other module yields
    // 0 and skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts; a known layout whose root has no tag fails here
      // instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSCHEDULEBOTTOMSHEET: {
          // The tag must equal this exact string, otherwise an IllegalArgumentException carrying
          // the received tag is thrown rather than null being returned.
          if ("layout/fragment_schedule_bottom_sheet_0".equals(tag)) {
            return new FragmentScheduleBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSCHEDULE: {
          if ("layout/row_schedule_0".equals(tag)) {
            return new RowScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSCHEDULESLOT: {
          if ("layout/row_schedule_slot_0".equals(tag)) {
            return new RowScheduleSlotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_schedule_slot is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSCHEDULEWEEKDAY: {
          if ("layout/row_schedule_week_day_0".equals(tag)) {
            return new RowScheduleWeekDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_schedule_week_day is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below cannot be out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked; for any of the four layouts an untagged first view
    // throws, and a tagged one still ends in the null return.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/row_schedule_slot_0" gives R.layout.row_schedule_slot; an unknown tag
    // gives null, which the next line turns into 0 before unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 42 are not in the table, so the result is null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list of nine new mapper instances is built on every call; the capacity matches the
    // nine entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    result.add(new com.dratelin.utils.DataBinderMapperImpl());
    result.add(new org.xms.DataBinderMapperImpl());
    result.add(new org.xms.xg.DataBinderMapperImpl());
    result.add(new org.xms.xh.DataBinderMapperImpl());
    result.add(new org.xms.xmsaux.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so the map is built only when the class is first used, which is the
   * first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      // These keys must stay identical to the tag strings getDataBinder compares against, or the
      // two directions would disagree.
      sKeys.put("layout/fragment_schedule_bottom_sheet_0", com.dratelin.schedule.R.layout.fragment_schedule_bottom_sheet);
      sKeys.put("layout/row_schedule_0", com.dratelin.schedule.R.layout.row_schedule);
      sKeys.put("layout/row_schedule_slot_0", com.dratelin.schedule.R.layout.row_schedule_slot);
      sKeys.put("layout/row_schedule_week_day_0", com.dratelin.schedule.R.layout.row_schedule_week_day);
    }
  }

  private static class InnerBrLookup {
    /**
     * Ids 0 to 42 are contiguous, so the capacity of 43 holds all of them.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(43);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "alertDialogFragmentArgs");
      sKeys.put(2, "alertDialogHandler");
      sKeys.put(3, "canShowTeacherName");
      sKeys.put(4, "currentPosition");
      sKeys.put(5, "currentTime");
      sKeys.put(6, "dateBottomSheetFragment");
      sKeys.put(7, "dateText");
      sKeys.put(8, "deleting");
      sKeys.put(9, "durationText");
      sKeys.put(10, "enabled");
      sKeys.put(11, "error");
      sKeys.put(12, "errorMessage");
      sKeys.put(13, "group");
      sKeys.put(14, "hasStudentGroup");
      sKeys.put(15, "icon");
      sKeys.put(16, "lecturesText");
      sKeys.put(17, "maxProgress");
      sKeys.put(18, "messageBottomSheetFragmentArgs");
      sKeys.put(19, "messageBottomSheetHandler");
      sKeys.put(20, "playingProgress");
      sKeys.put(21, "progress");
      sKeys.put(22, "recipientErrorText");
      sKeys.put(23, "repeatUntilText");
      sKeys.put(24, "repeatUntilVisible");
      sKeys.put(25, "schedule");
      sKeys.put(26, "scheduleBottomSheetHandler");
      sKeys.put(27, "school");
      sKeys.put(28, "selectable");
      sKeys.put(29, "selected");
      sKeys.put(30, "selectedPosition");
      sKeys.put(31, "shareWithText");
      sKeys.put(32, "showProgress");
      sKeys.put(33, "slot");
      sKeys.put(34, "state");
      sKeys.put(35, "studentGroupsText");
      sKeys.put(36, "template");
      sKeys.put(37, "text");
      sKeys.put(38, "timeHourMinuteAMPMBottomSheetFragment");
      sKeys.put(39, "timeHourMinuteSecondBottomSheetFragment");
      sKeys.put(40, "timeText");
      sKeys.put(41, "title");
      sKeys.put(42, "uploading");
    }
  }
}
