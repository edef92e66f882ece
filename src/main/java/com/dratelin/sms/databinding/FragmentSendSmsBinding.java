/*
 * Defines the typed view holder for the fragment_send_sms layout. It keeps sixteen final view
 * references, among them a message input, a recipient ChipGroup, two InputClickableView fields, a
 * ProgressBar and a send button. It also declares two bindable variables, a SendSmsViewModel and a
 * SmsHandlers. Instances come from the static inflate and bind factories, which hand the fixed
 * layout id to ViewDataBinding. Callers then set the two variables through abstract setters, and
 * the getters return the stored protected fields.
 */
package com.dratelin.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.sms.R;
import com.dratelin.sms.sendsms.SendSmsViewModel;
import com.dratelin.sms.sendsms.SmsHandlers;
import com.dratelin.utils.views.customs.InputClickableView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Contains no binding logic. A subclass supplies the setters, and those setters must write the
 * protected fields that the getters return.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentSendSmsBinding extends ViewDataBinding {
 @NonNull
 public final AppCompatCheckBox appCompatCheckBox;
 @NonNull
 public final AppCompatAutoCompleteTextView autoCompleteTextViewFragmentAddTicketType;
 @NonNull
 public final AppCompatTextView composeTo;
 @NonNull
 public final ConstraintLayout constraintLayout3;
 @NonNull
 public final ProgressBar fragmentAddVcrProgressBarSend;
 @NonNull
 public final MaterialButton fragmentSendSmsBttnSend;
 @NonNull
 public final ConstraintLayout fragmentSendSmsGuardians;
 @NonNull
 public final AppCompatImageView fragmentSendSmsImgViewAdd;
 @NonNull
 public final InputClickableView fragmentSendSmsInputClickableViewSchools;
 @NonNull
 public final InputClickableView fragmentSendSmsInputClickableViewTemplate;
 @NonNull
 public final TextInputEditText fragmentSendSmsMessage;
 @NonNull
 public final AppCompatTextView fragmentSendSmsRecipientTxtView;
 @NonNull
 public final TextInputLayout fragmentSendSmsTxtInputMessage;
 @NonNull
 public final View line;
 @NonNull
 public final ChipGroup recipientChipGroup;
 @NonNull
 public final TextInputLayout typeLayout;
 /**
  * Null until a subclass's setSendSmsViewModel stores a value; getSendSmsViewModel returns it
  * unchanged.
  */
 @Bindable
 protected SendSmsViewModel mSendSmsViewModel;
 @Bindable
 protected SmsHandlers mSmsHandlers;

 /**
  * Stores each view exactly as passed. Several parameters share a type (two ConstraintLayout, two
  * InputClickableView, two TextInputLayout, two AppCompatTextView), so a reordered super call
  * would compile but bind the wrong view.
  */
 protected FragmentSendSmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
     AppCompatCheckBox appCompatCheckBox,
     AppCompatAutoCompleteTextView autoCompleteTextViewFragmentAddTicketType,
     AppCompatTextView composeTo, ConstraintLayout constraintLayout3,
     ProgressBar fragmentAddVcrProgressBarSend, MaterialButton fragmentSendSmsBttnSend,
     ConstraintLayout fragmentSendSmsGuardians, AppCompatImageView fragmentSendSmsImgViewAdd,
     InputClickableView fragmentSendSmsInputClickableViewSchools,
     InputClickableView fragmentSendSmsInputClickableViewTemplate,
     TextInputEditText fragmentSendSmsMessage, AppCompatTextView fragmentSendSmsRecipientTxtView,
     TextInputLayout fragmentSendSmsTxtInputMessage, View line, ChipGroup recipientChipGroup,
     TextInputLayout typeLayout) {
   super(_bindingComponent, _root, _localFieldCount);
   this.appCompatCheckBox = appCompatCheckBox;
   this.autoCompleteTextViewFragmentAddTicketType = autoCompleteTextViewFragmentAddTicketType;
   this.composeTo = composeTo;
   this.constraintLayout3 = constraintLayout3;
   this.fragmentAddVcrProgressBarSend = fragmentAddVcrProgressBarSend;
   this.fragmentSendSmsBttnSend = fragmentSendSmsBttnSend;
   this.fragmentSendSmsGuardians = fragmentSendSmsGuardians;
   this.fragmentSendSmsImgViewAdd = fragmentSendSmsImgViewAdd;
   this.fragmentSendSmsInputClickableViewSchools = fragmentSendSmsInputClickableViewSchools;
   this.fragmentSendSmsInputClickableViewTemplate = fragmentSendSmsInputClickableViewTemplate;
   this.fragmentSendSmsMessage = fragmentSendSmsMessage;
   this.fragmentSendSmsRecipientTxtView = fragmentSendSmsRecipientTxtView;
   this.fragmentSendSmsTxtInputMessage = fragmentSendSmsTxtInputMessage;
   this.line = line;
   this.recipientChipGroup = recipientChipGroup;
   this.typeLayout = typeLayout;
 }

 /**
  * An implementation must write mSmsHandlers, because getSmsHandlers reads that field and
  * otherwise returns null.
  */
 public abstract void setSmsHandlers(@Nullable SmsHandlers smsHandlers);

 @Nullable
 public SmsHandlers getSmsHandlers() {
   return mSmsHandlers;
 }

 /**
  * An implementation must write mSendSmsViewModel and schedule a rebind so views bound to the
  * model update.
  */
 public abstract void setSendSmsViewModel(@Nullable SendSmsViewModel sendSmsViewModel);

 @Nullable
 public SendSmsViewModel getSendSmsViewModel() {
   return mSendSmsViewModel;
 }

 /**
  * Fills in the default binding component from DataBindingUtil. With attachToRoot true and a
  * non-null root, the inflated view is added to root, following LayoutInflater rules.
  */
 @NonNull
 public static FragmentSendSmsBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot) {
   return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 @Deprecated
 public static FragmentSendSmsBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
   // The layout id is fixed, so the result always matches the fields declared here.
   return ViewDataBinding.<FragmentSendSmsBinding>inflateInternal(inflater, R.layout.fragment_send_sms, root, attachToRoot, component);
 }

 @NonNull
 public static FragmentSendSmsBinding inflate(@NonNull LayoutInflater inflater) {
   // No parent is given, so the root is not attached and no container's layout params are applied
   // to it.
   return inflate(inflater, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 @Deprecated
 public static FragmentSendSmsBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable Object component) {
   return ViewDataBinding.<FragmentSendSmsBinding>inflateInternal(inflater, R.layout.fragment_send_sms, null, false, component);
 }

 /**
  * Expects a view already inflated from fragment_send_sms and uses the default component.
  */
 public static FragmentSendSmsBinding bind(@NonNull View view) {
   return bind(view, DataBindingUtil.getDefaultComponent());
 }

 @Deprecated
 public static FragmentSendSmsBinding bind(@NonNull View view, @Nullable Object component) {
   // The cast assumes the view came from fragment_send_sms, the same layout id passed to the
   // lookup.
   return (FragmentSendSmsBinding)bind(component, view, R.layout.fragment_send_sms);
 }
}
