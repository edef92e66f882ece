package com.dratelin.data.models.vcr

/**
 * The vendors by their server id.
 */
enum class VendorTypes(val id: Int) {
    /**
     * These are the server's vendor ids, which Vendor.id holds as strings.
     */
    WIZIQ(1),
    ZOOM(2)
}
