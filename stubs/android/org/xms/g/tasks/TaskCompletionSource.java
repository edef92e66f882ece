// Stand-in for the XMS adapter (org.xms): GMS-only route; isHms() is always false.
package org.xms.g.tasks;

import org.xms.g.utils.XBox;
import org.xms.g.utils.XObject;

/** Completes a Task by hand, over the GMS TaskCompletionSource in the XBox. */
public class TaskCompletionSource<TResult> extends XObject {
    public TaskCompletionSource(XBox xBox) {
        super(xBox);
    }

    @SuppressWarnings("unchecked")
    private com.google.android.gms.tasks.TaskCompletionSource<TResult> g() {
        return (com.google.android.gms.tasks.TaskCompletionSource<TResult>) getGInstance();
    }

    public void setResult(TResult result) {
        g().setResult(result);
    }

    public void setException(Exception e) {
        g().setException(e);
    }

    /**
     * Wraps the GMS task only; XMS also routes to HMS.
     */
    public Task<TResult> getTask() {
        return new Task.XImpl<>(new XBox(g().getTask(), null));
    }
}
