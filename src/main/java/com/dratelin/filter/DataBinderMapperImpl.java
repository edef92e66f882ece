/*
 * Maps layout resource ids and root-view tags to this module's only bindable layout, row_filter,
 * and translates between layout tags, layout ids and bindable-property ids. getDataBinder turns
 * the app-wide layout id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, checks the
 * root view's tag and then builds RowFilterBindingImpl. Layouts it does not know give null.
 * getLayoutId and convertBrIdToString read tables held in two nested classes, which Java fills the
 * first time each class is used. collectDependencies returns the mappers of the modules this one
 * depends on.
 */
package com.dratelin.filter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.filter.databinding.RowFilterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local number must be positive, because SparseIntArray.get returns 0 for a missing key and
   * both getDataBinder overloads test for a value above 0.
   */
  private static final int LAYOUT_ROWFILTER = 1;

  /**
   * Keyed by the app-wide layout resource id; the capacity of 1 matches its single entry.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_filter, LAYOUT_ROWFILTER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from any other module reads back as 0, skips the block and ends in return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with no tag on its root view throws rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ROWFILTER: {
          // Only the exact tag "layout/row_filter_0" is accepted; any other tag on a row_filter
          // root, such as "layout/row_filter_1", reaches the exception below.
          if ("layout/row_filter_0".equals(tag)) {
            return new RowFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_filter is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so the views[0] access below never
    // fails on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout with a tagged first view ends in null
      // here; row_filter is built only by the single-view overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The boxed Integer is tested before unboxing, so an unknown tag gives 0 instead of a
    // NullPointerException; "layout/row_filter_0" gives R.layout.row_filter.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 31 return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 equals the number of mappers added below.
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

  private static class InnerBrLookup {
    /**
     * Entry i holds the name of bindable property i: "_all" at 0, then 31 names in alphabetical
     * order at 1 to 31.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(32);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "canShowTeacherName");
      sKeys.put(2, "currentPosition");
      sKeys.put(3, "currentTime");
      sKeys.put(4, "dateText");
      sKeys.put(5, "deleting");
      sKeys.put(6, "durationText");
      sKeys.put(7, "enabled");
      sKeys.put(8, "error");
      sKeys.put(9, "errorMessage");
      sKeys.put(10, "filterable");
      sKeys.put(11, "group");
      sKeys.put(12, "hasStudentGroup");
      sKeys.put(13, "icon");
      sKeys.put(14, "lecturesText");
      sKeys.put(15, "maxProgress");
      sKeys.put(16, "playingProgress");
      sKeys.put(17, "progress");
      sKeys.put(18, "recipientErrorText");
      sKeys.put(19, "repeatUntilText");
      sKeys.put(20, "repeatUntilVisible");
      sKeys.put(21, "school");
      sKeys.put(22, "selected");
      sKeys.put(23, "selectedPosition");
      sKeys.put(24, "shareWithText");
      sKeys.put(25, "showProgress");
      sKeys.put(26, "state");
      sKeys.put(27, "studentGroupsText");
      sKeys.put(28, "template");
      sKeys.put(29, "text");
      sKeys.put(30, "timeText");
      sKeys.put(31, "uploading");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds the only tag this mapper resolves; the capacity of 1 matches that entry.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/row_filter_0", R.layout.row_filter);
    }
  }
}
