/*
 * Turns layout resource ids and root view tags into this module's two binding classes.
 * getDataBinder maps a resource id to a local index through INTERNAL_LAYOUT_ID_LOOKUP, checks the
 * root's tag, then builds the binding. getLayoutId goes from tag to resource id through
 * InnerLayoutIdLookup, so both tables must list the same layouts.
 */
package com.dratelin.calendar;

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
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, which the
   * check below reads as a layout from elsewhere.
   */
  private static final int LAYOUT_FRAGMENTADDEVENT = 1;

  private static final int LAYOUT_ROWACADEMICCALENDAREVENT = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.calendar.R.layout.fragment_add_event, LAYOUT_FRAGMENTADDEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.calendar.R.layout.row_academic_calendar_event, LAYOUT_ROWACADEMICCALENDAREVENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.row_academic_calendar_event gives 2 and reaches the second case; an id
    // from another module gives 0, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag cannot be matched to a layout, so this throws rather than returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTADDEVENT: {
          if ("layout/fragment_add_event_0".equals(tag)) {
            return new com.dratelin.calendar.databinding.FragmentAddEventBindingImpl(component, view);
          }
          // The layout is known here, but a tag other than the listed one is rejected with
          // IllegalArgumentException instead of being passed on.
          throw new IllegalArgumentException("The tag for fragment_add_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWACADEMICCALENDAREVENT: {
          if ("layout/row_academic_calendar_event_0".equals(tag)) {
            return new com.dratelin.calendar.databinding.RowAcademicCalendarEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_academic_calendar_event is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Roots made of several views are not mapped here; every such call returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0, named "_all", is known; any other id gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is returned as this mapper's one dependency, so its bindings
    // resolve together with this module's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_add_event_0", com.dratelin.calendar.R.layout.fragment_add_event);
      sKeys.put("layout/row_academic_calendar_event_0", com.dratelin.calendar.R.layout.row_academic_calendar_event);
    }
  }
}
