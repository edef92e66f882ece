/*
 * Resolves data binding objects for the eight layouts of this module and answers the reverse
 * lookups the binding runtime asks for. A layout resource id is first turned into a small code
 * from 1 to 8 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag
 * against the exact string expected for that layout and builds the matching binding class.
 * getLayoutId goes the other way, from tag string to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString maps a numeric variable id to its name through InnerBrLookup.
 * collectDependencies returns the mappers of the other modules as a fresh list on each call.
 */
package com.dratelin.utils;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes 1 to 8 serve as switch labels; 0 is left unused because SparseIntArray.get returns 0 for
   * a missing key, which getDataBinder reads as "not one of these layouts".
   */
  private static final int LAYOUT_FRAGMENTALERTDIALOG = 1;

  private static final int LAYOUT_FRAGMENTDATEBOTTOMSHEET = 2;

  private static final int LAYOUT_FRAGMENTLISTBOTTOMSHEET = 3;

  private static final int LAYOUT_FRAGMENTMESSAGEBOTTOMSHEET = 4;

  private static final int LAYOUT_FRAGMENTTIMEHOURMINUTEAMPMBOTTOMSHEET = 5;

  private static final int LAYOUT_FRAGMENTTIMEHOURMINUTESECONDBOTTOMSHEET = 6;

  private static final int LAYOUT_ROWLISTBOTTOMSHEET = 7;

  private static final int LAYOUT_ROWLISTFRAGMENT = 8;

  /**
   * Maps each layout resource id to its code above and is sized for the eight entries put in the
   * static block below. Resource ids are arbitrary ints, so this lookup lets the switch in
   * getDataBinder use fixed case labels.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alert_dialog, LAYOUT_FRAGMENTALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_date_bottom_sheet, LAYOUT_FRAGMENTDATEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_bottom_sheet, LAYOUT_FRAGMENTLISTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_bottom_sheet, LAYOUT_FRAGMENTMESSAGEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_time_hour_minute_am_pm_bottom_sheet, LAYOUT_FRAGMENTTIMEHOURMINUTEAMPMBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_time_hour_minute_second_bottom_sheet, LAYOUT_FRAGMENTTIMEHOURMINUTESECONDBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list_bottom_sheet, LAYOUT_ROWLISTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list_fragment, LAYOUT_ROWLISTFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not put in the lookup yields 0, which skips the whole block and falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a missing tag on any known layout fails at once with
      // a RuntimeException. A tag that is present but wrong instead gets the
      // IllegalArgumentException from its case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTALERTDIALOG: {
          // Each case accepts only its exact tag string. For example, a fragment_alert_dialog view
          // tagged with anything else, even another layout's tag, throws rather than being bound
          // to the wrong class.
          if ("layout/fragment_alert_dialog_0".equals(tag)) {
            return new com.dratelin.utils.databinding.FragmentAlertDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alert_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATEBOTTOMSHEET: {
          if ("layout/fragment_date_bottom_sheet_0".equals(tag)) {
            return new com.dratelin.utils.databinding.FragmentDateBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_date_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTBOTTOMSHEET: {
          if ("layout/fragment_list_bottom_sheet_0".equals(tag)) {
            return new com.dratelin.utils.databinding.FragmentListBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGEBOTTOMSHEET: {
          if ("layout/fragment_message_bottom_sheet_0".equals(tag)) {
            return new com.dratelin.utils.databinding.FragmentMessageBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIMEHOURMINUTEAMPMBOTTOMSHEET: {
          if ("layout/fragment_time_hour_minute_am_pm_bottom_sheet_0".equals(tag)) {
            return new com.dratelin.utils.databinding.FragmentTimeHourMinuteAmPmBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_time_hour_minute_am_pm_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIMEHOURMINUTESECONDBOTTOMSHEET: {
          if ("layout/fragment_time_hour_minute_second_bottom_sheet_0".equals(tag)) {
            return new com.dratelin.utils.databinding.FragmentTimeHourMinuteSecondBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_time_hour_minute_second_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLISTBOTTOMSHEET: {
          if ("layout/row_list_bottom_sheet_0".equals(tag)) {
            return new com.dratelin.utils.databinding.RowListBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_list_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLISTFRAGMENT: {
          if ("layout/row_list_fragment_0".equals(tag)) {
            return new com.dratelin.utils.databinding.RowListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_list_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Null means the layout id is not one of this module's eight layouts.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input is answered with null before any lookup, so views[0] below always
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed here. For a known layout this method only enforces the tag rule on the
      // first view and then returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0, the same value as for an unknown tag, so callers cannot tell a null tag from an
    // unmatched one.
    if (tag == null) {
      return 0;
    }
    // A tag not among the eight keys gets null from the map and is reported as 0. The keys are the
    // same strings getDataBinder demands, so a tag that passes one check passes the other.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that was never stored, so only ids 0 through 39
    // produce a name; for example, 2 yields "alertDialogHandler".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list holding a new instance of each of the eight dependency mappers on every
    // call; the capacity of 8 matches the number added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    result.add(new org.xms.DataBinderMapperImpl());
    result.add(new org.xms.xg.DataBinderMapperImpl());
    result.add(new org.xms.xh.DataBinderMapperImpl());
    result.add(new org.xms.xmsaux.DataBinderMapperImpl());
    return result;
  }

  /**
   * Pairs numeric variable ids with their names. The table sits in a nested class, so it is only
   * filled when first used, because Java initializes a class on first access of its static field.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(40);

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
      sKeys.put(25, "school");
      sKeys.put(26, "selectable");
      sKeys.put(27, "selected");
      sKeys.put(28, "selectedPosition");
      sKeys.put(29, "shareWithText");
      sKeys.put(30, "showProgress");
      sKeys.put(31, "state");
      sKeys.put(32, "studentGroupsText");
      sKeys.put(33, "template");
      sKeys.put(34, "text");
      sKeys.put(35, "timeHourMinuteAMPMBottomSheetFragment");
      sKeys.put(36, "timeHourMinuteSecondBottomSheetFragment");
      sKeys.put(37, "timeText");
      sKeys.put(38, "title");
      sKeys.put(39, "uploading");
    }
  }

  /**
   * Reverse of the tag check in getDataBinder: each tag string maps to the layout resource id
   * whose binding it belongs to, with eight keys matching the initial capacity.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/fragment_alert_dialog_0", com.dratelin.utils.R.layout.fragment_alert_dialog);
      sKeys.put("layout/fragment_date_bottom_sheet_0", com.dratelin.utils.R.layout.fragment_date_bottom_sheet);
      sKeys.put("layout/fragment_list_bottom_sheet_0", com.dratelin.utils.R.layout.fragment_list_bottom_sheet);
      sKeys.put("layout/fragment_message_bottom_sheet_0", com.dratelin.utils.R.layout.fragment_message_bottom_sheet);
      sKeys.put("layout/fragment_time_hour_minute_am_pm_bottom_sheet_0", com.dratelin.utils.R.layout.fragment_time_hour_minute_am_pm_bottom_sheet);
      sKeys.put("layout/fragment_time_hour_minute_second_bottom_sheet_0", com.dratelin.utils.R.layout.fragment_time_hour_minute_second_bottom_sheet);
      sKeys.put("layout/row_list_bottom_sheet_0", com.dratelin.utils.R.layout.row_list_bottom_sheet);
      sKeys.put("layout/row_list_fragment_0", com.dratelin.utils.R.layout.row_list_fragment);
    }
  }
}
