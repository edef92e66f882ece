// Stand-in for the XMS adapter (org.norvevik, renamed org.xms): GMS-only route; isHms() is always false.
package org.norvevik.g.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
