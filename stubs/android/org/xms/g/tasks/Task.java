// Stand-in for the XMS adapter (org.xms): GMS-only route; isHms() is always false.
package org.xms.g.tasks;

import android.app.Activity;

import org.xms.g.utils.XBox;
import org.xms.g.utils.XObject;
import org.xms.g.utils.XWrap;

/** A pending result; XImpl runs over the GMS task in the XBox and wraps its results. */
public abstract class Task<TResult> extends XObject {
    public Task(XBox xBox) {
        super(xBox);
    }

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract boolean isCanceled();

    public abstract TResult getResult();

    public abstract Exception getException();

    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);

    public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener);

    public abstract Task<TResult> addOnSuccessListener(Activity activity, OnSuccessListener<? super TResult> listener);

    public abstract Task<TResult> addOnFailureListener(OnFailureListener listener);

    public abstract Task<TResult> addOnFailureListener(Activity activity, OnFailureListener listener);

    /**
     * Every call here goes to the GMS task. The XMS XImpl also routes to the HMS task when isHms()
     * is true, and then wraps HMS results instead.
     */
    public static class XImpl<TResult> extends Task<TResult> {
        public XImpl(XBox xBox) {
            super(xBox);
        }

        @SuppressWarnings("unchecked")
        private com.google.android.gms.tasks.Task<Object> g() {
            return (com.google.android.gms.tasks.Task<Object>) getGInstance();
        }

        public boolean isComplete() {
            return g().isComplete();
        }

        public boolean isSuccessful() {
            return g().isSuccessful();
        }

        public boolean isCanceled() {
            return g().isCanceled();
        }

        @SuppressWarnings("unchecked")
        public TResult getResult() {
            return (TResult) XWrap.wrap(g().getResult());
        }

        public Exception getException() {
            return (Exception) XWrap.wrap(g().getException());
        }

        public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
            g().addOnCompleteListener(task -> listener.onComplete(this));
            return this;
        }

        @SuppressWarnings("unchecked")
        public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
            g().addOnSuccessListener(result -> listener.onSuccess((TResult) XWrap.wrap(result)));
            return this;
        }

        @SuppressWarnings("unchecked")
        public Task<TResult> addOnSuccessListener(Activity activity, OnSuccessListener<? super TResult> listener) {
            g().addOnSuccessListener(activity, result -> listener.onSuccess((TResult) XWrap.wrap(result)));
            return this;
        }

        public Task<TResult> addOnFailureListener(OnFailureListener listener) {
            g().addOnFailureListener(e -> listener.onFailure((Exception) XWrap.wrap(e)));
            return this;
        }

        public Task<TResult> addOnFailureListener(Activity activity, OnFailureListener listener) {
            g().addOnFailureListener(activity, e -> listener.onFailure((Exception) XWrap.wrap(e)));
            return this;
        }
    }
}
