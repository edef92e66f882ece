// Stand-in for the XMS adapter (org.norvevik, renamed org.xms): GMS-only route; isHms() is always false.
package org.norvevik.g.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
