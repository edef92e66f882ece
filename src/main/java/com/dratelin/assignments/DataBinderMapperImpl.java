/*
 * Maps this module's nineteen layout resource ids and root-view tag strings to their binding
 * classes, so the data binding library can build the right binding object for an inflated view. A
 * static SparseIntArray turns a resource id into a small local code from 1 to 19. getDataBinder
 * switches on that code, checks the root view's tag and constructs the matching binding.
 * getLayoutId goes the other way, from a tag string back to a resource id, and convertBrIdToString
 * turns a numeric variable id into its name. collectDependencies hands back the mappers of other
 * modules, which the library can consult for ids this mapper does not know.
 */
package com.dratelin.assignments;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.assignments.databinding.BottomSheetFilterationBindingImpl;
import com.dratelin.assignments.databinding.FragmentAddAssignmentBindingImpl;
import com.dratelin.assignments.databinding.FragmentAssignmentDetailsBindingImpl;
import com.dratelin.assignments.databinding.FragmentEssayBindingImpl;
import com.dratelin.assignments.databinding.FragmentFillBlankBindingImpl;
import com.dratelin.assignments.databinding.FragmentHotspotBindingImpl;
import com.dratelin.assignments.databinding.FragmentMatchingBindingImpl;
import com.dratelin.assignments.databinding.FragmentMultipleChoiceBindingImpl;
import com.dratelin.assignments.databinding.FragmentMultipleSelectBindingImpl;
import com.dratelin.assignments.databinding.FragmentSloveAssignmentBindingImpl;
import com.dratelin.assignments.databinding.FragmentTrueFalseBindingImpl;
import com.dratelin.assignments.databinding.RowAnswerCheckBoxBindingImpl;
import com.dratelin.assignments.databinding.RowAnswerRadioButtonBindingImpl;
import com.dratelin.assignments.databinding.RowAssignmentsBindingImpl;
import com.dratelin.assignments.databinding.RowCourseBindingImpl;
import com.dratelin.assignments.databinding.RowExamBindingImpl;
import com.dratelin.assignments.databinding.RowFillBlankBindingImpl;
import com.dratelin.assignments.databinding.RowMatchingBindingImpl;
import com.dratelin.assignments.databinding.RowQuestionsListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every table is static and filled in static initializers, so all lookups
 * are complete before any method can read them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Local codes start at 1, not 0, because SparseIntArray.get returns 0 for a missing key. That 0
   * is what getDataBinder tests for to tell "not one of these layouts" from a real match.
   */
  private static final int LAYOUT_BOTTOMSHEETFILTERATION = 1;

  private static final int LAYOUT_FRAGMENTADDASSIGNMENT = 2;

  private static final int LAYOUT_FRAGMENTASSIGNMENTDETAILS = 3;

  private static final int LAYOUT_FRAGMENTESSAY = 4;

  private static final int LAYOUT_FRAGMENTFILLBLANK = 5;

  private static final int LAYOUT_FRAGMENTHOTSPOT = 6;

  private static final int LAYOUT_FRAGMENTMATCHING = 7;

  private static final int LAYOUT_FRAGMENTMULTIPLECHOICE = 8;

  private static final int LAYOUT_FRAGMENTMULTIPLESELECT = 9;

  private static final int LAYOUT_FRAGMENTSLOVEASSIGNMENT = 10;

  private static final int LAYOUT_FRAGMENTTRUEFALSE = 11;

  private static final int LAYOUT_ROWANSWERCHECKBOX = 12;

  private static final int LAYOUT_ROWANSWERRADIOBUTTON = 13;

  private static final int LAYOUT_ROWASSIGNMENTS = 14;

  private static final int LAYOUT_ROWCOURSE = 15;

  private static final int LAYOUT_ROWEXAM = 16;

  private static final int LAYOUT_ROWFILLBLANK = 17;

  private static final int LAYOUT_ROWMATCHING = 18;

  private static final int LAYOUT_ROWQUESTIONSLIST = 19;

  /**
   * Keys are R.layout resource ids and values are the local codes 1 to 19. The initial capacity of
   * 19 equals the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Each put pairs one resource id with its local code. A layout missing from this table is
    // never reached by the switch in getDataBinder, even if it has a case there.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.assignments.R.layout.bottom_sheet_filteration, LAYOUT_BOTTOMSHEETFILTERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.assignments.R.layout.fragment_add_assignment, LAYOUT_FRAGMENTADDASSIGNMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.assignments.R.layout.fragment_assignment_details, LAYOUT_FRAGMENTASSIGNMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.assignments.R.layout.fragment_essay, LAYOUT_FRAGMENTESSAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.assignments.R.layout.fragment_fill_blank, LAYOUT_FRAGMENTFILLBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.assignments.R.layout.fragment_hotspot, LAYOUT_FRAGMENTHOTSPOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.assignments.R.layout.fragment_matching, LAYOUT_FRAGMENTMATCHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.assignments.R.layout.fragment_multiple_choice, LAYOUT_FRAGMENTMULTIPLECHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.assignments.R.layout.fragment_multiple_select, LAYOUT_FRAGMENTMULTIPLESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.assignments.R.layout.fragment_slove_assignment, LAYOUT_FRAGMENTSLOVEASSIGNMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.assignments.R.layout.fragment_true_false, LAYOUT_FRAGMENTTRUEFALSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.assignments.R.layout.row_answer_check_box, LAYOUT_ROWANSWERCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.assignments.R.layout.row_answer_radio_button, LAYOUT_ROWANSWERRADIOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.assignments.R.layout.row_assignments, LAYOUT_ROWASSIGNMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.assignments.R.layout.row_course, LAYOUT_ROWCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.assignments.R.layout.row_exam, LAYOUT_ROWEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.assignments.R.layout.row_fill_blank, LAYOUT_ROWFILLBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.assignments.R.layout.row_matching, LAYOUT_ROWMATCHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.assignments.R.layout.row_questions_list, LAYOUT_ROWQUESTIONSLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Yields 0 for any id not put in the static block above, so the if below is skipped and the
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this mapper, so views from
      // other modules are never required to carry a tag here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every code from 1 to 19 has a case, and each case either returns or throws. The switch
      // therefore never falls out to the final return for a positive code.
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMSHEETFILTERATION: {
          // equals is called on the string literal, so a tag that is not a String simply fails the
          // comparison and reaches the descriptive exception instead of raising
          // ClassCastException.
          if ("layout/bottom_sheet_filteration_0".equals(tag)) {
            return new BottomSheetFilterationBindingImpl(component, view);
          }
          // The message includes the received tag, so a view inflated from a different layout
          // version or variant can be identified from the exception text.
          throw new IllegalArgumentException("The tag for bottom_sheet_filteration is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDASSIGNMENT: {
          if ("layout/fragment_add_assignment_0".equals(tag)) {
            return new FragmentAddAssignmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_assignment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTASSIGNMENTDETAILS: {
          if ("layout/fragment_assignment_details_0".equals(tag)) {
            return new FragmentAssignmentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_assignment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTESSAY: {
          if ("layout/fragment_essay_0".equals(tag)) {
            return new FragmentEssayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_essay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILLBLANK: {
          if ("layout/fragment_fill_blank_0".equals(tag)) {
            return new FragmentFillBlankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fill_blank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOTSPOT: {
          if ("layout/fragment_hotspot_0".equals(tag)) {
            return new FragmentHotspotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hotspot is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATCHING: {
          if ("layout/fragment_matching_0".equals(tag)) {
            return new FragmentMatchingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_matching is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMULTIPLECHOICE: {
          if ("layout/fragment_multiple_choice_0".equals(tag)) {
            return new FragmentMultipleChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_multiple_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMULTIPLESELECT: {
          if ("layout/fragment_multiple_select_0".equals(tag)) {
            return new FragmentMultipleSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_multiple_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLOVEASSIGNMENT: {
          if ("layout/fragment_slove_assignment_0".equals(tag)) {
            return new FragmentSloveAssignmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_slove_assignment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRUEFALSE: {
          if ("layout/fragment_true_false_0".equals(tag)) {
            return new FragmentTrueFalseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_true_false is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWANSWERCHECKBOX: {
          if ("layout/row_answer_check_box_0".equals(tag)) {
            return new RowAnswerCheckBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_answer_check_box is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWANSWERRADIOBUTTON: {
          if ("layout/row_answer_radio_button_0".equals(tag)) {
            return new RowAnswerRadioButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_answer_radio_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWASSIGNMENTS: {
          if ("layout/row_assignments_0".equals(tag)) {
            return new RowAssignmentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_assignments is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCOURSE: {
          if ("layout/row_course_0".equals(tag)) {
            return new RowCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWEXAM: {
          if ("layout/row_exam_0".equals(tag)) {
            return new RowExamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_exam is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFILLBLANK: {
          if ("layout/row_fill_blank_0".equals(tag)) {
            return new RowFillBlankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_fill_blank is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMATCHING: {
          if ("layout/row_matching_0".equals(tag)) {
            return new RowMatchingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_matching is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWQUESTIONSLIST: {
          if ("layout/row_questions_list_0".equals(tag)) {
            return new RowQuestionsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_questions_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning the id is not one of this module's layouts.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined; the remaining roots in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would accept null, but returning early keeps the "not found" answer at 0 without
    // touching the map.
    if (tag == null) {
      return 0;
    }
    // The Integer can be null for unknown tags. Unboxing it directly would throw
    // NullPointerException, so the ternary maps that case to 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.filter.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    result.add(new com.dratelin.selection.DataBinderMapperImpl());
    result.add(new org.xms.DataBinderMapperImpl());
    result.add(new org.xms.xg.DataBinderMapperImpl());
    result.add(new org.xms.xh.DataBinderMapperImpl());
    result.add(new org.xms.xmsaux.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so the 45-entry name table is initialized only when sKeys is first
   * accessed, which happens on the first convertBrIdToString call, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Ids run contiguously from 0 to 44, so the capacity of 45 holds them all.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(45);

    static {
      // Id 0 is mapped to "_all" alongside the named variables; the rest follow in alphabetical
      // order of name.
      sKeys.put(0, "_all");
      sKeys.put(1, "args");
      sKeys.put(2, "assignment");
      sKeys.put(3, "assignmentDetails");
      sKeys.put(4, "assignmentsItem");
      sKeys.put(5, "canShowTeacherName");
      sKeys.put(6, "choice");
      sKeys.put(7, "course");
      sKeys.put(8, "coursesHandlers");
      sKeys.put(9, "currentPosition");
      sKeys.put(10, "currentRole");
      sKeys.put(11, "currentTime");
      sKeys.put(12, "dateText");
      sKeys.put(13, "deleting");
      sKeys.put(14, "durationText");
      sKeys.put(15, "enabled");
      sKeys.put(16, "error");
      sKeys.put(17, "errorMessage");
      sKeys.put(18, "filterable");
      sKeys.put(19, "group");
      sKeys.put(20, "hasStudentGroup");
      sKeys.put(21, "icon");
      sKeys.put(22, "lecturesText");
      sKeys.put(23, "maxProgress");
      sKeys.put(24, "playingProgress");
      sKeys.put(25, "position");
      sKeys.put(26, "prefs");
      sKeys.put(27, "progress");
      sKeys.put(28, "question");
      sKeys.put(29, "recipientErrorText");
      sKeys.put(30, "repeatUntilText");
      sKeys.put(31, "repeatUntilVisible");
      sKeys.put(32, "school");
      sKeys.put(33, "selectable");
      sKeys.put(34, "selected");
      sKeys.put(35, "selectedPosition");
      sKeys.put(36, "settings");
      sKeys.put(37, "shareWithText");
      sKeys.put(38, "showProgress");
      sKeys.put(39, "state");
      sKeys.put(40, "studentGroupsText");
      sKeys.put(41, "template");
      sKeys.put(42, "text");
      sKeys.put(43, "timeText");
      sKeys.put(44, "uploading");
    }
  }

  /**
   * Also a lazily initialized holder, first loaded by getLayoutId. Its keys are the same tag
   * strings that getDataBinder compares against. Adding or renaming a layout therefore means
   * keeping three places in step: INTERNAL_LAYOUT_ID_LOOKUP, the switch case, and this map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 19 equals the number of tag entries, one per layout in
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // Each key must match the literal in the corresponding switch case character for character.
      // Otherwise getLayoutId and getDataBinder would disagree about which tag belongs to a
      // layout.
      sKeys.put("layout/bottom_sheet_filteration_0", com.dratelin.assignments.R.layout.bottom_sheet_filteration);
      sKeys.put("layout/fragment_add_assignment_0", com.dratelin.assignments.R.layout.fragment_add_assignment);
      sKeys.put("layout/fragment_assignment_details_0", com.dratelin.assignments.R.layout.fragment_assignment_details);
      sKeys.put("layout/fragment_essay_0", com.dratelin.assignments.R.layout.fragment_essay);
      sKeys.put("layout/fragment_fill_blank_0", com.dratelin.assignments.R.layout.fragment_fill_blank);
      sKeys.put("layout/fragment_hotspot_0", com.dratelin.assignments.R.layout.fragment_hotspot);
      sKeys.put("layout/fragment_matching_0", com.dratelin.assignments.R.layout.fragment_matching);
      sKeys.put("layout/fragment_multiple_choice_0", com.dratelin.assignments.R.layout.fragment_multiple_choice);
      sKeys.put("layout/fragment_multiple_select_0", com.dratelin.assignments.R.layout.fragment_multiple_select);
      sKeys.put("layout/fragment_slove_assignment_0", com.dratelin.assignments.R.layout.fragment_slove_assignment);
      sKeys.put("layout/fragment_true_false_0", com.dratelin.assignments.R.layout.fragment_true_false);
      sKeys.put("layout/row_answer_check_box_0", com.dratelin.assignments.R.layout.row_answer_check_box);
      sKeys.put("layout/row_answer_radio_button_0", com.dratelin.assignments.R.layout.row_answer_radio_button);
      sKeys.put("layout/row_assignments_0", com.dratelin.assignments.R.layout.row_assignments);
      sKeys.put("layout/row_course_0", com.dratelin.assignments.R.layout.row_course);
      sKeys.put("layout/row_exam_0", com.dratelin.assignments.R.layout.row_exam);
      sKeys.put("layout/row_fill_blank_0", com.dratelin.assignments.R.layout.row_fill_blank);
      sKeys.put("layout/row_matching_0", com.dratelin.assignments.R.layout.row_matching);
      sKeys.put("layout/row_questions_list_0", com.dratelin.assignments.R.layout.row_questions_list);
    }
  }
}
