/*
 * Maps Android layout resource ids to data-binding classes for three layouts, and back again. A
 * layout id is first narrowed to a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, and
 * then the root view's tag string picks which binding class to build. getLayoutId runs the other
 * way, from a tag string to a layout resource id, and convertBrIdToString turns a numeric
 * binding-variable id into its name. collectDependencies returns the mappers of ten other
 * packages. All lookup tables are static and are filled once in static initializers, so every
 * instance shares them.
 */
package com.dratelin.behaviours;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.behaviours.databinding.FragmentBehaviourDetailsBindingImpl;
import com.dratelin.behaviours.databinding.FragmentBehaviourDetailsBindingV23Impl;
import com.dratelin.behaviours.databinding.FragmentBehaviourDetailsBindingV24Impl;
import com.dratelin.behaviours.databinding.RowBehavioursBindingImpl;
import com.dratelin.behaviours.databinding.RowStudentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats any value not above 0 as a layout it does not handle.
   */
  private static final int LAYOUT_FRAGMENTBEHAVIOURDETAILS = 1;

  private static final int LAYOUT_ROWBEHAVIOURS = 2;

  private static final int LAYOUT_ROWSTUDENT = 3;

  /**
   * Keys are R.layout ids and values are the LAYOUT_ constants; the capacity of 3 matches the
   * three put calls below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.behaviours.R.layout.fragment_behaviour_details, LAYOUT_FRAGMENTBEHAVIOURDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.behaviours.R.layout.row_behaviours, LAYOUT_ROWBEHAVIOURS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.behaviours.R.layout.row_student, LAYOUT_ROWSTUDENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.row_student gives 3, while a layout id from elsewhere gives the
    // default 0 and goes straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag string names the resource folder and the layout, for example
      // layout-v24/fragment_behaviour_details_0, and it is what tells apart the variants that
      // share one layout id.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag throws rather than returning null, because the layout id has already
        // matched a known layout.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Three folder variants share this layout id, so each tag string selects its own binding
        // class. The order of the checks does not matter because the strings are distinct.
        case  LAYOUT_FRAGMENTBEHAVIOURDETAILS: {
          if ("layout/fragment_behaviour_details_0".equals(tag)) {
            return new FragmentBehaviourDetailsBindingImpl(component, view);
          }
          if ("layout-v24/fragment_behaviour_details_0".equals(tag)) {
            return new FragmentBehaviourDetailsBindingV24Impl(component, view);
          }
          if ("layout-v23/fragment_behaviour_details_0".equals(tag)) {
            return new FragmentBehaviourDetailsBindingV23Impl(component, view);
          }
          // A known layout id with an unrecognised tag throws here instead of falling through to
          // return null.
          throw new IllegalArgumentException("The tag for fragment_behaviour_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWBEHAVIOURS: {
          if ("layout/row_behaviours_0".equals(tag)) {
            return new RowBehavioursBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_behaviours is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSTUDENT: {
          if ("layout/row_student_0".equals(tag)) {
            return new RowStudentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_student is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, so null means the
    // layout is not handled by this mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked for a tag; no case builds a binding from several views, so a
      // non-null tag still ends at return null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // A missing key gives a null Integer, which becomes 0. For example,
    // layout-v23/fragment_behaviour_details_0 returns the same id as
    // layout/fragment_behaviour_details_0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 44, and that null is returned unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 matches the ten mappers added below, and each call builds new mapper
    // instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    result.add(new com.dratelin.utils.DataBinderMapperImpl());
    result.add(new com.jaiselrahman.filepicker.DataBinderMapperImpl());
    result.add(new org.xms.DataBinderMapperImpl());
    result.add(new org.xms.xg.DataBinderMapperImpl());
    result.add(new org.xms.xh.DataBinderMapperImpl());
    result.add(new org.xms.xmsaux.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding-variable ids 0 to 44 to their names, with id 0 as _all; the capacity of 45 equals
   * the entry count. As a nested holder class, its table is filled only on first access.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(45);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "alertDialogFragmentArgs");
      sKeys.put(2, "alertDialogHandler");
      sKeys.put(3, "behaviour");
      sKeys.put(4, "behavioursItem");
      sKeys.put(5, "canShowTeacherName");
      sKeys.put(6, "currentPosition");
      sKeys.put(7, "currentRole");
      sKeys.put(8, "currentTime");
      sKeys.put(9, "dateBottomSheetFragment");
      sKeys.put(10, "dateText");
      sKeys.put(11, "deleting");
      sKeys.put(12, "durationText");
      sKeys.put(13, "enabled");
      sKeys.put(14, "error");
      sKeys.put(15, "errorMessage");
      sKeys.put(16, "group");
      sKeys.put(17, "hasStudentGroup");
      sKeys.put(18, "icon");
      sKeys.put(19, "lecturesText");
      sKeys.put(20, "maxProgress");
      sKeys.put(21, "messageBottomSheetFragmentArgs");
      sKeys.put(22, "messageBottomSheetHandler");
      sKeys.put(23, "playingProgress");
      sKeys.put(24, "prefs");
      sKeys.put(25, "progress");
      sKeys.put(26, "recipientErrorText");
      sKeys.put(27, "repeatUntilText");
      sKeys.put(28, "repeatUntilVisible");
      sKeys.put(29, "school");
      sKeys.put(30, "selectable");
      sKeys.put(31, "selected");
      sKeys.put(32, "selectedPosition");
      sKeys.put(33, "shareWithText");
      sKeys.put(34, "showProgress");
      sKeys.put(35, "state");
      sKeys.put(36, "studentGroupsText");
      sKeys.put(37, "template");
      sKeys.put(38, "text");
      sKeys.put(39, "timeHourMinuteAMPMBottomSheetFragment");
      sKeys.put(40, "timeHourMinuteSecondBottomSheetFragment");
      sKeys.put(41, "timeText");
      sKeys.put(42, "title");
      sKeys.put(43, "uploading");
      sKeys.put(44, "user");
    }
  }

  /**
   * Maps five tag strings to three layout ids. The three fragment_behaviour_details variants share
   * one id, so the map is many-to-one and cannot be inverted to recover a tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/fragment_behaviour_details_0", com.dratelin.behaviours.R.layout.fragment_behaviour_details);
      sKeys.put("layout-v24/fragment_behaviour_details_0", com.dratelin.behaviours.R.layout.fragment_behaviour_details);
      sKeys.put("layout-v23/fragment_behaviour_details_0", com.dratelin.behaviours.R.layout.fragment_behaviour_details);
      sKeys.put("layout/row_behaviours_0", com.dratelin.behaviours.R.layout.row_behaviours);
      sKeys.put("layout/row_student_0", com.dratelin.behaviours.R.layout.row_student);
    }
  }
}
