/*
 * Lets data binding turn this module's three layouts into their binding classes and back.
 * getDataBinder maps the R layout id to a local id from 1 to 3, checks the root view's tag and
 * builds the matching BindingImpl; getLayoutId maps the tag string to the R layout id;
 * convertBrIdToString names only id 0.
 */
package com.dratelin.asessments;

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
   * Local ids start at 1 because SparseIntArray.get answers 0 for a missing key, which must mean a
   * layout of another module.
   */
  private static final int LAYOUT_FRAGMENTASSESSMENTSDETAILS = 1;

  private static final int LAYOUT_ROWASSESSMENT = 2;

  private static final int LAYOUT_ROWASSESSMENTDETAILS = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.asessments.R.layout.fragment_assessments_details, LAYOUT_FRAGMENTASSESSMENTSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.asessments.R.layout.row_assessment, LAYOUT_ROWASSESSMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.asessments.R.layout.row_assessment_details, LAYOUT_ROWASSESSMENTDETAILS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.row_assessment gives 2, its root tag must be "layout/row_assessment_0",
    // and a RowAssessmentBindingImpl is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTASSESSMENTSDETAILS: {
          if ("layout/fragment_assessments_details_0".equals(tag)) {
            return new com.dratelin.asessments.databinding.FragmentAssessmentsDetailsBindingImpl(component, view);
          }
          // A known layout with any other tag throws, naming the tag received, rather than falling
          // through to null.
          throw new IllegalArgumentException("The tag for fragment_assessments_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWASSESSMENT: {
          if ("layout/row_assessment_0".equals(tag)) {
            return new com.dratelin.asessments.databinding.RowAssessmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_assessment is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWASSESSMENTDETAILS: {
          if ("layout/row_assessment_details_0".equals(tag)) {
            return new com.dratelin.asessments.databinding.RowAssessmentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_assessment_details is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for every layout, so a binding over several root views is never built here.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null tag gives 0 above; an unknown tag misses the map and also gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 gives "_all"; any other id gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Lists the base-adapters mapper so the merged mapper can consult it as well.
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_assessments_details_0", com.dratelin.asessments.R.layout.fragment_assessments_details);
      sKeys.put("layout/row_assessment_0", com.dratelin.asessments.R.layout.row_assessment);
      sKeys.put("layout/row_assessment_details_0", com.dratelin.asessments.R.layout.row_assessment_details);
    }
  }
}
