// Stand-in for the XMS adapter (org.xms): GMS-only route; isHms() is always false.
package org.xms.g.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
