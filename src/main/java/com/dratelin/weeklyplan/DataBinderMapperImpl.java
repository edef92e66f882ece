/*
 * Turns a layout resource id plus the root view's tag into the matching binding object for fifteen
 * layouts, and answers the reverse lookups from a tag string to a layout id and from a small
 * integer binding id to a property name. getDataBinder first maps the resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 15, then compares the view's tag with the
 * single tag string expected for that layout before constructing the binding. getLayoutId reads
 * InnerLayoutIdLookup, which holds the same tag strings the switch tests, and convertBrIdToString
 * reads InnerBrLookup. Every table is filled once in a static initializer and is only read
 * afterwards. collectDependencies returns the mappers of the other packages listed there,
 * alongside this one.
 */
package com.dratelin.weeklyplan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.weeklyplan.databinding.BottomSheetAssignmentsBindingImpl;
import com.dratelin.weeklyplan.databinding.BottomSheetAttachmentsBindingImpl;
import com.dratelin.weeklyplan.databinding.BottomSheetCommentsBindingImpl;
import com.dratelin.weeklyplan.databinding.BottomSheetExamsBindingImpl;
import com.dratelin.weeklyplan.databinding.BottomSheetObjectiveBindingImpl;
import com.dratelin.weeklyplan.databinding.BottomSheetSectionsBindingImpl;
import com.dratelin.weeklyplan.databinding.BottomSheetTimeslotsBindingImpl;
import com.dratelin.weeklyplan.databinding.FragmentWeeklyPlanBindingImpl;
import com.dratelin.weeklyplan.databinding.RowAttachmentBindingImpl;
import com.dratelin.weeklyplan.databinding.RowPreparationBindingImpl;
import com.dratelin.weeklyplan.databinding.RowWeekDayBindingImpl;
import com.dratelin.weeklyplan.databinding.RowWeeklyAssignmentBindingImpl;
import com.dratelin.weeklyplan.databinding.RowWeeklyExamBindingImpl;
import com.dratelin.weeklyplan.databinding.RowWeeklySectionBindingImpl;
import com.dratelin.weeklyplan.databinding.RowWeeklyTimeslotBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is free
   * to mean "not one of these layouts" in the > 0 tests below.
   */
  private static final int LAYOUT_BOTTOMSHEETASSIGNMENTS = 1;

  private static final int LAYOUT_BOTTOMSHEETATTACHMENTS = 2;

  private static final int LAYOUT_BOTTOMSHEETCOMMENTS = 3;

  private static final int LAYOUT_BOTTOMSHEETEXAMS = 4;

  private static final int LAYOUT_BOTTOMSHEETOBJECTIVE = 5;

  private static final int LAYOUT_BOTTOMSHEETSECTIONS = 6;

  private static final int LAYOUT_BOTTOMSHEETTIMESLOTS = 7;

  private static final int LAYOUT_FRAGMENTWEEKLYPLAN = 8;

  private static final int LAYOUT_ROWATTACHMENT = 9;

  private static final int LAYOUT_ROWPREPARATION = 10;

  private static final int LAYOUT_ROWWEEKDAY = 11;

  private static final int LAYOUT_ROWWEEKLYASSIGNMENT = 12;

  private static final int LAYOUT_ROWWEEKLYEXAM = 13;

  private static final int LAYOUT_ROWWEEKLYSECTION = 14;

  private static final int LAYOUT_ROWWEEKLYTIMESLOT = 15;

  /**
   * Keys are R.layout ids and values are the local constants above; the capacity of 15 matches the
   * number of entries put into it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Filled once at class load. Adding a layout takes four matching edits: an entry here, a case
    // in the first getDataBinder switch, a tag entry in InnerLayoutIdLookup and a binding import.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.weeklyplan.R.layout.bottom_sheet_assignments, LAYOUT_BOTTOMSHEETASSIGNMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.weeklyplan.R.layout.bottom_sheet_attachments, LAYOUT_BOTTOMSHEETATTACHMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.weeklyplan.R.layout.bottom_sheet_comments, LAYOUT_BOTTOMSHEETCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.weeklyplan.R.layout.bottom_sheet_exams, LAYOUT_BOTTOMSHEETEXAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.weeklyplan.R.layout.bottom_sheet_objective, LAYOUT_BOTTOMSHEETOBJECTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.weeklyplan.R.layout.bottom_sheet_sections, LAYOUT_BOTTOMSHEETSECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.weeklyplan.R.layout.bottom_sheet_timeslots, LAYOUT_BOTTOMSHEETTIMESLOTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.weeklyplan.R.layout.fragment_weekly_plan, LAYOUT_FRAGMENTWEEKLYPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.weeklyplan.R.layout.row_attachment, LAYOUT_ROWATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.weeklyplan.R.layout.row_preparation, LAYOUT_ROWPREPARATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.weeklyplan.R.layout.row_week_day, LAYOUT_ROWWEEKDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.weeklyplan.R.layout.row_weekly_assignment, LAYOUT_ROWWEEKLYASSIGNMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.weeklyplan.R.layout.row_weekly_exam, LAYOUT_ROWWEEKLYEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.weeklyplan.R.layout.row_weekly_section, LAYOUT_ROWWEEKLYSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.weeklyplan.R.layout.row_weekly_timeslot, LAYOUT_ROWWEEKLYTIMESLOT);
  }

  /**
   * Example: layoutId R.layout.row_week_day with a root tagged "layout/row_week_day_0" maps to 11
   * and returns a new RowWeekDayBindingImpl. A layout id not in the table returns null without
   * reading the tag, so untagged views of other layouts pass through. A known layout with a null
   * tag throws RuntimeException, and a tag that differs throws IllegalArgumentException naming the
   * received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields 0, which fails the > 0 test and drops straight to the final return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is recognised, so the null-tag error is raised only
      // for the fifteen layouts this class handles.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMSHEETASSIGNMENTS: {
          // equals is called on the literal, so a tag that is not a String fails the match and
          // reaches the IllegalArgumentException rather than throwing ClassCastException.
          if ("layout/bottom_sheet_assignments_0".equals(tag)) {
            return new BottomSheetAssignmentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_assignments is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETATTACHMENTS: {
          if ("layout/bottom_sheet_attachments_0".equals(tag)) {
            return new BottomSheetAttachmentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_attachments is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCOMMENTS: {
          if ("layout/bottom_sheet_comments_0".equals(tag)) {
            return new BottomSheetCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETEXAMS: {
          if ("layout/bottom_sheet_exams_0".equals(tag)) {
            return new BottomSheetExamsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_exams is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETOBJECTIVE: {
          if ("layout/bottom_sheet_objective_0".equals(tag)) {
            return new BottomSheetObjectiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_objective is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSECTIONS: {
          if ("layout/bottom_sheet_sections_0".equals(tag)) {
            return new BottomSheetSectionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_sections is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETTIMESLOTS: {
          if ("layout/bottom_sheet_timeslots_0".equals(tag)) {
            return new BottomSheetTimeslotsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_timeslots is invalid. Received: " + tag);
        }
        // The tag string is the layout name with a "layout/" prefix and a "_0" suffix, the same
        // form used by every other case and by InnerLayoutIdLookup.
        case  LAYOUT_FRAGMENTWEEKLYPLAN: {
          if ("layout/fragment_weekly_plan_0".equals(tag)) {
            return new FragmentWeeklyPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weekly_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWATTACHMENT: {
          if ("layout/row_attachment_0".equals(tag)) {
            return new RowAttachmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_attachment is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPREPARATION: {
          if ("layout/row_preparation_0".equals(tag)) {
            return new RowPreparationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_preparation is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWWEEKDAY: {
          if ("layout/row_week_day_0".equals(tag)) {
            return new RowWeekDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_week_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWWEEKLYASSIGNMENT: {
          if ("layout/row_weekly_assignment_0".equals(tag)) {
            return new RowWeeklyAssignmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_weekly_assignment is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWWEEKLYEXAM: {
          if ("layout/row_weekly_exam_0".equals(tag)) {
            return new RowWeeklyExamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_weekly_exam is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWWEEKLYSECTION: {
          if ("layout/row_weekly_section_0".equals(tag)) {
            return new RowWeeklySectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_weekly_section is invalid. Received: " + tag);
        }
        // Last of the fifteen cases. There is no default branch; a local number without a case
        // would fall out of the switch and return null.
        case  LAYOUT_ROWWEEKLYTIMESLOT: {
          if ("layout/row_weekly_timeslot_0".equals(tag)) {
            return new RowWeeklyTimeslotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_weekly_timeslot is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * A null or empty array returns null. For a recognised layout, only the first view's tag is
   * checked, and a null tag throws. Every path that does not throw returns null, so no binding is
   * built here for a multi-view root of these layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: "layout/row_weekly_exam_0" returns
   * R.layout.row_weekly_exam. A null or unknown tag returns 0, the same "not found" value the
   * local lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag, so the value is tested before unboxing to avoid
    // a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get returns null for an id with no entry. For example, 43 gives "weekDay", 0 gives
   * "_all", and 45 or any negative id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list holding new mapper instances; the capacity of 8 equals the number
   * added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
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
   * A nested holder class, so its table is built only when it is first touched, on the first
   * convertBrIdToString call. Ids run without gaps from 0 to 44, and the names are in alphabetical
   * order.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(45);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "assignment");
      sKeys.put(2, "attachment");
      sKeys.put(3, "canShowTeacherName");
      sKeys.put(4, "comment");
      sKeys.put(5, "currentPosition");
      sKeys.put(6, "currentTime");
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
      sKeys.put(18, "monthDay");
      sKeys.put(19, "objective");
      sKeys.put(20, "plan");
      sKeys.put(21, "plansHandlers");
      sKeys.put(22, "playingProgress");
      sKeys.put(23, "prefs");
      sKeys.put(24, "preparation");
      sKeys.put(25, "progress");
      sKeys.put(26, "recipientErrorText");
      sKeys.put(27, "repeatUntilText");
      sKeys.put(28, "repeatUntilVisible");
      sKeys.put(29, "school");
      sKeys.put(30, "section");
      sKeys.put(31, "selected");
      sKeys.put(32, "selectedPosition");
      sKeys.put(33, "shareWithText");
      sKeys.put(34, "showProgress");
      sKeys.put(35, "state");
      sKeys.put(36, "studentGroupsText");
      sKeys.put(37, "template");
      sKeys.put(38, "text");
      sKeys.put(39, "timeText");
      sKeys.put(40, "timeslot");
      sKeys.put(41, "uploading");
      sKeys.put(42, "userRole");
      sKeys.put(43, "weekDay");
      sKeys.put(44, "weeklyPlanPreparation");
    }
  }

  /**
   * The keys must match, character for character, the tag literals in the getDataBinder switch;
   * otherwise getLayoutId and getDataBinder would disagree about the same layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/bottom_sheet_assignments_0", com.dratelin.weeklyplan.R.layout.bottom_sheet_assignments);
      sKeys.put("layout/bottom_sheet_attachments_0", com.dratelin.weeklyplan.R.layout.bottom_sheet_attachments);
      sKeys.put("layout/bottom_sheet_comments_0", com.dratelin.weeklyplan.R.layout.bottom_sheet_comments);
      sKeys.put("layout/bottom_sheet_exams_0", com.dratelin.weeklyplan.R.layout.bottom_sheet_exams);
      sKeys.put("layout/bottom_sheet_objective_0", com.dratelin.weeklyplan.R.layout.bottom_sheet_objective);
      sKeys.put("layout/bottom_sheet_sections_0", com.dratelin.weeklyplan.R.layout.bottom_sheet_sections);
      sKeys.put("layout/bottom_sheet_timeslots_0", com.dratelin.weeklyplan.R.layout.bottom_sheet_timeslots);
      sKeys.put("layout/fragment_weekly_plan_0", com.dratelin.weeklyplan.R.layout.fragment_weekly_plan);
      sKeys.put("layout/row_attachment_0", com.dratelin.weeklyplan.R.layout.row_attachment);
      sKeys.put("layout/row_preparation_0", com.dratelin.weeklyplan.R.layout.row_preparation);
      sKeys.put("layout/row_week_day_0", com.dratelin.weeklyplan.R.layout.row_week_day);
      sKeys.put("layout/row_weekly_assignment_0", com.dratelin.weeklyplan.R.layout.row_weekly_assignment);
      sKeys.put("layout/row_weekly_exam_0", com.dratelin.weeklyplan.R.layout.row_weekly_exam);
      sKeys.put("layout/row_weekly_section_0", com.dratelin.weeklyplan.R.layout.row_weekly_section);
      sKeys.put("layout/row_weekly_timeslot_0", com.dratelin.weeklyplan.R.layout.row_weekly_timeslot);
    }
  }
}
