/*
 * Maps five of this module's layouts to their binding classes in both directions. getDataBinder
 * turns a layout resource id into a local index through INTERNAL_LAYOUT_ID_LOOKUP, then checks the
 * root view's tag before building the binding. getLayoutId turns a tag back into a resource id
 * through InnerLayoutIdLookup. All tables are static and are filled once, when their classes load.
 */
package com.dratelin.discussionrooms;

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
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not one of these layouts".
   */
  private static final int LAYOUT_BOTTOMSHEETSINGLEFILTERATION = 1;

  private static final int LAYOUT_FRAGMENTADDDISCUSSION = 2;

  private static final int LAYOUT_ROWDISCUSSIONCOMMENT = 3;

  private static final int LAYOUT_ROWDISCUSSIONPOST = 4;

  private static final int LAYOUT_ROWDISCUSSIONROOM = 5;

  /**
   * Capacity 5 fits the entries below; a new layout needs a constant, an entry here, a case in
   * getDataBinder and a tag in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.discussionrooms.R.layout.bottom_sheet_single_filteration, LAYOUT_BOTTOMSHEETSINGLEFILTERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.discussionrooms.R.layout.fragment_add_discussion, LAYOUT_FRAGMENTADDDISCUSSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.discussionrooms.R.layout.row_discussion_comment, LAYOUT_ROWDISCUSSIONCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.discussionrooms.R.layout.row_discussion_post, LAYOUT_ROWDISCUSSIONPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.discussionrooms.R.layout.row_discussion_room, LAYOUT_ROWDISCUSSIONROOM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a resource id absent from the table gives 0, skips the branch and ends at return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without a tag the layout cannot be matched, so a known id with an untagged view throws
      // rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMSHEETSINGLEFILTERATION: {
          // Only the exact "_0" tag is accepted; a root view tagged for another layout throws
          // IllegalArgumentException instead of getting the wrong binding class.
          if ("layout/bottom_sheet_single_filteration_0".equals(tag)) {
            return new com.dratelin.discussionrooms.databinding.BottomSheetSingleFilterationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_single_filteration is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDDISCUSSION: {
          if ("layout/fragment_add_discussion_0".equals(tag)) {
            return new com.dratelin.discussionrooms.databinding.FragmentAddDiscussionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_discussion is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDISCUSSIONCOMMENT: {
          if ("layout/row_discussion_comment_0".equals(tag)) {
            return new com.dratelin.discussionrooms.databinding.RowDiscussionCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_discussion_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDISCUSSIONPOST: {
          if ("layout/row_discussion_post_0".equals(tag)) {
            return new com.dratelin.discussionrooms.databinding.RowDiscussionPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_discussion_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDISCUSSIONROOM: {
          if ("layout/row_discussion_room_0".equals(tag)) {
            return new com.dratelin.discussionrooms.databinding.RowDiscussionRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_discussion_room is invalid. Received: " + tag);
        }
      }
    }
    // Null means "not this mapper's layout", unlike the exceptions above, which are for a known id
    // with a bad tag.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Always null, so none of these layouts can be bound through the multi-root form.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/row_discussion_post_0" gives R.layout.row_discussion_post, while
    // "layout/row_discussion_post_1" is absent and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name, "_all"; any other id is missing from the SparseArray and gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so its table is built only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Built on the first lookup of a non-null tag; its keys must match the tags getDataBinder
     * compares.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/bottom_sheet_single_filteration_0", com.dratelin.discussionrooms.R.layout.bottom_sheet_single_filteration);
      sKeys.put("layout/fragment_add_discussion_0", com.dratelin.discussionrooms.R.layout.fragment_add_discussion);
      sKeys.put("layout/row_discussion_comment_0", com.dratelin.discussionrooms.R.layout.row_discussion_comment);
      sKeys.put("layout/row_discussion_post_0", com.dratelin.discussionrooms.R.layout.row_discussion_post);
      sKeys.put("layout/row_discussion_room_0", com.dratelin.discussionrooms.R.layout.row_discussion_room);
    }
  }
}
