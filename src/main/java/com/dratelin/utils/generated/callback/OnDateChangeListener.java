/*
 * Adapts CalendarView's day-change callback to the binding's listener, tagging each call with a
 * fixed source id so one listener can serve several calendars.
 */
package com.dratelin.utils.generated.callback;

/**
 * Routes a calendar day change to the binding's _internalCallbackOnSelectedDayChange with the
 * callback's source id.
 */
public final class OnDateChangeListener implements android.widget.CalendarView.OnDateChangeListener {
    final Listener mListener;
    /**
     * Set once at construction; the binding uses it to tell which expression fired.
     */
    final int mSourceId;

    public OnDateChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onSelectedDayChange(android.widget.CalendarView callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // The year, month and day pass through unchanged and in the same order.
        mListener._internalCallbackOnSelectedDayChange(mSourceId , callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
    }

    public interface Listener {
        void _internalCallbackOnSelectedDayChange(int sourceId , android.widget.CalendarView callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3);
    }
}
