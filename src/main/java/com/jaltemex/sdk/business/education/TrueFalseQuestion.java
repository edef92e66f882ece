/*
 * Collects true/false display, modify and secrecy settings through chainable setters for question
 * type 5. The payload always ends in three fixed zeros.
 */
package com.jaltemex.sdk.business.education;

public class TrueFalseQuestion extends Question {
    private int dispaly = 1;
    private int modify = 1;
    private int secrecy = 0;

    @Override
    public String toValue() {
        // displayWrongBook().noModify() gives "4,0,0,0,0,0", and the defaults give "1,1,0,0,0,0".
        return "" + dispaly + "," + modify + "," + secrecy + "," + "0,0,0";
    }

    public TrueFalseQuestion displayTrueFalse() {
        this.dispaly = 1;
        return this;
    }

    public TrueFalseQuestion displayYesNo() {
        this.dispaly = 2;
        return this;
    }

    public TrueFalseQuestion displayTrueFalseSymbol() {
        this.dispaly = 3;
        return this;
    }

    public TrueFalseQuestion displayWrongBook() {
        this.dispaly = 4;
        return this;
    }

    public TrueFalseQuestion noModify() {
        this.modify = 0;
        return this;
    }

    public TrueFalseQuestion allowModify() {
        this.modify = 1;
        return this;
    }

    public TrueFalseQuestion noSecrecy() {
        this.secrecy = 0;
        return this;
    }

    public TrueFalseQuestion secrecy() {
        this.secrecy = 1;
        return this;
    }

    @Override
    public int getType() {
        return 5;
    }
}
