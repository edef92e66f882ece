/*
 * Maps Android layout resource ids and view tags to binding objects for nineteen chat row layouts:
 * text, image, audio, video, document and other message rows in sender and receiver forms, added
 * and removed message rows, and five thread rows. A layout id goes through a sparse lookup to a
 * small local number. A switch on that number checks the root view's tag string and builds the
 * matching binding class from the component and view. getLayoutId runs the other way, from tag
 * string back to layout id, and convertBrIdToString turns a numeric property id into its name. The
 * local numbers, the tag strings and both lookup tables must stay in step with one another.
 */
package com.dratelin.chat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.chat.databinding.RowMessageAddedBindingImpl;
import com.dratelin.chat.databinding.RowMessageAudioReceiverBindingImpl;
import com.dratelin.chat.databinding.RowMessageAudioSenderBindingImpl;
import com.dratelin.chat.databinding.RowMessageDocumentReceiverBindingImpl;
import com.dratelin.chat.databinding.RowMessageDocumentSenderBindingImpl;
import com.dratelin.chat.databinding.RowMessageImageReceiverBindingImpl;
import com.dratelin.chat.databinding.RowMessageImageSenderBindingImpl;
import com.dratelin.chat.databinding.RowMessageOthersReceiverBindingImpl;
import com.dratelin.chat.databinding.RowMessageOthersSenderBindingImpl;
import com.dratelin.chat.databinding.RowMessageRemovedBindingImpl;
import com.dratelin.chat.databinding.RowMessageTextReceiverBindingImpl;
import com.dratelin.chat.databinding.RowMessageTextSenderBindingImpl;
import com.dratelin.chat.databinding.RowMessageVideoReceiverBindingImpl;
import com.dratelin.chat.databinding.RowMessageVideoSenderBindingImpl;
import com.dratelin.chat.databinding.RowThreadBindingImpl;
import com.dratelin.chat.databinding.RowThreadBlockUserBindingImpl;
import com.dratelin.chat.databinding.RowThreadGroupInfoUserBindingImpl;
import com.dratelin.chat.databinding.RowThreadGroupUserBindingImpl;
import com.dratelin.chat.databinding.RowThreadUserBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds only static tables and no instance state, so every instance behaves alike. Each table is
 * filled once, when its owning class is first initialized.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 19 with no gaps and no zero. Zero is kept out because
   * INTERNAL_LAYOUT_ID_LOOKUP.get returns 0 for an id it does not hold, and getDataBinder treats
   * anything not above zero as unknown.
   */
  private static final int LAYOUT_ROWMESSAGEADDED = 1;

  private static final int LAYOUT_ROWMESSAGEAUDIORECEIVER = 2;

  private static final int LAYOUT_ROWMESSAGEAUDIOSENDER = 3;

  private static final int LAYOUT_ROWMESSAGEDOCUMENTRECEIVER = 4;

  private static final int LAYOUT_ROWMESSAGEDOCUMENTSENDER = 5;

  private static final int LAYOUT_ROWMESSAGEIMAGERECEIVER = 6;

  private static final int LAYOUT_ROWMESSAGEIMAGESENDER = 7;

  private static final int LAYOUT_ROWMESSAGEOTHERSRECEIVER = 8;

  private static final int LAYOUT_ROWMESSAGEOTHERSSENDER = 9;

  private static final int LAYOUT_ROWMESSAGEREMOVED = 10;

  private static final int LAYOUT_ROWMESSAGETEXTRECEIVER = 11;

  private static final int LAYOUT_ROWMESSAGETEXTSENDER = 12;

  private static final int LAYOUT_ROWMESSAGEVIDEORECEIVER = 13;

  private static final int LAYOUT_ROWMESSAGEVIDEOSENDER = 14;

  private static final int LAYOUT_ROWTHREAD = 15;

  private static final int LAYOUT_ROWTHREADBLOCKUSER = 16;

  private static final int LAYOUT_ROWTHREADGROUPINFOUSER = 17;

  private static final int LAYOUT_ROWTHREADGROUPUSER = 18;

  private static final int LAYOUT_ROWTHREADUSER = 19;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The initial capacity of
   * 19 matches the number of puts below, so the array need not grow while the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Each put pairs a layout resource with the switch case that builds its binding. A layout
    // added here also needs its own constant, a case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_message_added, LAYOUT_ROWMESSAGEADDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_message_audio_receiver, LAYOUT_ROWMESSAGEAUDIORECEIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_message_audio_sender, LAYOUT_ROWMESSAGEAUDIOSENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_message_document_receiver, LAYOUT_ROWMESSAGEDOCUMENTRECEIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_message_document_sender, LAYOUT_ROWMESSAGEDOCUMENTSENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_message_image_receiver, LAYOUT_ROWMESSAGEIMAGERECEIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_message_image_sender, LAYOUT_ROWMESSAGEIMAGESENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_message_others_receiver, LAYOUT_ROWMESSAGEOTHERSRECEIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_message_others_sender, LAYOUT_ROWMESSAGEOTHERSSENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_message_removed, LAYOUT_ROWMESSAGEREMOVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_message_text_receiver, LAYOUT_ROWMESSAGETEXTRECEIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_message_text_sender, LAYOUT_ROWMESSAGETEXTSENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_message_video_receiver, LAYOUT_ROWMESSAGEVIDEORECEIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_message_video_sender, LAYOUT_ROWMESSAGEVIDEOSENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_thread, LAYOUT_ROWTHREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_thread_block_user, LAYOUT_ROWTHREADBLOCKUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_thread_group_info_user, LAYOUT_ROWTHREADGROUPINFOUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_thread_group_user, LAYOUT_ROWTHREADGROUPUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_thread_user, LAYOUT_ROWTHREADUSER);
  }

  /**
   * Builds the binding for a single root view. Example: layoutId R.layout.row_thread maps to 15
   * and the switch reaches LAYOUT_ROWTHREAD. A tag equal to "layout/row_thread_0" then yields a
   * new RowThreadBindingImpl, while a tag of "layout/row_thread_user_0" there throws
   * IllegalArgumentException instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get without a default returns 0 for a missing key, which is why the test
    // below is greater than zero rather than a null check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id not in the table skips every check and falls through to return null, so no tag
    // is read for layouts this mapper does not own.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked for null only after the layout is known to be one of the nineteen here.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ROWMESSAGEADDED: {
          // The string literal is the receiver of equals, so a tag of another type, such as an
          // Integer, simply fails to match and reaches the throw rather than causing a cast error.
          if ("layout/row_message_added_0".equals(tag)) {
            return new RowMessageAddedBindingImpl(component, view);
          }
          // Every case ends in a return or a throw, so no case falls through into the next one.
          throw new IllegalArgumentException("The tag for row_message_added is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMESSAGEAUDIORECEIVER: {
          if ("layout/row_message_audio_receiver_0".equals(tag)) {
            return new RowMessageAudioReceiverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_message_audio_receiver is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMESSAGEAUDIOSENDER: {
          if ("layout/row_message_audio_sender_0".equals(tag)) {
            return new RowMessageAudioSenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_message_audio_sender is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMESSAGEDOCUMENTRECEIVER: {
          if ("layout/row_message_document_receiver_0".equals(tag)) {
            return new RowMessageDocumentReceiverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_message_document_receiver is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMESSAGEDOCUMENTSENDER: {
          if ("layout/row_message_document_sender_0".equals(tag)) {
            return new RowMessageDocumentSenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_message_document_sender is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMESSAGEIMAGERECEIVER: {
          if ("layout/row_message_image_receiver_0".equals(tag)) {
            return new RowMessageImageReceiverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_message_image_receiver is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMESSAGEIMAGESENDER: {
          if ("layout/row_message_image_sender_0".equals(tag)) {
            return new RowMessageImageSenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_message_image_sender is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMESSAGEOTHERSRECEIVER: {
          if ("layout/row_message_others_receiver_0".equals(tag)) {
            return new RowMessageOthersReceiverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_message_others_receiver is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMESSAGEOTHERSSENDER: {
          if ("layout/row_message_others_sender_0".equals(tag)) {
            return new RowMessageOthersSenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_message_others_sender is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMESSAGEREMOVED: {
          if ("layout/row_message_removed_0".equals(tag)) {
            return new RowMessageRemovedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_message_removed is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMESSAGETEXTRECEIVER: {
          if ("layout/row_message_text_receiver_0".equals(tag)) {
            return new RowMessageTextReceiverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_message_text_receiver is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMESSAGETEXTSENDER: {
          if ("layout/row_message_text_sender_0".equals(tag)) {
            return new RowMessageTextSenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_message_text_sender is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMESSAGEVIDEORECEIVER: {
          if ("layout/row_message_video_receiver_0".equals(tag)) {
            return new RowMessageVideoReceiverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_message_video_receiver is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMESSAGEVIDEOSENDER: {
          if ("layout/row_message_video_sender_0".equals(tag)) {
            return new RowMessageVideoSenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_message_video_sender is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTHREAD: {
          if ("layout/row_thread_0".equals(tag)) {
            return new RowThreadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_thread is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTHREADBLOCKUSER: {
          if ("layout/row_thread_block_user_0".equals(tag)) {
            return new RowThreadBlockUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_thread_block_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTHREADGROUPINFOUSER: {
          if ("layout/row_thread_group_info_user_0".equals(tag)) {
            return new RowThreadGroupInfoUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_thread_group_info_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTHREADGROUPUSER: {
          if ("layout/row_thread_group_user_0".equals(tag)) {
            return new RowThreadGroupUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_thread_group_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTHREADUSER: {
          if ("layout/row_thread_user_0".equals(tag)) {
            return new RowThreadUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_thread_user is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP. A positive local
    // number outside 1 to 19 cannot arise, because the table stores only those constants.
    return null;
  }

  /**
   * Multi-root overload: a null or empty array returns null before any lookup, and only views[0]
   * is examined. For a known layout whose first view has no tag it throws RuntimeException. Every
   * other path returns null, since no branch here builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag checks in getDataBinder: "layout/row_thread_0" gives R.layout.row_thread,
   * while an unlisted tag gives 0. A null tag returns 0 at once without touching
   * InnerLayoutIdLookup, so that holder is not initialized for it.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only on the non-null branch, so a missing key returns 0 rather than
    // throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a numeric property id in InnerBrLookup. Ids 0 to 37 give their names, so 32 gives
   * "thread". Any other id, negative ones included, gives null, because SparseArray.get returns
   * null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list of eleven mapper instances on each call, with the capacity matching the
   * adds. The returned order is the order of the adds below, and none of the instances is cached
   * or shared between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.filter.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    result.add(new com.dratelin.selection.DataBinderMapperImpl());
    result.add(new com.jaiselrahman.filepicker.DataBinderMapperImpl());
    result.add(new org.xms.DataBinderMapperImpl());
    result.add(new org.xms.xg.DataBinderMapperImpl());
    result.add(new org.xms.xh.DataBinderMapperImpl());
    result.add(new org.xms.xmsaux.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder whose static block runs only the first time sKeys is read, per Java class
   * initialization rules. The string table therefore costs nothing until getLayoutId first
   * receives a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys follow the pattern "layout/" plus the layout name plus "_0", the same strings
     * getDataBinder compares against. A renamed layout must change in both places, or lookups and
     * tag checks will disagree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // Each key is the exact string one switch case accepts. A view carrying that tag can
      // therefore go through getLayoutId and then getDataBinder with the returned id and get its
      // binding, rather than an IllegalArgumentException.
      sKeys.put("layout/row_message_added_0", R.layout.row_message_added);
      sKeys.put("layout/row_message_audio_receiver_0", R.layout.row_message_audio_receiver);
      sKeys.put("layout/row_message_audio_sender_0", R.layout.row_message_audio_sender);
      sKeys.put("layout/row_message_document_receiver_0", R.layout.row_message_document_receiver);
      sKeys.put("layout/row_message_document_sender_0", R.layout.row_message_document_sender);
      sKeys.put("layout/row_message_image_receiver_0", R.layout.row_message_image_receiver);
      sKeys.put("layout/row_message_image_sender_0", R.layout.row_message_image_sender);
      sKeys.put("layout/row_message_others_receiver_0", R.layout.row_message_others_receiver);
      sKeys.put("layout/row_message_others_sender_0", R.layout.row_message_others_sender);
      sKeys.put("layout/row_message_removed_0", R.layout.row_message_removed);
      sKeys.put("layout/row_message_text_receiver_0", R.layout.row_message_text_receiver);
      sKeys.put("layout/row_message_text_sender_0", R.layout.row_message_text_sender);
      sKeys.put("layout/row_message_video_receiver_0", R.layout.row_message_video_receiver);
      sKeys.put("layout/row_message_video_sender_0", R.layout.row_message_video_sender);
      sKeys.put("layout/row_thread_0", R.layout.row_thread);
      sKeys.put("layout/row_thread_block_user_0", R.layout.row_thread_block_user);
      sKeys.put("layout/row_thread_group_info_user_0", R.layout.row_thread_group_info_user);
      sKeys.put("layout/row_thread_group_user_0", R.layout.row_thread_group_user);
      sKeys.put("layout/row_thread_user_0", R.layout.row_thread_user);
    }
  }

  /**
   * Same lazy holder pattern as InnerLayoutIdLookup, first loaded by convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Holds 38 entries, ids 0 through 37 with no gaps, matching the initial capacity. The names
     * from index 1 onward are in alphabetical order, so ids shift if a name is inserted among
     * them.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(38);

    static {
      // Index 0 is "_all" and sits ahead of the alphabetical run that starts at 1.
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
      sKeys.put(16, "message");
      sKeys.put(17, "playingProgress");
      sKeys.put(18, "progress");
      sKeys.put(19, "recipientErrorText");
      sKeys.put(20, "repeatUntilText");
      sKeys.put(21, "repeatUntilVisible");
      sKeys.put(22, "school");
      sKeys.put(23, "selectable");
      sKeys.put(24, "selected");
      sKeys.put(25, "selectedPosition");
      sKeys.put(26, "shareWithText");
      sKeys.put(27, "showProgress");
      sKeys.put(28, "state");
      sKeys.put(29, "studentGroupsText");
      sKeys.put(30, "template");
      sKeys.put(31, "text");
      sKeys.put(32, "thread");
      sKeys.put(33, "threadGroupInfoUser");
      sKeys.put(34, "threadGroupUser");
      sKeys.put(35, "timeText");
      sKeys.put(36, "uploading");
      sKeys.put(37, "user");
    }
  }
}
