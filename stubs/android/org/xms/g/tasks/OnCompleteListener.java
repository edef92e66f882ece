// Stand-in for the XMS adapter (org.xms): GMS-only route; isHms() is always false.
package org.xms.g.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
