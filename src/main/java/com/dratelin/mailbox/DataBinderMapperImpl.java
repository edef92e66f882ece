/*
 * Turns a layout resource id and an inflated root view into the matching binding object for this
 * package's twelve layouts. getDataBinder maps the resource id to a local index through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the expected "layout/<name>_0"
 * string, and constructs the binding class for that layout. getLayoutId maps in the reverse
 * direction, from a tag string back to a resource id. convertBrIdToString maps binding variable
 * ids to their names, and collectDependencies returns mappers from other packages so the data
 * binding library can consult them as well. Every table is filled in a static initializer and is
 * only read afterwards.
 */
package com.dratelin.mailbox;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.mailbox.databinding.AcitvityRecipientsBindingImpl;
import com.dratelin.mailbox.databinding.ActivityComposeBindingImpl;
import com.dratelin.mailbox.databinding.BottomSheetStudentsBindingImpl;
import com.dratelin.mailbox.databinding.FragmentMailboxDetailsBindingImpl;
import com.dratelin.mailbox.databinding.InboxListRowItemBindingImpl;
import com.dratelin.mailbox.databinding.OutboxListRowItemBindingImpl;
import com.dratelin.mailbox.databinding.RowArchivedItemBindingImpl;
import com.dratelin.mailbox.databinding.RowDraftItemBindingImpl;
import com.dratelin.mailbox.databinding.RowMailboxAttachmentBindingImpl;
import com.dratelin.mailbox.databinding.RowMultiSelectionTreeBindingImpl;
import com.dratelin.mailbox.databinding.RowStudentBottomSheetBindingImpl;
import com.dratelin.mailbox.databinding.TrashListRowItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean that the layout is not one of this package's layouts.
   */
  private static final int LAYOUT_ACITVITYRECIPIENTS = 1;

  private static final int LAYOUT_ACTIVITYCOMPOSE = 2;

  private static final int LAYOUT_BOTTOMSHEETSTUDENTS = 3;

  private static final int LAYOUT_FRAGMENTMAILBOXDETAILS = 4;

  private static final int LAYOUT_INBOXLISTROWITEM = 5;

  private static final int LAYOUT_OUTBOXLISTROWITEM = 6;

  private static final int LAYOUT_ROWARCHIVEDITEM = 7;

  private static final int LAYOUT_ROWDRAFTITEM = 8;

  private static final int LAYOUT_ROWMAILBOXATTACHMENT = 9;

  private static final int LAYOUT_ROWMULTISELECTIONTREE = 10;

  private static final int LAYOUT_ROWSTUDENTBOTTOMSHEET = 11;

  private static final int LAYOUT_TRASHLISTROWITEM = 12;

  /**
   * Keys are R.layout resource ids and values are the local indices above; the initial capacity of
   * 12 matches the number of put calls below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // A layout left out of this table makes getDataBinder return null for it, even if the switch
    // below has a case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acitvity_recipients, LAYOUT_ACITVITYRECIPIENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compose, LAYOUT_ACTIVITYCOMPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_students, LAYOUT_BOTTOMSHEETSTUDENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mailbox_details, LAYOUT_FRAGMENTMAILBOXDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inbox_list_row_item, LAYOUT_INBOXLISTROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.outbox_list_row_item, LAYOUT_OUTBOXLISTROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_archived_item, LAYOUT_ROWARCHIVEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_draft_item, LAYOUT_ROWDRAFTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_mailbox_attachment, LAYOUT_ROWMAILBOXATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_multi_selection_tree, LAYOUT_ROWMULTISELECTIONTREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_student_bottom_sheet, LAYOUT_ROWSTUDENTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trash_list_row_item, LAYOUT_TRASHLISTROWITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id from another package, e.g. one served by a dependency mapper, get returns
    // 0, the switch is skipped and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is what selects the layout variant, so a missing tag throws a RuntimeException
      // rather than returning null, which would look like "unknown layout".
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case follows the same pattern: return a new binding only if the tag equals that
      // layout's "_0" string, and otherwise throw IllegalArgumentException that includes the tag
      // actually found.
      switch(localizedLayoutId) {
        case  LAYOUT_ACITVITYRECIPIENTS: {
          // The comparison is exact; a tag such as "layout/acitvity_recipients_1" fails it and
          // throws.
          if ("layout/acitvity_recipients_0".equals(tag)) {
            return new AcitvityRecipientsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for acitvity_recipients is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPOSE: {
          if ("layout/activity_compose_0".equals(tag)) {
            return new ActivityComposeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_compose is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSTUDENTS: {
          if ("layout/bottom_sheet_students_0".equals(tag)) {
            return new BottomSheetStudentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_students is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAILBOXDETAILS: {
          if ("layout/fragment_mailbox_details_0".equals(tag)) {
            return new FragmentMailboxDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mailbox_details is invalid. Received: " + tag);
        }
        case  LAYOUT_INBOXLISTROWITEM: {
          if ("layout/inbox_list_row_item_0".equals(tag)) {
            return new InboxListRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inbox_list_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_OUTBOXLISTROWITEM: {
          if ("layout/outbox_list_row_item_0".equals(tag)) {
            return new OutboxListRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for outbox_list_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWARCHIVEDITEM: {
          if ("layout/row_archived_item_0".equals(tag)) {
            return new RowArchivedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_archived_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDRAFTITEM: {
          if ("layout/row_draft_item_0".equals(tag)) {
            return new RowDraftItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_draft_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMAILBOXATTACHMENT: {
          if ("layout/row_mailbox_attachment_0".equals(tag)) {
            return new RowMailboxAttachmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_mailbox_attachment is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMULTISELECTIONTREE: {
          if ("layout/row_multi_selection_tree_0".equals(tag)) {
            return new RowMultiSelectionTreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_multi_selection_tree is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSTUDENTBOTTOMSHEET: {
          if ("layout/row_student_bottom_sheet_0".equals(tag)) {
            return new RowStudentBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_student_bottom_sheet is invalid. Received: " + tag);
        }
        // The last case; a new layout needs a constant, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a
        // case here and a tag in InnerLayoutIdLookup, all kept in step.
        case  LAYOUT_TRASHLISTROWITEM: {
          if ("layout/trash_list_row_item_0".equals(tag)) {
            return new TrashListRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trash_list_row_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because indices 1 to 12 each
    // have a case that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a missing tag throws for a known layout, but a
      // tagged first view still falls through to null, because no binding here is built from
      // several root views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag; for example "layout/row_draft_item_0"
    // gives R.layout.row_draft_item and "x" gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing is guarded, because HashMap.get returns null for an absent key and unboxing null
    // would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids with no entry, so 54 or -1 gives null, while 0 gives
    // "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 12 matches the twelve mappers added; the list keeps the order in which they
    // are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.attachmentcomponents.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    result.add(new com.dratelin.selection.DataBinderMapperImpl());
    result.add(new com.dratelin.storage.DataBinderMapperImpl());
    result.add(new com.jaiselrahman.filepicker.DataBinderMapperImpl());
    result.add(new org.xms.DataBinderMapperImpl());
    result.add(new org.xms.xg.DataBinderMapperImpl());
    result.add(new org.xms.xh.DataBinderMapperImpl());
    result.add(new org.xms.xmsaux.DataBinderMapperImpl());
    return result;
  }

  /**
   * The nested holder defers building the map until the first getLayoutId call with a non-null tag
   * reads sKeys, not when DataBinderMapperImpl loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The keys must be the same tag strings that getDataBinder compares against, or a tag that
     * getLayoutId resolves would still be rejected there.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/acitvity_recipients_0", com.dratelin.mailbox.R.layout.acitvity_recipients);
      sKeys.put("layout/activity_compose_0", com.dratelin.mailbox.R.layout.activity_compose);
      sKeys.put("layout/bottom_sheet_students_0", com.dratelin.mailbox.R.layout.bottom_sheet_students);
      sKeys.put("layout/fragment_mailbox_details_0", com.dratelin.mailbox.R.layout.fragment_mailbox_details);
      sKeys.put("layout/inbox_list_row_item_0", com.dratelin.mailbox.R.layout.inbox_list_row_item);
      sKeys.put("layout/outbox_list_row_item_0", com.dratelin.mailbox.R.layout.outbox_list_row_item);
      sKeys.put("layout/row_archived_item_0", com.dratelin.mailbox.R.layout.row_archived_item);
      sKeys.put("layout/row_draft_item_0", com.dratelin.mailbox.R.layout.row_draft_item);
      sKeys.put("layout/row_mailbox_attachment_0", com.dratelin.mailbox.R.layout.row_mailbox_attachment);
      sKeys.put("layout/row_multi_selection_tree_0", com.dratelin.mailbox.R.layout.row_multi_selection_tree);
      sKeys.put("layout/row_student_bottom_sheet_0", com.dratelin.mailbox.R.layout.row_student_bottom_sheet);
      sKeys.put("layout/trash_list_row_item_0", com.dratelin.mailbox.R.layout.trash_list_row_item);
    }
  }

  /**
   * The same deferred holder pattern, first touched by convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * 54 entries for ids 0 to 53, with names in sorted order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(54);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "alertDialogFragmentArgs");
      sKeys.put(3, "alertDialogHandler");
      sKeys.put(4, "archived");
      sKeys.put(5, "args");
      sKeys.put(6, "attachment");
      sKeys.put(7, "canShowTeacherName");
      sKeys.put(8, "currentPosition");
      sKeys.put(9, "currentTime");
      sKeys.put(10, "dateBottomSheetFragment");
      sKeys.put(11, "dateText");
      sKeys.put(12, "deleting");
      sKeys.put(13, "draft");
      sKeys.put(14, "durationText");
      sKeys.put(15, "enabled");
      sKeys.put(16, "error");
      sKeys.put(17, "errorMessage");
      sKeys.put(18, "group");
      sKeys.put(19, "handlers");
      sKeys.put(20, "hasAttachment");
      sKeys.put(21, "hasStudentGroup");
      sKeys.put(22, "icon");
      sKeys.put(23, "inbox");
      sKeys.put(24, "lecturesText");
      sKeys.put(25, "maxProgress");
      sKeys.put(26, "messageBottomSheetFragmentArgs");
      sKeys.put(27, "messageBottomSheetHandler");
      sKeys.put(28, "outbox");
      sKeys.put(29, "playingProgress");
      sKeys.put(30, "progress");
      sKeys.put(31, "recipientErrorText");
      sKeys.put(32, "recipients");
      sKeys.put(33, "repeatUntilText");
      sKeys.put(34, "repeatUntilVisible");
      sKeys.put(35, "school");
      sKeys.put(36, "selectable");
      sKeys.put(37, "selected");
      sKeys.put(38, "selectedPosition");
      sKeys.put(39, "shareWithText");
      sKeys.put(40, "showProgress");
      sKeys.put(41, "state");
      sKeys.put(42, "student");
      sKeys.put(43, "studentGroupsText");
      sKeys.put(44, "template");
      sKeys.put(45, "text");
      sKeys.put(46, "timeHourMinuteAMPMBottomSheetFragment");
      sKeys.put(47, "timeHourMinuteSecondBottomSheetFragment");
      sKeys.put(48, "timeText");
      sKeys.put(49, "title");
      sKeys.put(50, "trash");
      sKeys.put(51, "uploading");
      sKeys.put(52, "user");
      sKeys.put(53, "userRole");
    }
  }
}
