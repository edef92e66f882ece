/*
 * Maps this module's eight layout resources to their binding classes and back. getDataBinder turns
 * an R.layout id into a local code from 1 to 8 through INTERNAL_LAYOUT_ID_LOOKUP, checks that the
 * root view's tag is the expected "layout/<name>_0" string, and constructs the matching binding.
 * getLayoutId does the reverse, from tag string to R.layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString names binding variable ids through InnerBrLookup. collectDependencies lists
 * the mappers of the other modules this one depends on. All lookup tables are static and filled
 * once by static initializers.
 */
package com.dratelin.payments;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.payments.databinding.BottomSheetInvoicesEditAmountBindingImpl;
import com.dratelin.payments.databinding.BottomSheetInvoicesFilterBindingImpl;
import com.dratelin.payments.databinding.FragmentInvoicesBindingImpl;
import com.dratelin.payments.databinding.FragmentInvoicesCartBindingImpl;
import com.dratelin.payments.databinding.RowInvoiceBindingImpl;
import com.dratelin.payments.databinding.RowInvoiceCartBindingImpl;
import com.dratelin.payments.databinding.RowInvoiceTypeBindingImpl;
import com.dratelin.payments.databinding.RowStudentPaymentsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean that a layout does not belong to this module.
   */
  private static final int LAYOUT_BOTTOMSHEETINVOICESEDITAMOUNT = 1;

  private static final int LAYOUT_BOTTOMSHEETINVOICESFILTER = 2;

  private static final int LAYOUT_FRAGMENTINVOICES = 3;

  private static final int LAYOUT_FRAGMENTINVOICESCART = 4;

  private static final int LAYOUT_ROWINVOICE = 5;

  private static final int LAYOUT_ROWINVOICECART = 6;

  private static final int LAYOUT_ROWINVOICETYPE = 7;

  private static final int LAYOUT_ROWSTUDENTPAYMENTS = 8;

  /**
   * Maps each R.layout id to one of the local codes above; the capacity of 8 matches the eight
   * entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // Adding a layout takes four edits that must agree: a code constant, an entry here, a case in
    // getDataBinder and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.payments.R.layout.bottom_sheet_invoices_edit_amount, LAYOUT_BOTTOMSHEETINVOICESEDITAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.payments.R.layout.bottom_sheet_invoices_filter, LAYOUT_BOTTOMSHEETINVOICESFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.payments.R.layout.fragment_invoices, LAYOUT_FRAGMENTINVOICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.payments.R.layout.fragment_invoices_cart, LAYOUT_FRAGMENTINVOICESCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.payments.R.layout.row_invoice, LAYOUT_ROWINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.payments.R.layout.row_invoice_cart, LAYOUT_ROWINVOICECART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.payments.R.layout.row_invoice_type, LAYOUT_ROWINVOICETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.payments.R.layout.row_student_payments, LAYOUT_ROWSTUDENTPAYMENTS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id yields 0, which skips the switch and ends in the null return below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout must carry a tag; a null tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own "_0" tag, so a row_invoice id paired with a view tagged
      // "layout/fragment_invoices_0" throws IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMSHEETINVOICESEDITAMOUNT: {
          // Calling equals on the literal gives false for a tag of any other type rather than
          // throwing.
          if ("layout/bottom_sheet_invoices_edit_amount_0".equals(tag)) {
            return new BottomSheetInvoicesEditAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_invoices_edit_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETINVOICESFILTER: {
          if ("layout/bottom_sheet_invoices_filter_0".equals(tag)) {
            return new BottomSheetInvoicesFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_invoices_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVOICES: {
          if ("layout/fragment_invoices_0".equals(tag)) {
            return new FragmentInvoicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invoices is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVOICESCART: {
          if ("layout/fragment_invoices_cart_0".equals(tag)) {
            return new FragmentInvoicesCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invoices_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWINVOICE: {
          if ("layout/row_invoice_0".equals(tag)) {
            return new RowInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWINVOICECART: {
          if ("layout/row_invoice_cart_0".equals(tag)) {
            return new RowInvoiceCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_invoice_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWINVOICETYPE: {
          if ("layout/row_invoice_type_0".equals(tag)) {
            return new RowInvoiceTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_invoice_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSTUDENTPAYMENTS: {
          if ("layout/row_student_payments_0".equals(tag)) {
            return new RowStudentPaymentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_student_payments is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper has no binding for the given layout id.
    return null;
  }

  /**
   * Variant for a layout given as several root views, with the tag read from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early on a null or empty array keeps views[0] below from throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known id with a non-null tag still returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is required because unboxing a null Integer would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 50.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 matches the nine mappers added, and each call builds new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    result.add(new com.dratelin.utils.DataBinderMapperImpl());
    result.add(new org.xms.DataBinderMapperImpl());
    result.add(new org.xms.xg.DataBinderMapperImpl());
    result.add(new org.xms.xh.DataBinderMapperImpl());
    result.add(new org.xms.xmsaux.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested static class, this table is built only when convertBrIdToString first touches it,
   * not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(51);

    static {
      // Ids run from 0 to 50 with no gaps and the names in alphabetical order, which gives the 51
      // entries of the initial capacity.
      sKeys.put(0, "_all");
      sKeys.put(1, "activeCpay");
      sKeys.put(2, "alertDialogFragmentArgs");
      sKeys.put(3, "alertDialogHandler");
      sKeys.put(4, "canShowTeacherName");
      sKeys.put(5, "currentPosition");
      sKeys.put(6, "currentTime");
      sKeys.put(7, "dateBottomSheetFragment");
      sKeys.put(8, "dateText");
      sKeys.put(9, "deleting");
      sKeys.put(10, "durationText");
      sKeys.put(11, "enabled");
      sKeys.put(12, "error");
      sKeys.put(13, "errorMessage");
      sKeys.put(14, "group");
      sKeys.put(15, "handlers");
      sKeys.put(16, "hasStudentGroup");
      sKeys.put(17, "icon");
      sKeys.put(18, "invoice");
      sKeys.put(19, "invoiceFilter");
      sKeys.put(20, "invoiceType");
      sKeys.put(21, "invoicesCartHandler");
      sKeys.put(22, "invoicesHandler");
      sKeys.put(23, "invoicesResponse");
      sKeys.put(24, "lecturesText");
      sKeys.put(25, "mPosition");
      sKeys.put(26, "maxProgress");
      sKeys.put(27, "messageBottomSheetFragmentArgs");
      sKeys.put(28, "messageBottomSheetHandler");
      sKeys.put(29, "playingProgress");
      sKeys.put(30, "progress");
      sKeys.put(31, "recipientErrorText");
      sKeys.put(32, "repeatUntilText");
      sKeys.put(33, "repeatUntilVisible");
      sKeys.put(34, "school");
      sKeys.put(35, "selectable");
      sKeys.put(36, "selected");
      sKeys.put(37, "selectedPosition");
      sKeys.put(38, "shareWithText");
      sKeys.put(39, "showProgress");
      sKeys.put(40, "state");
      sKeys.put(41, "student");
      sKeys.put(42, "studentGroupsText");
      sKeys.put(43, "template");
      sKeys.put(44, "text");
      sKeys.put(45, "timeHourMinuteAMPMBottomSheetFragment");
      sKeys.put(46, "timeHourMinuteSecondBottomSheetFragment");
      sKeys.put(47, "timeText");
      sKeys.put(48, "title");
      sKeys.put(49, "uploading");
      sKeys.put(50, "viewModel");
    }
  }

  /**
   * Keys must match the tag literals tested in getDataBinder exactly, or getLayoutId and
   * getDataBinder will disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/bottom_sheet_invoices_edit_amount_0", com.dratelin.payments.R.layout.bottom_sheet_invoices_edit_amount);
      sKeys.put("layout/bottom_sheet_invoices_filter_0", com.dratelin.payments.R.layout.bottom_sheet_invoices_filter);
      sKeys.put("layout/fragment_invoices_0", com.dratelin.payments.R.layout.fragment_invoices);
      sKeys.put("layout/fragment_invoices_cart_0", com.dratelin.payments.R.layout.fragment_invoices_cart);
      sKeys.put("layout/row_invoice_0", com.dratelin.payments.R.layout.row_invoice);
      sKeys.put("layout/row_invoice_cart_0", com.dratelin.payments.R.layout.row_invoice_cart);
      sKeys.put("layout/row_invoice_type_0", com.dratelin.payments.R.layout.row_invoice_type);
      sKeys.put("layout/row_student_payments_0", com.dratelin.payments.R.layout.row_student_payments);
    }
  }
}
