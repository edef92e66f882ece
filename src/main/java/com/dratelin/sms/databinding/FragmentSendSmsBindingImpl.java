/*
 * Connects the send-SMS screen's views to two variables: an SmsHandlers, which receives user
 * events, and a SendSmsViewModel, which supplies what the views show. The variable setters, and
 * property changes on the view model's observed Sms object, set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes a copy of those bits, clears them, reads only the values
 * whose bits are set, and pushes them into the views: the school and template titles, the
 * recipient error text, the message field's enabled state and its text watcher. The first pass
 * after invalidateAll also attaches the click, item-click and checked-change listeners. These
 * forward each event, tagged with a source id, to the _internalCallback methods, which call
 * whatever SmsHandlers is current at that moment and do nothing when it is null.
 */
package com.dratelin.sms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.sms.BR;
import com.dratelin.sms.R;

/**
 * The three listener interfaces let the callback objects built in the constructor forward events
 * back here with an integer source id: 1, 2, 3 and 6 for clicks, 4 for the checkbox and 5 for item
 * clicks.
 */
public class FragmentSendSmsBindingImpl extends FragmentSendSmsBinding implements com.dratelin.sms.generated.callback.OnItemClickListener.Listener, com.dratelin.sms.generated.callback.OnClickListener.Listener, com.dratelin.sms.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Null because the layout includes no sub-layouts with bindings of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have ids but no binding expressions, with the bindings-array slot for
        // each; slots 10 to 16 match the casts passed to the super constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout3, 10);
        sViewsWithIds.put(R.id.compose_to, 11);
        sViewsWithIds.put(R.id.recipient_chip_group, 12);
        sViewsWithIds.put(R.id.line, 13);
        sViewsWithIds.put(R.id.fragment_send_sms_guardians, 14);
        sViewsWithIds.put(R.id.type_layout, 15);
        sViewsWithIds.put(R.id.fragment_add_vcr_progress_bar_send, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // OnCheckedChangeListener callbacks
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback7;
    // OnClickListener callbacks
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Click callbacks by source id: mCallback4 is the schools view (1), mCallback5 the add image
     * (2), mCallback6 the template view (3), and mCallback9 the send button (6).
     */
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    // OnItemClickListener callbacks
    private final android.widget.AdapterView.OnItemClickListener mCallback8;
    // listeners
    private OnTextChangedImpl mSmsHandlersOnMessageBodyTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;

    public FragmentSendSmsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 17-slot array: slots 0 to 9 are the views
        // carrying binding tags and slots 10 to 16 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSendSmsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observed-object slot, which holds the view
        // model's Sms registered as field 0 in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.dratelin.utils.views.customs.InputClickableView) bindings[1]
            , (com.dratelin.utils.views.customs.InputClickableView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.view.View) bindings[13]
            , (com.google.android.material.chip.ChipGroup) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            );
        // The item-click listener is attached through mBindingComponent.getBindingAdapters(), so a
        // component that provides BindingAdapters is required; the check reports a missing one at
        // construction instead of at the first bind.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        // The binding tags were only needed by mapBindings to find these views; clearing them
        // frees each view's tag for other use.
        this.appCompatCheckBox.setTag(null);
        this.autoCompleteTextViewFragmentAddTicketType.setTag(null);
        this.fragmentSendSmsBttnSend.setTag(null);
        this.fragmentSendSmsImgViewAdd.setTag(null);
        this.fragmentSendSmsInputClickableViewSchools.setTag(null);
        this.fragmentSendSmsInputClickableViewTemplate.setTag(null);
        this.fragmentSendSmsMessage.setTag(null);
        this.fragmentSendSmsRecipientTxtView.setTag(null);
        this.fragmentSendSmsTxtInputMessage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding object with the root view, so it can be looked up again from
        // that view.
        setRootTag(root);
        // listeners
        mCallback7 = new com.dratelin.sms.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback9 = new com.dratelin.sms.generated.callback.OnClickListener(this, 6);
        mCallback8 = new com.dratelin.sms.generated.callback.OnItemClickListener(this, 5);
        mCallback4 = new com.dratelin.sms.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.dratelin.sms.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.dratelin.sms.generated.callback.OnClickListener(this, 3);
        // Schedules the first executeBindings, in which the listeners are attached and every value
        // is computed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x40 is needed to refresh everything, because every mask tested in
                // executeBindings (0x7b, 0x53, 0x4b, 0x63, 0x42, 0x44, 0x40) contains it; the
                // plain assignment may drop other pending bits, since this one bit already covers
                // them.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included child bindings, so pending work means only that some dirty bit is
        // set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so a caller can tell the
        // value was not applied.
        boolean variableSet = true;
        if (BR.smsHandlers == variableId) {
            setSmsHandlers((com.dratelin.sms.sendsms.SmsHandlers) variable);
        }
        else if (BR.sendSmsViewModel == variableId) {
            setSendSmsViewModel((com.dratelin.sms.sendsms.SendSmsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSmsHandlers(@Nullable com.dratelin.sms.sendsms.SmsHandlers SmsHandlers) {
        // Sets flag 0x4, which only the text-watcher mask 0x44 tests; the click callbacks read
        // mSmsHandlers when the event fires, so they see a new handler without being reattached.
        this.mSmsHandlers = SmsHandlers;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.smsHandlers);
        super.requestRebind();
    }
    @Override
    public void setSendSmsViewModel(@Nullable com.dratelin.sms.sendsms.SendSmsViewModel SendSmsViewModel) {
        // Sets flag 0x2, which is part of masks 0x7b, 0x53, 0x4b, 0x63 and 0x42, so a new view
        // model refreshes the titles, the error text and the enabled state.
        this.mSendSmsViewModel = SendSmsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sendSmsViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the Sms object registered by updateRegistration(0, ...); returning true
        // tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSendSmsViewModelSms((com.dratelin.data.models.sms.smsreport.Sms) object, fieldId);
        }
        return false;
    }
    /**
     * Each recognised property sets its own bit so that only the views depending on it are
     * refreshed. For example, a school change sets 0x8: 0x8 & 0x4b is nonzero, so the school title
     * is rewritten, but 0x8 & 0x53 is zero, so the error text is left alone. BR._all sets 0x1,
     * which every Sms mask contains. Unrecognised properties return false and cause no rebind.
     */
    private boolean onChangeSendSmsViewModelSms(com.dratelin.data.models.sms.smsreport.Sms SendSmsViewModelSms, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.school) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.recipientErrorText) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.template) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives while this pass
        // runs sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults of null and false are what the views receive when the view model, its
        // Sms, or a nested object is null.
        java.lang.String SendSmsViewModelSmsSchoolTitle = null;
        java.lang.String SendSmsViewModelSmsTemplateTitle = null;
        java.lang.String SendSmsViewModelSmsRecipientErrorText = null;
        com.dratelin.data.models.mailbox.School SendSmsViewModelSmsSchool = null;
        com.dratelin.data.models.sms.initsms.Template SendSmsViewModelSmsTemplate = null;
        com.dratelin.data.models.sms.initsms.InitSms sendSmsViewModelInitSms = null;
        com.dratelin.data.models.sms.smsreport.Sms SendSmsViewModelSms = null;
        OnTextChangedImpl smsHandlersOnMessageBodyTextChanged = null;
        com.dratelin.sms.sendsms.SmsHandlers smsHandlers = mSmsHandlers;
        com.dratelin.sms.sendsms.SendSmsViewModel sendSmsViewModel = mSendSmsViewModel;
        boolean sendSmsViewModelInitSmsUsingSmsOnly = false;
        boolean sendSmsViewModelInitSmsUsingSmsOnlyBooleanTrueSendSmsViewModelNull = false;
        boolean notSendSmsViewModelInitSmsUsingSmsOnlyBooleanTrueSendSmsViewModelNull = false;
        boolean sendSmsViewModelNull = false;

        // 0x7b is the union of every flag that can affect a value read from the view model, so the
        // Sms is fetched again whenever any of them is set.
        if ((dirtyFlags & 0x7bL) != 0) {

            if (sendSmsViewModel != null) {
                // read sendSmsViewModel.sms
                SendSmsViewModelSms = sendSmsViewModel.getSms();
            }
            // Moves property-change observation to the current Sms object, or stops observing when
            // it is null, so onFieldChange tracks the right instance.
            updateRegistration(0, SendSmsViewModelSms);

            // 0x53 covers the view model, the whole Sms, recipientErrorText and full invalidation.
            if (((dirtyFlags & 0x53L) != 0)) {

                if (SendSmsViewModelSms != null) {
                    // read sendSmsViewModel.sms.recipientErrorText
                    SendSmsViewModelSmsRecipientErrorText = SendSmsViewModelSms.getRecipientErrorText();
                }
            }
            // Both the school and its title are read through null checks, so a missing school
            // gives the schools view a null value rather than failing.
            if (((dirtyFlags & 0x4bL) != 0)) {

                if (SendSmsViewModelSms != null) {
                    // read sendSmsViewModel.sms.school
                    SendSmsViewModelSmsSchool = SendSmsViewModelSms.getSchool();
                }
                if (SendSmsViewModelSmsSchool != null) {
                    // read sendSmsViewModel.sms.school.title
                    SendSmsViewModelSmsSchoolTitle = SendSmsViewModelSmsSchool.getTitle();
                }
            }
            // Same pattern as the school block, for the template and its title under mask 0x63.
            if (((dirtyFlags & 0x63L) != 0)) {

                if (SendSmsViewModelSms != null) {
                    // read sendSmsViewModel.sms.template
                    SendSmsViewModelSmsTemplate = SendSmsViewModelSms.getTemplate();
                }
                if (SendSmsViewModelSmsTemplate != null) {
                    // read sendSmsViewModel.sms.template.title
                    SendSmsViewModelSmsTemplateTitle = SendSmsViewModelSmsTemplate.getTitle();
                }
            }
            // initSms is not observed, so usingSmsOnly is only read again when the view model is
            // replaced or everything is invalidated.
            if (((dirtyFlags & 0x42L) != 0)) {

                if (sendSmsViewModel != null) {
                    // read sendSmsViewModel.initSms
                    sendSmsViewModelInitSms = sendSmsViewModel.getInitSms();
                }
                if (sendSmsViewModelInitSms != null) {
                    // read sendSmsViewModel.initSms.usingSmsOnly
                    sendSmsViewModelInitSmsUsingSmsOnly = sendSmsViewModelInitSms.getUsingSmsOnly();
                }
                // The branch bits are set only on the local copy. Bit 0x200 below decides whether
                // the view-model null check is computed at all.
                if (sendSmsViewModelInitSmsUsingSmsOnly) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // The text watcher is rebuilt only when the handlers or everything changes; a null handler
        // leaves it null.
        if ((dirtyFlags & 0x44L) != 0) {

            if (smsHandlers != null) {
                // read smsHandlers::onMessageBodyTextChanged
                smsHandlersOnMessageBodyTextChanged = smsHandlersOnMessageBodyTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged(smsHandlers);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {

                // read sendSmsViewModel == null
                sendSmsViewModelNull = (sendSmsViewModel) == (null);
        }
        // The message input is enabled only when usingSmsOnly is false and the view model is
        // non-null. For example: usingSmsOnly true gives true, so the field is disabled; false
        // with a view model present gives sendSmsViewModelNull false, so the field is enabled; a
        // null view model leaves usingSmsOnly false, sets 0x200 and gives null true, so the field
        // is disabled.
        if ((dirtyFlags & 0x42L) != 0) {

                // read sendSmsViewModel.initSms.usingSmsOnly ? true : sendSmsViewModel == null
                sendSmsViewModelInitSmsUsingSmsOnlyBooleanTrueSendSmsViewModelNull = sendSmsViewModelInitSmsUsingSmsOnly ? true : sendSmsViewModelNull;
            if (sendSmsViewModelInitSmsUsingSmsOnlyBooleanTrueSendSmsViewModelNull) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }

                // read !(sendSmsViewModel.initSms.usingSmsOnly ? true : sendSmsViewModel == null)
                notSendSmsViewModelInitSmsUsingSmsOnlyBooleanTrueSendSmsViewModelNull = !sendSmsViewModelInitSmsUsingSmsOnlyBooleanTrueSendSmsViewModelNull;
        }
        // 0x40 is set only by invalidateAll, so the listeners are attached once per full
        // invalidation and not on ordinary data changes.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.appCompatCheckBox, mCallback7, (androidx.databinding.InverseBindingListener)null);
            this.mBindingComponent.getBindingAdapters().setListener(this.autoCompleteTextViewFragmentAddTicketType, mCallback8);
            this.fragmentSendSmsBttnSend.setOnClickListener(mCallback9);
            this.fragmentSendSmsImgViewAdd.setOnClickListener(mCallback5);
            this.fragmentSendSmsInputClickableViewSchools.setOnClickListener(mCallback4);
            this.fragmentSendSmsInputClickableViewTemplate.setOnClickListener(mCallback6);
        }
        // Receives null when the Sms or its school is missing.
        if (((dirtyFlags & 0x4bL) != 0)) {
            // api target 1

            this.fragmentSendSmsInputClickableViewSchools.setValue(SendSmsViewModelSmsSchoolTitle);
        }
        if (((dirtyFlags & 0x63L) != 0)) {
            // api target 1

            this.fragmentSendSmsInputClickableViewTemplate.setValue(SendSmsViewModelSmsTemplateTitle);
        }
        // A null OnTextChanged, which happens when smsHandlers is null, is passed through to
        // setTextWatcher like any other value.
        if ((dirtyFlags & 0x44L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fragmentSendSmsMessage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)smsHandlersOnMessageBodyTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        // Shows the Sms recipient error text, or null when there is no Sms.
        if (((dirtyFlags & 0x53L) != 0)) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentSendSmsRecipientTxtView, SendSmsViewModelSmsRecipientErrorText);
        }
        // Uses the negated value computed under mask 0x42, which has the same mask as this block.
        if (((dirtyFlags & 0x42L) != 0)) {
            // api target 1

            this.fragmentSendSmsTxtInputMessage.setEnabled(notSendSmsViewModelInitSmsUsingSmsOnlyBooleanTrueSendSmsViewModelNull);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnItemClick(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // localize variables for thread safety
        // smsHandlers
        com.dratelin.sms.sendsms.SmsHandlers smsHandlers = mSmsHandlers;
        // smsHandlers != null
        boolean smsHandlersJavaLangObjectNull = false;

        // The handler is read when the event fires. The position and row id from the AdapterView
        // are passed on; the parent and the clicked view are not.
        smsHandlersJavaLangObjectNull = (smsHandlers) != (null);
        if (smsHandlersJavaLangObjectNull) {

            smsHandlers.onGuardianTypeItemClicked(callbackArg_2, callbackArg_3);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // smsHandlers != null
        boolean smsHandlersJavaLangObjectNull = false;
        // smsHandlers
        com.dratelin.sms.sendsms.SmsHandlers smsHandlers = mSmsHandlers;

        // Ids 4 and 5 never arrive here because they belong to the checked-change and item-click
        // callbacks; any id without a case is ignored.
        switch(sourceId) {
            case 1: {
                smsHandlersJavaLangObjectNull = (smsHandlers) != (null);
                if (smsHandlersJavaLangObjectNull) {

                    smsHandlers.onSchoolsClicked();
                }
                break;
            }
            case 2: {
                smsHandlersJavaLangObjectNull = (smsHandlers) != (null);
                if (smsHandlersJavaLangObjectNull) {

                    smsHandlers.onAddRecipientClicked();
                }
                break;
            }
            case 3: {
                smsHandlersJavaLangObjectNull = (smsHandlers) != (null);
                if (smsHandlersJavaLangObjectNull) {

                    smsHandlers.onTemplateClicked();
                }
                break;
            }
            case 6: {
                smsHandlersJavaLangObjectNull = (smsHandlers) != (null);
                if (smsHandlersJavaLangObjectNull) {

                    smsHandlers.onSendClicked();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // smsHandlers
        com.dratelin.sms.sendsms.SmsHandlers smsHandlers = mSmsHandlers;
        // smsHandlers != null
        boolean smsHandlersJavaLangObjectNull = false;

        smsHandlersJavaLangObjectNull = (smsHandlers) != (null);
        if (smsHandlersJavaLangObjectNull) {

            // Only the new checked state is passed on; the button itself is not.
            smsHandlers.onCopyToGuardiansCheckedChange(callbackArg_1);
        }
    }
    /**
     * One OnTextChangedImpl is created lazily and reused, with its target swapped on each call; it
     * yields null when the handler is null.
     */
    private OnTextChangedImpl smsHandlersOnMessageBodyTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged(com.dratelin.sms.sendsms.SmsHandlers value) {
        if (mSmsHandlersOnMessageBodyTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) {
            mSmsHandlersOnMessageBodyTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl();
        }
        return mSmsHandlersOnMessageBodyTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged.setValue(value);
    }

    /**
     * Adapts TextViewBindingAdapter.OnTextChanged to SmsHandlers, forwarding the text and the
     * three offsets unchanged.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.dratelin.sms.sendsms.SmsHandlers value;
        public OnTextChangedImpl setValue(com.dratelin.sms.sendsms.SmsHandlers value) {
            this.value = value;
            // Returning null for a null handler means the caller gets no callback object.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            value.onMessageBodyTextChanged(arg0, arg1, arg2, arg3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sendSmsViewModel.sms
        flag 1 (0x2L): sendSmsViewModel
        flag 2 (0x4L): smsHandlers
        flag 3 (0x8L): sendSmsViewModel.sms.school
        flag 4 (0x10L): sendSmsViewModel.sms.recipientErrorText
        flag 5 (0x20L): sendSmsViewModel.sms.template
        flag 6 (0x40L): null
        flag 7 (0x80L): sendSmsViewModel.initSms.usingSmsOnly ? true : sendSmsViewModel == null is false
        flag 8 (0x100L): sendSmsViewModel.initSms.usingSmsOnly ? true : sendSmsViewModel == null is true
        flag 9 (0x200L): sendSmsViewModel.initSms.usingSmsOnly is false
        flag 10 (0x400L): sendSmsViewModel.initSms.usingSmsOnly is true
    flag mapping end*/
}
