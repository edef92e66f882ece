/*
 * Collects ordering-question settings through chainable setters and renders them as six
 * comma-separated values for question type 11, with toValue returning toString.
 */
package com.jaltemex.sdk.business.education;

public class SequenceQuestion extends Question {
    private EducationManager educationManager;

    private int dispaly = 1;
    private int modify = 1;
    private int secrecy = 0;
    private int forced = 0;
    private int nums = 4;
    /**
     * The defaults render "1,1,0,0,4,1", and nums and candidates stay at 4 and 1.
     */
    private int candidates = 1;


    @Override
    public String toString() {
        // displayDigital().forcedSequence() gives "2,1,0,1,4,1".
        return "" + dispaly + "," + modify + "," + secrecy + "," + forced + "," + nums + "," + candidates;
    }

    public SequenceQuestion dispalyLetter() {
        this.dispaly = 1;
        return this;
    }

    public SequenceQuestion displayDigital() {
        this.dispaly = 2;
        return this;
    }

    public SequenceQuestion noModify() {
        this.modify = 0;
        return this;
    }

    public SequenceQuestion allowModify() {
        this.modify = 1;
        return this;
    }

    public SequenceQuestion noSecrecy() {
        this.secrecy = 0;
        return this;
    }

    public SequenceQuestion secrecy() {
        this.secrecy = 1;
        return this;
    }

    public SequenceQuestion forcedSequence() {
        this.forced = 1;
        return this;
    }

    public SequenceQuestion missChoose() {
        this.forced = 0;
        return this;
    }

    @Override
    public String toValue() {
        return toString();
    }

    @Override
    public int getType() {
        return 11;
    }
}
