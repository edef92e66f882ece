/*
 * Collects numeric-answer settings through chainable setters and renders them as six
 * comma-separated values for question type 4; toValue simply returns toString.
 */
package com.jaltemex.sdk.business.education;

public class NumberQuestion extends Question {
    /**
     * The defaults render "1,1,0,0,4,1", and upper and low stay at 4 and 1.
     */
    private int mode = 1;
    private int modify = 1;
    private int secrecy = 0;
    private int forced = 0;
    private int upper = 4;
    private int low = 1;


    @Override
    public String toValue() {
        return toString();
    }

    @Override
    public String toString() {
        // integerScoreMode().noModify().secrecy() gives "2,0,1,0,4,1".
        return "" + mode + "," + modify + "," + secrecy + "," + forced + "," + upper + "," + low;
    }

    public NumberQuestion unrestrictedMode() {
        this.mode = 1;
        return this;
    }

    public NumberQuestion integerScoreMode() {
        this.mode = 2;
        return this;
    }

    public NumberQuestion scoringWithRulesMode() {
        this.mode = 3;
        return this;
    }

    public NumberQuestion noModify() {
        this.modify = 0;
        return this;
    }

    public NumberQuestion allowModify() {
        this.modify = 1;
        return this;
    }

    public NumberQuestion noSecrecy() {
        this.secrecy = 0;
        return this;
    }

    public NumberQuestion secrecy() {
        this.secrecy = 1;
        return this;
    }

    /**
     * forcedChoice and missChoose switch the same field between 1 and 0.
     */
    public NumberQuestion forcedChoice() {
        this.forced = 1;
        return this;
    }

    public NumberQuestion missChoose() {
        this.forced = 0;
        return this;
    }

    @Override
    public int getType() {
        return 4;
    }
}
