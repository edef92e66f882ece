/*
 * Adapts TimePicker's time-change callback to the binding's listener, adding a fixed source id so
 * one listener can tell several pickers apart.
 */
package com.dratelin.utils.generated.callback;

/**
 * Routes a time change to the binding's _internalCallbackOnTimeChanged with the callback's source
 * id.
 */
public final class OnTimeChangedListener implements android.widget.TimePicker.OnTimeChangedListener {
    final Listener mListener;
    /**
     * Fixed at construction and sent with every call.
     */
    final int mSourceId;

    public OnTimeChangedListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onTimeChanged(android.widget.TimePicker callbackArg_0, int callbackArg_1, int callbackArg_2) {
        // Hour and minute pass through unchanged, after the picker.
        mListener._internalCallbackOnTimeChanged(mSourceId , callbackArg_0, callbackArg_1, callbackArg_2);
    }

    public interface Listener {
        void _internalCallbackOnTimeChanged(int sourceId , android.widget.TimePicker callbackArg_0, int callbackArg_1, int callbackArg_2);
    }
}
