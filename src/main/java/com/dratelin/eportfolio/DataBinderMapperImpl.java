/*
 * Maps this module's four data-bound layouts to their binding classes when a view is inflated. A
 * layout resource id is first narrowed through INTERNAL_LAYOUT_ID_LOOKUP to a local constant from
 * 1 to 4. The root view's tag string then picks the plain, v24 or v25 binding variant. getLayoutId
 * runs the reverse path, turning such a tag back into a resource id, and convertBrIdToString turns
 * a numeric binding-property id into its name. collectDependencies returns the mappers of other
 * modules and libraries. All lookup tables are static and filled once in static initializers, so
 * every instance shares them.
 */
package com.dratelin.eportfolio;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.eportfolio.databinding.FragmentAddEportfolioBindingImpl;
import com.dratelin.eportfolio.databinding.FragmentEPotfolioDetailsBindingImpl;
import com.dratelin.eportfolio.databinding.FragmentEPotfolioDetailsBindingV24Impl;
import com.dratelin.eportfolio.databinding.FragmentEPotfolioDetailsBindingV25Impl;
import com.dratelin.eportfolio.databinding.RowEPortfolioBindingImpl;
import com.dratelin.eportfolio.databinding.RowEPortfolioBindingV24Impl;
import com.dratelin.eportfolio.databinding.RowEPortfolioBindingV25Impl;
import com.dratelin.eportfolio.databinding.RowEPortfolioCommentBindingImpl;
import com.dratelin.eportfolio.databinding.RowEPortfolioCommentBindingV24Impl;
import com.dratelin.eportfolio.databinding.RowEPortfolioCommentBindingV25Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an unknown key, and
   * getDataBinder treats 0 as a layout that this mapper does not handle.
   */
  private static final int LAYOUT_FRAGMENTADDEPORTFOLIO = 1;

  private static final int LAYOUT_FRAGMENTEPOTFOLIODETAILS = 2;

  private static final int LAYOUT_ROWEPORTFOLIO = 3;

  private static final int LAYOUT_ROWEPORTFOLIOCOMMENT = 4;

  /**
   * Keyed by R.layout resource id and valued by the local constants above; it has one entry for
   * each of the four layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.eportfolio.R.layout.fragment_add_eportfolio, LAYOUT_FRAGMENTADDEPORTFOLIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.eportfolio.R.layout.fragment_e_potfolio_details, LAYOUT_FRAGMENTEPOTFOLIODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.eportfolio.R.layout.row_e_portfolio, LAYOUT_ROWEPORTFOLIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.eportfolio.R.layout.row_e_portfolio_comment, LAYOUT_ROWEPORTFOLIOCOMMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.row_e_portfolio yields 3 (LAYOUT_ROWEPORTFOLIO), while any layout id not
    // put above yields 0, and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is the only thing that tells apart the resource-folder variants of one layout, so
      // a known layout whose view has no tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTADDEPORTFOLIO: {
          // This layout has a single variant, so any tag other than this one throws.
          if ("layout/fragment_add_eportfolio_0".equals(tag)) {
            return new FragmentAddEportfolioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_eportfolio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEPOTFOLIODETAILS: {
          // The tag names the folder the view was inflated from, so a view from layout-v24 carries
          // "layout-v24/fragment_e_potfolio_details_0" and gets the V24 binding; the three strings
          // are distinct, so the order of these checks does not change the result.
          if ("layout/fragment_e_potfolio_details_0".equals(tag)) {
            return new FragmentEPotfolioDetailsBindingImpl(component, view);
          }
          if ("layout-v24/fragment_e_potfolio_details_0".equals(tag)) {
            return new FragmentEPotfolioDetailsBindingV24Impl(component, view);
          }
          if ("layout-v25/fragment_e_potfolio_details_0".equals(tag)) {
            return new FragmentEPotfolioDetailsBindingV25Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_e_potfolio_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWEPORTFOLIO: {
          if ("layout-v25/row_e_portfolio_0".equals(tag)) {
            return new RowEPortfolioBindingV25Impl(component, view);
          }
          if ("layout-v24/row_e_portfolio_0".equals(tag)) {
            return new RowEPortfolioBindingV24Impl(component, view);
          }
          if ("layout/row_e_portfolio_0".equals(tag)) {
            return new RowEPortfolioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_e_portfolio is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWEPORTFOLIOCOMMENT: {
          if ("layout/row_e_portfolio_comment_0".equals(tag)) {
            return new RowEPortfolioCommentBindingImpl(component, view);
          }
          if ("layout-v25/row_e_portfolio_comment_0".equals(tag)) {
            return new RowEPortfolioCommentBindingV25Impl(component, view);
          }
          if ("layout-v24/row_e_portfolio_comment_0".equals(tag)) {
            return new RowEPortfolioCommentBindingV24Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_e_portfolio_comment is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the given layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no root view whose tag could be read, so null is returned before
    // any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is read; for any of the four known layouts a missing tag throws,
    // and every other path returns null, so this overload never yields a binding.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // A null tag maps to 0, the same value that an unknown tag gets below.
    if (tag == null) {
      return 0;
    }
    // Example: "layout-v25/row_e_portfolio_comment_0" yields R.layout.row_e_portfolio_comment, and
    // all three folder variants of one layout map to the same resource id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, such as 34 or any negative id; 8 gives
    // "ePortfolio".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 matches the nine mappers added below; every call builds a new list holding
    // new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    result.add(new com.jaiselrahman.filepicker.DataBinderMapperImpl());
    result.add(new org.xms.DataBinderMapperImpl());
    result.add(new org.xms.xg.DataBinderMapperImpl());
    result.add(new org.xms.xh.DataBinderMapperImpl());
    result.add(new org.xms.xmsaux.DataBinderMapperImpl());
    return result;
  }

  /**
   * Index 0 holds "_all" and ids 1 to 33 hold property names in alphabetical order; as a nested
   * class, its table is built only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(34);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "canShowTeacherName");
      sKeys.put(2, "comment");
      sKeys.put(3, "currentPosition");
      sKeys.put(4, "currentTime");
      sKeys.put(5, "dateText");
      sKeys.put(6, "deleting");
      sKeys.put(7, "durationText");
      sKeys.put(8, "ePortfolio");
      sKeys.put(9, "enabled");
      sKeys.put(10, "error");
      sKeys.put(11, "errorMessage");
      sKeys.put(12, "group");
      sKeys.put(13, "hasStudentGroup");
      sKeys.put(14, "icon");
      sKeys.put(15, "lecturesText");
      sKeys.put(16, "maxProgress");
      sKeys.put(17, "playingProgress");
      sKeys.put(18, "prefs");
      sKeys.put(19, "progress");
      sKeys.put(20, "recipientErrorText");
      sKeys.put(21, "repeatUntilText");
      sKeys.put(22, "repeatUntilVisible");
      sKeys.put(23, "school");
      sKeys.put(24, "selected");
      sKeys.put(25, "selectedPosition");
      sKeys.put(26, "shareWithText");
      sKeys.put(27, "showProgress");
      sKeys.put(28, "state");
      sKeys.put(29, "studentGroupsText");
      sKeys.put(30, "template");
      sKeys.put(31, "text");
      sKeys.put(32, "timeText");
      sKeys.put(33, "uploading");
    }
  }

  /**
   * Holds ten entries, one tag for each folder variant of the four layouts (1 + 3 + 3 + 3);
   * several tags share one resource id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/fragment_add_eportfolio_0", com.dratelin.eportfolio.R.layout.fragment_add_eportfolio);
      sKeys.put("layout/fragment_e_potfolio_details_0", com.dratelin.eportfolio.R.layout.fragment_e_potfolio_details);
      sKeys.put("layout-v24/fragment_e_potfolio_details_0", com.dratelin.eportfolio.R.layout.fragment_e_potfolio_details);
      sKeys.put("layout-v25/fragment_e_potfolio_details_0", com.dratelin.eportfolio.R.layout.fragment_e_potfolio_details);
      sKeys.put("layout-v25/row_e_portfolio_0", com.dratelin.eportfolio.R.layout.row_e_portfolio);
      sKeys.put("layout-v24/row_e_portfolio_0", com.dratelin.eportfolio.R.layout.row_e_portfolio);
      sKeys.put("layout/row_e_portfolio_0", com.dratelin.eportfolio.R.layout.row_e_portfolio);
      sKeys.put("layout/row_e_portfolio_comment_0", com.dratelin.eportfolio.R.layout.row_e_portfolio_comment);
      sKeys.put("layout-v25/row_e_portfolio_comment_0", com.dratelin.eportfolio.R.layout.row_e_portfolio_comment);
      sKeys.put("layout-v24/row_e_portfolio_comment_0", com.dratelin.eportfolio.R.layout.row_e_portfolio_comment);
    }
  }
}
