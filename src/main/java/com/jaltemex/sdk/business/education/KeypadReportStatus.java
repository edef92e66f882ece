package com.jaltemex.sdk.business.education;

/**
 * Reads which keypads have handed in their answers; runs as an examination (type 14), the only
 * type whose answers can be read back by SN.
 */
public class KeypadReportStatus extends Question {
    @Override
    public int getType() {
        return 14;
    }

    @Override
    public String toValue() {
        // The request carries an empty value.
        return "";
    }
}
