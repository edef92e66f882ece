/*
 * Maps this module's layout resources to their binding classes for the AndroidX data binding
 * library. A layout resource id is first turned into a small private constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that constant and checks the root
 * view's tag string to choose between the portrait and landscape binding class. getLayoutId works
 * the other way, from a tag string back to the shared resource id, and convertBrIdToString turns a
 * binding variable id into its name. All lookup tables are static, are filled once in static
 * initializers and are only read afterward.
 */
package com.dratelin.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.home.databinding.FragmentAdminHomeBindingImpl;
import com.dratelin.home.databinding.FragmentAdviserHomeBindingImpl;
import com.dratelin.home.databinding.FragmentBusSupervisorHomeBindingImpl;
import com.dratelin.home.databinding.FragmentBusSupervisorHomeBindingLandImpl;
import com.dratelin.home.databinding.FragmentGuardianHomeBindingImpl;
import com.dratelin.home.databinding.FragmentGuardianHomeBindingLandImpl;
import com.dratelin.home.databinding.FragmentOtherRolesHomeBindingImpl;
import com.dratelin.home.databinding.FragmentOtherRolesHomeBindingLandImpl;
import com.dratelin.home.databinding.FragmentSchoolManagerHomeBindingImpl;
import com.dratelin.home.databinding.FragmentSchoolOwnerHomeBindingImpl;
import com.dratelin.home.databinding.FragmentStudentHomeBindingImpl;
import com.dratelin.home.databinding.FragmentStudentHomeBindingLandImpl;
import com.dratelin.home.databinding.FragmentTeacherHomeBindingImpl;
import com.dratelin.home.databinding.FragmentTeacherHomeBindingLandImpl;
import com.dratelin.home.databinding.RowAllSchoolActiveUserBindingImpl;
import com.dratelin.home.databinding.RowContentStatisticsBindingImpl;
import com.dratelin.home.databinding.RowDailyUpcomingTripsBindingImpl;
import com.dratelin.home.databinding.RowDailyUpcomingVcrBindingImpl;
import com.dratelin.home.databinding.RowDashboardShortcutBindingImpl;
import com.dratelin.home.databinding.RowGuardianStudentHomeBindingImpl;
import com.dratelin.home.databinding.RowSchoolActiveSectionBindingImpl;
import com.dratelin.home.databinding.RowSchoolActiveUserBindingImpl;
import com.dratelin.home.databinding.RowSchoolAmbassadorBindingImpl;
import com.dratelin.home.databinding.RowSchoolGroupActiveUserBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding a layout means keeping four places in step: a LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case in getDataBinder, and one InnerLayoutIdLookup
 * entry per tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder reads 0 as "not one of this module's layouts". Each constant must be unique and
   * must match exactly one case in getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTADMINHOME = 1;

  private static final int LAYOUT_FRAGMENTADVISERHOME = 2;

  private static final int LAYOUT_FRAGMENTBUSSUPERVISORHOME = 3;

  private static final int LAYOUT_FRAGMENTGUARDIANHOME = 4;

  private static final int LAYOUT_FRAGMENTOTHERROLESHOME = 5;

  private static final int LAYOUT_FRAGMENTSCHOOLMANAGERHOME = 6;

  private static final int LAYOUT_FRAGMENTSCHOOLOWNERHOME = 7;

  private static final int LAYOUT_FRAGMENTSTUDENTHOME = 8;

  private static final int LAYOUT_FRAGMENTTEACHERHOME = 9;

  private static final int LAYOUT_ROWALLSCHOOLACTIVEUSER = 10;

  private static final int LAYOUT_ROWCONTENTSTATISTICS = 11;

  private static final int LAYOUT_ROWDAILYUPCOMINGTRIPS = 12;

  private static final int LAYOUT_ROWDAILYUPCOMINGVCR = 13;

  private static final int LAYOUT_ROWDASHBOARDSHORTCUT = 14;

  private static final int LAYOUT_ROWGUARDIANSTUDENTHOME = 15;

  private static final int LAYOUT_ROWSCHOOLACTIVESECTION = 16;

  private static final int LAYOUT_ROWSCHOOLACTIVEUSER = 17;

  private static final int LAYOUT_ROWSCHOOLAMBASSADOR = 18;

  private static final int LAYOUT_ROWSCHOOLGROUPACTIVEUSER = 19;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants. The initial capacity of
   * 19 matches the nineteen entries put below, so the array does not need to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // There is one entry per layout name. A landscape variant shares the resource id of its
    // portrait layout, so it gets no entry here and is told apart later by its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_admin_home, LAYOUT_FRAGMENTADMINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adviser_home, LAYOUT_FRAGMENTADVISERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bus_supervisor_home, LAYOUT_FRAGMENTBUSSUPERVISORHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guardian_home, LAYOUT_FRAGMENTGUARDIANHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_other_roles_home, LAYOUT_FRAGMENTOTHERROLESHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_school_manager_home, LAYOUT_FRAGMENTSCHOOLMANAGERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_school_owner_home, LAYOUT_FRAGMENTSCHOOLOWNERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_student_home, LAYOUT_FRAGMENTSTUDENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teacher_home, LAYOUT_FRAGMENTTEACHERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_all_school_active_user, LAYOUT_ROWALLSCHOOLACTIVEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_content_statistics, LAYOUT_ROWCONTENTSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_daily_upcoming_trips, LAYOUT_ROWDAILYUPCOMINGTRIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_daily_upcoming_vcr, LAYOUT_ROWDAILYUPCOMINGVCR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_dashboard_shortcut, LAYOUT_ROWDASHBOARDSHORTCUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_guardian_student_home, LAYOUT_ROWGUARDIANSTUDENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_school_active_section, LAYOUT_ROWSCHOOLACTIVESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_school_active_user, LAYOUT_ROWSCHOOLACTIVEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_school_ambassador, LAYOUT_ROWSCHOOLAMBASSADOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_school_group_active_user, LAYOUT_ROWSCHOOLGROUPACTIVEUSER);
  }

  /**
   * Returns a new binding for view, or null when layoutId is not one of this module's layouts. For
   * a known layout the tag picks the class. For example, fragment_student_home with tag
   * layout-land/fragment_student_home_0 yields the Land binding, while
   * layout/fragment_student_home_0 yields the portrait one, and any other tag throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, which skips the tag checks and reaches the final return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is compared with String.equals, so a tag that is not one of the expected strings,
      // including one that is not a String, never matches and ends in that case's exception.
      final Object tag = view.getTag();
      // A missing tag on a known layout is treated as an error rather than a miss, so it throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so no case falls through to the next one.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTADMINHOME: {
          if ("layout/fragment_admin_home_0".equals(tag)) {
            return new FragmentAdminHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_admin_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADVISERHOME: {
          if ("layout/fragment_adviser_home_0".equals(tag)) {
            return new FragmentAdviserHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_adviser_home is invalid. Received: " + tag);
        }
        // This layout has a landscape variant, so two tags are accepted and each builds a
        // different binding class. The checks compare exact strings, so their order does not
        // change the result.
        case  LAYOUT_FRAGMENTBUSSUPERVISORHOME: {
          if ("layout/fragment_bus_supervisor_home_0".equals(tag)) {
            return new FragmentBusSupervisorHomeBindingImpl(component, view);
          }
          if ("layout-land/fragment_bus_supervisor_home_0".equals(tag)) {
            return new FragmentBusSupervisorHomeBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bus_supervisor_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUARDIANHOME: {
          if ("layout-land/fragment_guardian_home_0".equals(tag)) {
            return new FragmentGuardianHomeBindingLandImpl(component, view);
          }
          if ("layout/fragment_guardian_home_0".equals(tag)) {
            return new FragmentGuardianHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guardian_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTHERROLESHOME: {
          if ("layout-land/fragment_other_roles_home_0".equals(tag)) {
            return new FragmentOtherRolesHomeBindingLandImpl(component, view);
          }
          if ("layout/fragment_other_roles_home_0".equals(tag)) {
            return new FragmentOtherRolesHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_other_roles_home is invalid. Received: " + tag);
        }
        // This layout has a single portrait tag only, so a layout-land tag for it is rejected with
        // the exception below.
        case  LAYOUT_FRAGMENTSCHOOLMANAGERHOME: {
          if ("layout/fragment_school_manager_home_0".equals(tag)) {
            return new FragmentSchoolManagerHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_school_manager_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHOOLOWNERHOME: {
          if ("layout/fragment_school_owner_home_0".equals(tag)) {
            return new FragmentSchoolOwnerHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_school_owner_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDENTHOME: {
          if ("layout-land/fragment_student_home_0".equals(tag)) {
            return new FragmentStudentHomeBindingLandImpl(component, view);
          }
          if ("layout/fragment_student_home_0".equals(tag)) {
            return new FragmentStudentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_student_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEACHERHOME: {
          if ("layout/fragment_teacher_home_0".equals(tag)) {
            return new FragmentTeacherHomeBindingImpl(component, view);
          }
          if ("layout-land/fragment_teacher_home_0".equals(tag)) {
            return new FragmentTeacherHomeBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_teacher_home is invalid. Received: " + tag);
        }
        // The row layouts from here to the end of the switch each accept only their layout/ tag.
        case  LAYOUT_ROWALLSCHOOLACTIVEUSER: {
          if ("layout/row_all_school_active_user_0".equals(tag)) {
            return new RowAllSchoolActiveUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_all_school_active_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCONTENTSTATISTICS: {
          if ("layout/row_content_statistics_0".equals(tag)) {
            return new RowContentStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_content_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDAILYUPCOMINGTRIPS: {
          if ("layout/row_daily_upcoming_trips_0".equals(tag)) {
            return new RowDailyUpcomingTripsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_daily_upcoming_trips is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDAILYUPCOMINGVCR: {
          if ("layout/row_daily_upcoming_vcr_0".equals(tag)) {
            return new RowDailyUpcomingVcrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_daily_upcoming_vcr is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDASHBOARDSHORTCUT: {
          if ("layout/row_dashboard_shortcut_0".equals(tag)) {
            return new RowDashboardShortcutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_dashboard_shortcut is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWGUARDIANSTUDENTHOME: {
          if ("layout/row_guardian_student_home_0".equals(tag)) {
            return new RowGuardianStudentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_guardian_student_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSCHOOLACTIVESECTION: {
          if ("layout/row_school_active_section_0".equals(tag)) {
            return new RowSchoolActiveSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_school_active_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSCHOOLACTIVEUSER: {
          if ("layout/row_school_active_user_0".equals(tag)) {
            return new RowSchoolActiveUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_school_active_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSCHOOLAMBASSADOR: {
          if ("layout/row_school_ambassador_0".equals(tag)) {
            return new RowSchoolAmbassadorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_school_ambassador is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSCHOOLGROUPACTIVEUSER: {
          if ("layout/row_school_group_active_user_0".equals(tag)) {
            return new RowSchoolGroupActiveUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_school_group_active_user is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is absent from INTERNAL_LAYOUT_ID_LOOKUP. Null signals
    // that this mapper does not handle the layout.
    return null;
  }

  /**
   * Array form of the lookup. A null or empty array returns null at once. For a known layout only
   * views[0] is checked, and the method throws if that view has no tag. No case here builds a
   * binding, so every input either returns null or throws.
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
   * Reverses the tag scheme. Both tags of one layout give the same resource id:
   * layout-land/fragment_teacher_home_0 and layout/fragment_teacher_home_0 both return
   * R.layout.fragment_teacher_home. A null tag or a tag missing from the table returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key, so the null check guards the unboxing of the
    // Integer into the int result.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding variable name for a numeric id from InnerBrLookup. An id not in the table
   * gives null, since SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of fresh mapper instances on each call, and the initial capacity of 11
   * equals the number of mappers added. The data binding library uses this list to reach the
   * mappers of other modules for layouts and ids this one does not hold.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    result.add(new com.dratelin.storage.DataBinderMapperImpl());
    result.add(new com.dratelin.utils.DataBinderMapperImpl());
    result.add(new com.dortevo.screenshot.DataBinderMapperImpl());
    result.add(new org.xms.DataBinderMapperImpl());
    result.add(new org.xms.xg.DataBinderMapperImpl());
    result.add(new org.xms.xh.DataBinderMapperImpl());
    result.add(new org.xms.xmsaux.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds binding variable names for ids 0 to 52, which is 53 entries and matches the sized
   * capacity. This nested class is initialized on first use, that is on the first
   * convertBrIdToString call, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(53);

    static {
      // Id 0 is named _all. Each id must appear only once, because SparseArray.put silently
      // replaces the value for a repeated key.
      sKeys.put(0, "_all");
      sKeys.put(1, "activeSection");
      sKeys.put(2, "alertDialogFragmentArgs");
      sKeys.put(3, "alertDialogHandler");
      sKeys.put(4, "canShowTeacherName");
      sKeys.put(5, "currentPosition");
      sKeys.put(6, "currentTime");
      sKeys.put(7, "dateBottomSheetFragment");
      sKeys.put(8, "dateText");
      sKeys.put(9, "deleting");
      sKeys.put(10, "durationText");
      sKeys.put(11, "enabled");
      sKeys.put(12, "error");
      sKeys.put(13, "errorMessage");
      sKeys.put(14, "group");
      sKeys.put(15, "hasStudentGroup");
      sKeys.put(16, "icon");
      sKeys.put(17, "isEtaleemPakistan");
      sKeys.put(18, "isGlobalSchool");
      sKeys.put(19, "lecturesText");
      sKeys.put(20, "maxProgress");
      sKeys.put(21, "messageBottomSheetFragmentArgs");
      sKeys.put(22, "messageBottomSheetHandler");
      sKeys.put(23, "parentChild");
      sKeys.put(24, "playingProgress");
      sKeys.put(25, "prefs");
      sKeys.put(26, "progress");
      sKeys.put(27, "recipientErrorText");
      sKeys.put(28, "repeatUntilText");
      sKeys.put(29, "repeatUntilVisible");
      sKeys.put(30, "school");
      sKeys.put(31, "schoolAmbassador");
      sKeys.put(32, "selectable");
      sKeys.put(33, "selected");
      sKeys.put(34, "selectedPosition");
      sKeys.put(35, "shareWithText");
      sKeys.put(36, "shortcut");
      sKeys.put(37, "showProgress");
      sKeys.put(38, "state");
      sKeys.put(39, "statistics");
      sKeys.put(40, "studentGroupsText");
      sKeys.put(41, "template");
      sKeys.put(42, "text");
      sKeys.put(43, "timeHourMinuteAMPMBottomSheetFragment");
      sKeys.put(44, "timeHourMinuteSecondBottomSheetFragment");
      sKeys.put(45, "timeText");
      sKeys.put(46, "title");
      sKeys.put(47, "topScoresSchool");
      sKeys.put(48, "topScoresSchoolGroup");
      sKeys.put(49, "trip");
      sKeys.put(50, "uploading");
      sKeys.put(51, "user");
      sKeys.put(52, "vcrItem");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId, also initialized on first use. It holds 24 tags for 19
   * layouts, because five layouts have both a layout/ and a layout-land/ tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Each tag string here must equal the one getDataBinder checks for the same layout.
      // Otherwise getLayoutId could return a resource id for a tag that getDataBinder then rejects
      // with an exception.
      sKeys.put("layout/fragment_admin_home_0", R.layout.fragment_admin_home);
      sKeys.put("layout/fragment_adviser_home_0", R.layout.fragment_adviser_home);
      sKeys.put("layout/fragment_bus_supervisor_home_0", R.layout.fragment_bus_supervisor_home);
      // This landscape tag maps to the same resource id as the portrait tag above it, so callers
      // get one id for both orientations.
      sKeys.put("layout-land/fragment_bus_supervisor_home_0", R.layout.fragment_bus_supervisor_home);
      sKeys.put("layout-land/fragment_guardian_home_0", R.layout.fragment_guardian_home);
      sKeys.put("layout/fragment_guardian_home_0", R.layout.fragment_guardian_home);
      sKeys.put("layout-land/fragment_other_roles_home_0", R.layout.fragment_other_roles_home);
      sKeys.put("layout/fragment_other_roles_home_0", R.layout.fragment_other_roles_home);
      sKeys.put("layout/fragment_school_manager_home_0", R.layout.fragment_school_manager_home);
      sKeys.put("layout/fragment_school_owner_home_0", R.layout.fragment_school_owner_home);
      sKeys.put("layout-land/fragment_student_home_0", R.layout.fragment_student_home);
      sKeys.put("layout/fragment_student_home_0", R.layout.fragment_student_home);
      sKeys.put("layout/fragment_teacher_home_0", R.layout.fragment_teacher_home);
      sKeys.put("layout-land/fragment_teacher_home_0", R.layout.fragment_teacher_home);
      sKeys.put("layout/row_all_school_active_user_0", R.layout.row_all_school_active_user);
      sKeys.put("layout/row_content_statistics_0", R.layout.row_content_statistics);
      sKeys.put("layout/row_daily_upcoming_trips_0", R.layout.row_daily_upcoming_trips);
      sKeys.put("layout/row_daily_upcoming_vcr_0", R.layout.row_daily_upcoming_vcr);
      sKeys.put("layout/row_dashboard_shortcut_0", R.layout.row_dashboard_shortcut);
      sKeys.put("layout/row_guardian_student_home_0", R.layout.row_guardian_student_home);
      sKeys.put("layout/row_school_active_section_0", R.layout.row_school_active_section);
      sKeys.put("layout/row_school_active_user_0", R.layout.row_school_active_user);
      sKeys.put("layout/row_school_ambassador_0", R.layout.row_school_ambassador);
      sKeys.put("layout/row_school_group_active_user_0", R.layout.row_school_group_active_user);
    }
  }
}
