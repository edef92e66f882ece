/*
 * Turns a layout resource id into its binding class in two steps. A SparseIntArray maps this
 * module's nine layout ids to small internal codes, then a switch on the code checks the root
 * view's tag before constructing the binding. getLayoutId runs the other way, from tag string to
 * layout id, through a HashMap filled with the same nine layouts. The BR lookup names only id 0.
 * All lookups are static and are filled once, when their class initialises.
 */
package com.dratelin.vcr;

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
   * Internal codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean a layout this mapper does not know.
   */
  private static final int LAYOUT_FRAGMENTADDVCR = 1;

  private static final int LAYOUT_FRAGMENTLECTURE = 2;

  private static final int LAYOUT_FRAGMENTSTUDENTGROUP = 3;

  private static final int LAYOUT_ROWLECTURE = 4;

  private static final int LAYOUT_ROWLISTTEACHER = 5;

  private static final int LAYOUT_ROWSTUDENTGROUP = 6;

  private static final int LAYOUT_ROWTEACHERLIST = 7;

  private static final int LAYOUT_ROWVCR = 8;

  private static final int LAYOUT_ROWVENDOR = 9;

  /**
   * Sized for the nine entries put in the static block below. A layout added to the switch must
   * also be put here, or its id will read as 0 and fall through to the null return.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.vcr.R.layout.fragment_add_vcr, LAYOUT_FRAGMENTADDVCR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.vcr.R.layout.fragment_lecture, LAYOUT_FRAGMENTLECTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.vcr.R.layout.fragment_student_group, LAYOUT_FRAGMENTSTUDENTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.vcr.R.layout.row_lecture, LAYOUT_ROWLECTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.vcr.R.layout.row_list_teacher, LAYOUT_ROWLISTTEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.vcr.R.layout.row_student_group, LAYOUT_ROWSTUDENTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.vcr.R.layout.row_teacher_list, LAYOUT_ROWTEACHERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.vcr.R.layout.row_vcr, LAYOUT_ROWVCR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.vcr.R.layout.row_vendor, LAYOUT_ROWVENDOR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.row_vcr gives 8 and is handled by the LAYOUT_ROWVCR case; a layout id this
    // lookup lacks gives 0 and skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A mapped layout whose root has no tag fails with RuntimeException instead of returning
      // null, since each case below compares the tag string.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTADDVCR: {
          // The tag must equal this exact string; any other tag on a known layout throws
          // IllegalArgumentException naming the layout and the tag received.
          if ("layout/fragment_add_vcr_0".equals(tag)) {
            return new com.dratelin.vcr.databinding.FragmentAddVcrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_vcr is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLECTURE: {
          if ("layout/fragment_lecture_0".equals(tag)) {
            return new com.dratelin.vcr.databinding.FragmentLectureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lecture is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDENTGROUP: {
          if ("layout/fragment_student_group_0".equals(tag)) {
            return new com.dratelin.vcr.databinding.FragmentStudentGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_student_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLECTURE: {
          if ("layout/row_lecture_0".equals(tag)) {
            return new com.dratelin.vcr.databinding.RowLectureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_lecture is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLISTTEACHER: {
          if ("layout/row_list_teacher_0".equals(tag)) {
            return new com.dratelin.vcr.databinding.RowListTeacherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_list_teacher is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSTUDENTGROUP: {
          if ("layout/row_student_group_0".equals(tag)) {
            return new com.dratelin.vcr.databinding.RowStudentGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_student_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTEACHERLIST: {
          if ("layout/row_teacher_list_0".equals(tag)) {
            return new com.dratelin.vcr.databinding.RowTeacherListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_teacher_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWVCR: {
          if ("layout/row_vcr_0".equals(tag)) {
            return new com.dratelin.vcr.databinding.RowVcrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_vcr is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWVENDOR: {
          if ("layout/row_vendor_0".equals(tag)) {
            return new com.dratelin.vcr.databinding.RowVendorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_vendor is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside the lookup; every mapped code either returns or throws
    // inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Bindings spanning several root views are never built here; this overload returns null for
    // every layout.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for a tag string not in the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name, "_all"; SparseArray.get returns null for every other id.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists one further mapper, from the data binding base adapters library, alongside this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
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
    /**
     * Keyed by the same tag strings that getDataBinder requires, each mapped to its layout id, so
     * the two lookups agree layout by layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/fragment_add_vcr_0", com.dratelin.vcr.R.layout.fragment_add_vcr);
      sKeys.put("layout/fragment_lecture_0", com.dratelin.vcr.R.layout.fragment_lecture);
      sKeys.put("layout/fragment_student_group_0", com.dratelin.vcr.R.layout.fragment_student_group);
      sKeys.put("layout/row_lecture_0", com.dratelin.vcr.R.layout.row_lecture);
      sKeys.put("layout/row_list_teacher_0", com.dratelin.vcr.R.layout.row_list_teacher);
      sKeys.put("layout/row_student_group_0", com.dratelin.vcr.R.layout.row_student_group);
      sKeys.put("layout/row_teacher_list_0", com.dratelin.vcr.R.layout.row_teacher_list);
      sKeys.put("layout/row_vcr_0", com.dratelin.vcr.R.layout.row_vcr);
      sKeys.put("layout/row_vendor_0", com.dratelin.vcr.R.layout.row_vendor);
    }
  }
}
