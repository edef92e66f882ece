/*
 * Defines the typed view holder for the fragment_search_sms_report layout. It has thirteen final
 * view fields and two bindable variables: six TextInputEditText inputs, six TextInputLayout
 * wrappers, one MaterialButton, a SearchSmsReportHandlers and a SearchSearchSmsReportFragmentArgs.
 * Callers get an instance from the static inflate or bind factories, which pass the layout id to
 * ViewDataBinding and return a subclass of this abstract type. They then supply the two variables
 * through the abstract setters. The getters hand back whatever those setters last stored in the
 * protected fields.
 */
package com.dratelin.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.sms.R;
import com.dratelin.sms.smsreport.search.SearchSearchSmsReportFragmentArgs;
import com.dratelin.sms.smsreport.search.SearchSmsReportHandlers;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds no binding logic itself. The abstract setters must store into the protected fields,
 * because the getters read those fields directly and return null otherwise.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentSearchSmsReportBinding extends ViewDataBinding {
 @NonNull
 public final TextInputEditText fragmentSearchSmsReportEdtTextBody;
 @NonNull
 public final TextInputEditText fragmentSearchSmsReportEdtTextFrom;
 @NonNull
 public final TextInputEditText fragmentSearchSmsReportEdtTextRecipient;
 @NonNull
 public final TextInputEditText fragmentSearchSmsReportEdtTextRecipientMobile;
 @NonNull
 public final TextInputEditText fragmentSearchSmsReportEdtTextSender;
 @NonNull
 public final TextInputEditText fragmentSearchSmsReportEdtTextTo;
 @NonNull
 public final TextInputLayout fragmentSearchSmsReportTxtInputBody;
 @NonNull
 public final TextInputLayout fragmentSearchSmsReportTxtInputFrom;
 @NonNull
 public final TextInputLayout fragmentSearchSmsReportTxtInputRecipient;
 @NonNull
 public final TextInputLayout fragmentSearchSmsReportTxtInputRecipientMobile;
 @NonNull
 public final TextInputLayout fragmentSearchSmsReportTxtInputSender;
 @NonNull
 public final TextInputLayout fragmentSearchSmsReportTxtInputTo;
 @NonNull
 public final MaterialButton fragmentSendSmsBttnSend;
 /**
  * Written by a subclass's setter and returned as is by getSearchSmsReportHandlers; it is null
  * until a setter runs.
  */
 @Bindable
 protected SearchSmsReportHandlers mSearchSmsReportHandlers;
 /**
  * Written by a subclass's setter and returned as is by getSearchSearchSmsReportFragmentArgs; it
  * is null until a setter runs.
  */
 @Bindable
 protected SearchSearchSmsReportFragmentArgs mSearchSearchSmsReportFragmentArgs;

 /**
  * Each view reference is stored exactly as passed. Many parameters share a type, so a subclass
  * that swaps two of them in its super call would still compile but wire the wrong view.
  * _localFieldCount tells ViewDataBinding how many observable slots to track.
  */
 protected FragmentSearchSmsReportBinding(Object _bindingComponent, View _root,
     int _localFieldCount, TextInputEditText fragmentSearchSmsReportEdtTextBody,
     TextInputEditText fragmentSearchSmsReportEdtTextFrom,
     TextInputEditText fragmentSearchSmsReportEdtTextRecipient,
     TextInputEditText fragmentSearchSmsReportEdtTextRecipientMobile,
     TextInputEditText fragmentSearchSmsReportEdtTextSender,
     TextInputEditText fragmentSearchSmsReportEdtTextTo,
     TextInputLayout fragmentSearchSmsReportTxtInputBody,
     TextInputLayout fragmentSearchSmsReportTxtInputFrom,
     TextInputLayout fragmentSearchSmsReportTxtInputRecipient,
     TextInputLayout fragmentSearchSmsReportTxtInputRecipientMobile,
     TextInputLayout fragmentSearchSmsReportTxtInputSender,
     TextInputLayout fragmentSearchSmsReportTxtInputTo, MaterialButton fragmentSendSmsBttnSend) {
   super(_bindingComponent, _root, _localFieldCount);
   this.fragmentSearchSmsReportEdtTextBody = fragmentSearchSmsReportEdtTextBody;
   this.fragmentSearchSmsReportEdtTextFrom = fragmentSearchSmsReportEdtTextFrom;
   this.fragmentSearchSmsReportEdtTextRecipient = fragmentSearchSmsReportEdtTextRecipient;
   this.fragmentSearchSmsReportEdtTextRecipientMobile = fragmentSearchSmsReportEdtTextRecipientMobile;
   this.fragmentSearchSmsReportEdtTextSender = fragmentSearchSmsReportEdtTextSender;
   this.fragmentSearchSmsReportEdtTextTo = fragmentSearchSmsReportEdtTextTo;
   this.fragmentSearchSmsReportTxtInputBody = fragmentSearchSmsReportTxtInputBody;
   this.fragmentSearchSmsReportTxtInputFrom = fragmentSearchSmsReportTxtInputFrom;
   this.fragmentSearchSmsReportTxtInputRecipient = fragmentSearchSmsReportTxtInputRecipient;
   this.fragmentSearchSmsReportTxtInputRecipientMobile = fragmentSearchSmsReportTxtInputRecipientMobile;
   this.fragmentSearchSmsReportTxtInputSender = fragmentSearchSmsReportTxtInputSender;
   this.fragmentSearchSmsReportTxtInputTo = fragmentSearchSmsReportTxtInputTo;
   this.fragmentSendSmsBttnSend = fragmentSendSmsBttnSend;
 }

 /**
  * An implementation must set mSearchSmsReportHandlers and schedule a rebind. Passing null is
  * allowed by the annotation.
  */
 public abstract void setSearchSmsReportHandlers(
     @Nullable SearchSmsReportHandlers searchSmsReportHandlers);

 @Nullable
 public SearchSmsReportHandlers getSearchSmsReportHandlers() {
   return mSearchSmsReportHandlers;
 }

 /**
  * An implementation must set mSearchSearchSmsReportFragmentArgs and schedule a rebind so the text
  * fields pick up the new values.
  */
 public abstract void setSearchSearchSmsReportFragmentArgs(
     @Nullable SearchSearchSmsReportFragmentArgs searchSearchSmsReportFragmentArgs);

 @Nullable
 public SearchSearchSmsReportFragmentArgs getSearchSearchSmsReportFragmentArgs() {
   return mSearchSearchSmsReportFragmentArgs;
 }

 /**
  * Fills in the default binding component from DataBindingUtil. With attachToRoot true and a
  * non-null root, the inflated view is added to root, following LayoutInflater rules.
  */
 @NonNull
 public static FragmentSearchSmsReportBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot) {
   return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 @Deprecated
 public static FragmentSearchSmsReportBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
   // The layout id is fixed here, so the returned binding always matches the fields declared
   // above.
   return ViewDataBinding.<FragmentSearchSmsReportBinding>inflateInternal(inflater, R.layout.fragment_search_sms_report, root, attachToRoot, component);
 }

 @NonNull
 public static FragmentSearchSmsReportBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 @Deprecated
 public static FragmentSearchSmsReportBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable Object component) {
   return ViewDataBinding.<FragmentSearchSmsReportBinding>inflateInternal(inflater, R.layout.fragment_search_sms_report, null, false, component);
 }

 /**
  * Expects a view already inflated from fragment_search_sms_report and uses the default component.
  */
 public static FragmentSearchSmsReportBinding bind(@NonNull View view) {
   return bind(view, DataBindingUtil.getDefaultComponent());
 }

 @Deprecated
 public static FragmentSearchSmsReportBinding bind(@NonNull View view, @Nullable Object component) {
   // The cast assumes the view came from this layout, since the same layout id is passed to the
   // lookup.
   return (FragmentSearchSmsReportBinding)bind(component, view, R.layout.fragment_search_sms_report);
 }
}
