/*
 * Lets the data binding library find the binding classes for this module's eight layouts. A layout
 * resource id is first mapped to a private constant from 1 to 8 in INTERNAL_LAYOUT_ID_LOOKUP, and
 * getDataBinder switches on that constant and checks the root view's tag before constructing the
 * matching binding. getLayoutId goes the other way, from a tag string to the resource id, through
 * InnerLayoutIdLookup. The tables are static and filled once, so the constants table, the switch
 * and the tag table must change together; collectDependencies adds the androidx base adapters
 * mapper.
 */
package com.dratelin.attachment;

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
   * Constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYATTACHMENTDETAILS = 1;

  private static final int LAYOUT_FRAGMENTADDATTACHMENT = 2;

  private static final int LAYOUT_FRAGMENTATTACHMENTCOMMENTSBOTTOMSHEET = 3;

  private static final int LAYOUT_FRAGMENTPARTNERLIBRARYSHARE = 4;

  private static final int LAYOUT_ROWATTACHMENTCOMMENT = 5;

  private static final int LAYOUT_ROWATTACHMENTSUBATTACHMENT = 6;

  private static final int LAYOUT_VIEWHORIZONTALATTACHMENTACTIONS = 7;

  private static final int LAYOUT_VIEWVERTICALATTACHMENTACTIONS = 8;

  /**
   * Sized for the eight entries put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // Keys are the module's R.layout ids, and values are the constants above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.attachment.R.layout.activity_attachment_details, LAYOUT_ACTIVITYATTACHMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.attachment.R.layout.fragment_add_attachment, LAYOUT_FRAGMENTADDATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.attachment.R.layout.fragment_attachment_comments_bottom_sheet, LAYOUT_FRAGMENTATTACHMENTCOMMENTSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.attachment.R.layout.fragment_partner_library_share, LAYOUT_FRAGMENTPARTNERLIBRARYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.attachment.R.layout.row_attachment_comment, LAYOUT_ROWATTACHMENTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.attachment.R.layout.row_attachment_sub_attachment, LAYOUT_ROWATTACHMENTSUBATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.attachment.R.layout.view_horizontal_attachment_actions, LAYOUT_VIEWHORIZONTALATTACHMENTACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.attachment.R.layout.view_vertical_attachment_actions, LAYOUT_VIEWVERTICALATTACHMENTACTIONS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table gives 0, skips the switch and ends at the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every known layout needs a tag on its root view; a view without one throws
      // RuntimeException before any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch only sees the constants 1 to 8, since 0 was excluded above.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYATTACHMENTDETAILS: {
          // The tag must match exactly, for example "layout/activity_attachment_details_0"; any
          // other tag for this layout id throws IllegalArgumentException naming the tag received.
          // The same check repeats in each case below.
          if ("layout/activity_attachment_details_0".equals(tag)) {
            return new com.dratelin.attachment.databinding.ActivityAttachmentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_attachment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDATTACHMENT: {
          if ("layout/fragment_add_attachment_0".equals(tag)) {
            return new com.dratelin.attachment.databinding.FragmentAddAttachmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_attachment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATTACHMENTCOMMENTSBOTTOMSHEET: {
          if ("layout/fragment_attachment_comments_bottom_sheet_0".equals(tag)) {
            return new com.dratelin.attachment.databinding.FragmentAttachmentCommentsBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attachment_comments_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARTNERLIBRARYSHARE: {
          if ("layout/fragment_partner_library_share_0".equals(tag)) {
            return new com.dratelin.attachment.databinding.FragmentPartnerLibraryShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_partner_library_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWATTACHMENTCOMMENT: {
          if ("layout/row_attachment_comment_0".equals(tag)) {
            return new com.dratelin.attachment.databinding.RowAttachmentCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_attachment_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWATTACHMENTSUBATTACHMENT: {
          if ("layout/row_attachment_sub_attachment_0".equals(tag)) {
            return new com.dratelin.attachment.databinding.RowAttachmentSubAttachmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_attachment_sub_attachment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHORIZONTALATTACHMENTACTIONS: {
          if ("layout/view_horizontal_attachment_actions_0".equals(tag)) {
            return new com.dratelin.attachment.databinding.ViewHorizontalAttachmentActionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_horizontal_attachment_actions is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVERTICALATTACHMENTACTIONS: {
          if ("layout/view_vertical_attachment_actions_0".equals(tag)) {
            return new com.dratelin.attachment.databinding.ViewVerticalAttachmentActionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_vertical_attachment_actions is invalid. Received: " + tag);
        }
      }
    }
    // Layout ids not in the table give null rather than an exception.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload, for several root views, always gives null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the value for no layout.
    if (tag == null) {
      return 0;
    }
    // For "layout/row_attachment_comment_0" this gives R.layout.row_attachment_comment; an unknown
    // tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name here; SparseArray.get returns null for any other id.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The androidx base adapters mapper is listed as a dependency so its bindings resolve as well.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so its static table is built the first time it is read.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the binding library's _all id, which stands for every property.
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Sized for the eight tags below, one per layout in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_attachment_details_0", com.dratelin.attachment.R.layout.activity_attachment_details);
      sKeys.put("layout/fragment_add_attachment_0", com.dratelin.attachment.R.layout.fragment_add_attachment);
      sKeys.put("layout/fragment_attachment_comments_bottom_sheet_0", com.dratelin.attachment.R.layout.fragment_attachment_comments_bottom_sheet);
      sKeys.put("layout/fragment_partner_library_share_0", com.dratelin.attachment.R.layout.fragment_partner_library_share);
      sKeys.put("layout/row_attachment_comment_0", com.dratelin.attachment.R.layout.row_attachment_comment);
      sKeys.put("layout/row_attachment_sub_attachment_0", com.dratelin.attachment.R.layout.row_attachment_sub_attachment);
      sKeys.put("layout/view_horizontal_attachment_actions_0", com.dratelin.attachment.R.layout.view_horizontal_attachment_actions);
      sKeys.put("layout/view_vertical_attachment_actions_0", com.dratelin.attachment.R.layout.view_vertical_attachment_actions);
    }
  }
}
