/*
 * Maps a layout resource id, together with the tag on that layout's root view, to the binding
 * class for one of five layouts. getDataBinder first turns the resource id into a small local
 * number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root's tag against the single
 * accepted string before it builds the binding. getLayoutId works the other way, from tag to
 * resource id, through InnerLayoutIdLookup. convertBrIdToString gives a variable id's name, and
 * collectDependencies returns the base adapters library's mapper as the one dependency.
 */
package com.dratelin.sms;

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
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean a layout not listed here.
   */
  private static final int LAYOUT_FRAGMENTSEARCHSMSREPORT = 1;
  private static final int LAYOUT_FRAGMENTSENDSMS = 2;
  private static final int LAYOUT_FRAGMENTSMSRECIPIENT = 3;
  private static final int LAYOUT_FRAGMENTSMSREPORT = 4;
  private static final int LAYOUT_RECIPIENTSMSLISTROWITEM = 5;

  /**
   * Resource id to local number; the static block fills all five entries when the class is loaded.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_sms_report, LAYOUT_FRAGMENTSEARCHSMSREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_sms, LAYOUT_FRAGMENTSENDSMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sms_recipient, LAYOUT_FRAGMENTSMSRECIPIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sms_report, LAYOUT_FRAGMENTSMSREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recipient_sms_list_row_item, LAYOUT_RECIPIENTSMSLISTROWITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id reads back as 0, fails the check below and ends at the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag identifies which layout the view came from; without a tag the view cannot
      // be matched, so a RuntimeException is thrown instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSEARCHSMSREPORT: {
          // Only the _0 tag is accepted for each layout, and any other tag throws
          // IllegalArgumentException; for example, fragment_send_sms maps to local number 2, and
          // its root's tag must equal layout/fragment_send_sms_0.
          if ("layout/fragment_search_sms_report_0".equals(tag)) {
            return new com.dratelin.sms.databinding.FragmentSearchSmsReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_sms_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENDSMS: {
          if ("layout/fragment_send_sms_0".equals(tag)) {
            return new com.dratelin.sms.databinding.FragmentSendSmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_sms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSMSRECIPIENT: {
          if ("layout/fragment_sms_recipient_0".equals(tag)) {
            return new com.dratelin.sms.databinding.FragmentSmsRecipientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sms_recipient is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSMSREPORT: {
          if ("layout/fragment_sms_report_0".equals(tag)) {
            return new com.dratelin.sms.databinding.FragmentSmsReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sms_report is invalid. Received: " + tag);
        }
        case  LAYOUT_RECIPIENTSMSLISTROWITEM: {
          if ("layout/recipient_sms_list_row_item_0".equals(tag)) {
            return new com.dratelin.sms.databinding.RecipientSmsListRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recipient_sms_list_row_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because a known id with
    // a wrong tag has already thrown.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout is mapped for binding from several root views, so every call returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, so callers cannot tell them apart.
    if (tag == null) {
      return 0;
    }
    // Unboxes to the resource id; for example, layout/fragment_sms_report_0 gives
    // R.layout.fragment_sms_report.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that InnerBrLookup does not hold.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is the only dependency returned, so layouts it knows are resolved
    // through it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Variable id to its name; the capacity of 12 matches the twelve entries below, _all included.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.recipient, "recipient");
      sKeys.put(BR.recipientErrorText, "recipientErrorText");
      sKeys.put(BR.recipientSmsHandlers, "recipientSmsHandlers");
      sKeys.put(BR.role, "role");
      sKeys.put(BR.school, "school");
      sKeys.put(BR.searchSearchSmsReportFragmentArgs, "searchSearchSmsReportFragmentArgs");
      sKeys.put(BR.searchSmsReportHandlers, "searchSmsReportHandlers");
      sKeys.put(BR.sendSmsViewModel, "sendSmsViewModel");
      sKeys.put(BR.smsHandlers, "smsHandlers");
      sKeys.put(BR.smsReportHandlers, "smsReportHandlers");
      sKeys.put(BR.template, "template");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Tag to layout resource id, the reverse of the tag checks in getDataBinder; as a nested class
     * it is initialised only on first use, when getLayoutId first reads it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/fragment_search_sms_report_0", com.dratelin.sms.R.layout.fragment_search_sms_report);
      sKeys.put("layout/fragment_send_sms_0", com.dratelin.sms.R.layout.fragment_send_sms);
      sKeys.put("layout/fragment_sms_recipient_0", com.dratelin.sms.R.layout.fragment_sms_recipient);
      sKeys.put("layout/fragment_sms_report_0", com.dratelin.sms.R.layout.fragment_sms_report);
      sKeys.put("layout/recipient_sms_list_row_item_0", com.dratelin.sms.R.layout.recipient_sms_list_row_item);
    }
  }
}
