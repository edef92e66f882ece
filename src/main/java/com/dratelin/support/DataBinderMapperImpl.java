/*
 * Maps this module's six data-bound layouts to their binding classes. Each R.layout id is
 * translated to a local number from 1 to 6. getDataBinder then checks the root view's tag against
 * that layout's "layout/<name>_0" text before building the binding. getLayoutId goes the other
 * way, from tag to R.layout id, and convertBrIdToString knows only id 0. Layouts from other
 * libraries are left to the base adapters mapper returned by collectDependencies.
 */
package com.dratelin.support;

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
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can
   * stand for a layout that is not in this module.
   */
  private static final int LAYOUT_FRAGMENTADDSUPPORTTICKET = 1;

  private static final int LAYOUT_FRAGMENTSUPPORTDETAILS = 2;

  private static final int LAYOUT_ROWSUPPORT = 3;

  private static final int LAYOUT_ROWSUPPORTATTACHMENT = 4;

  private static final int LAYOUT_ROWSUPPORTCOMMENT = 5;

  private static final int LAYOUT_SECTIONSUPPORTDETAILS = 6;

  /**
   * The capacity of 6 matches the six entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.support.R.layout.fragment_add_support_ticket, LAYOUT_FRAGMENTADDSUPPORTTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.support.R.layout.fragment_support_details, LAYOUT_FRAGMENTSUPPORTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.support.R.layout.row_support, LAYOUT_ROWSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.support.R.layout.row_support_attachment, LAYOUT_ROWSUPPORTATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.support.R.layout.row_support_comment, LAYOUT_ROWSUPPORTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.support.R.layout.section_support_details, LAYOUT_SECTIONSUPPORTDETAILS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A view inflated from row_support gives 3 here, which leads to RowSupportBindingImpl. A
    // layout id from another module gives 0, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Every layout of this module requires a tag on the root view, so a null tag throws
        // instead of falling back.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTADDSUPPORTTICKET: {
          // The tag must match exactly. A view of this layout carrying any other tag throws
          // IllegalArgumentException.
          if ("layout/fragment_add_support_ticket_0".equals(tag)) {
            return new com.dratelin.support.databinding.FragmentAddSupportTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_support_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPPORTDETAILS: {
          if ("layout/fragment_support_details_0".equals(tag)) {
            return new com.dratelin.support.databinding.FragmentSupportDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_support_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSUPPORT: {
          if ("layout/row_support_0".equals(tag)) {
            return new com.dratelin.support.databinding.RowSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_support is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSUPPORTATTACHMENT: {
          if ("layout/row_support_attachment_0".equals(tag)) {
            return new com.dratelin.support.databinding.RowSupportAttachmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_support_attachment is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSUPPORTCOMMENT: {
          if ("layout/row_support_comment_0".equals(tag)) {
            return new com.dratelin.support.databinding.RowSupportCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_support_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONSUPPORTDETAILS: {
          if ("layout/section_support_details_0".equals(tag)) {
            return new com.dratelin.support.databinding.SectionSupportDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_support_details is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for every layout id when the binding is requested for several root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null or unknown tag gives 0. For example, "layout/row_support_0" gives
    // R.layout.row_support, while "layout/row_support_1" gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only 0 is mapped, and any other id gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Layouts not found in this mapper can still be resolved by the base adapters mapper listed
    // here.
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
     * These keys must equal the tag strings checked in getDataBinder. Otherwise a tag that builds
     * a binding would give 0 from getLayoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/fragment_add_support_ticket_0", com.dratelin.support.R.layout.fragment_add_support_ticket);
      sKeys.put("layout/fragment_support_details_0", com.dratelin.support.R.layout.fragment_support_details);
      sKeys.put("layout/row_support_0", com.dratelin.support.R.layout.row_support);
      sKeys.put("layout/row_support_attachment_0", com.dratelin.support.R.layout.row_support_attachment);
      sKeys.put("layout/row_support_comment_0", com.dratelin.support.R.layout.row_support_comment);
      sKeys.put("layout/section_support_details_0", com.dratelin.support.R.layout.section_support_details);
    }
  }
}
