/*
 * Holds three fill-in-the-blank settings chosen through chainable setters and renders them as
 * "mode1,mode2,mode3" for question type 12.
 */
package com.jaltemex.sdk.business.education;

public class FillBlankQuestion  extends Question {
    /**
     * The defaults render "1,0,0": any-character answers, no modification, no secrecy.
     */
    private int mode1 = 1;
    private int mode2 = 0;
    private int mode3 = 0;


    // 练习、考试 任意答案模式
    public FillBlankQuestion setAnyCharacter() {
        this.mode1 = 1;
        return this;
    }
    // 练习模式 选择模式
    public FillBlankQuestion setNumberOption() {
        this.mode1 = 2;
        return this;
    }
    // 考试模式 选题模式
    public FillBlankQuestion setNumber() {
        this.mode1 = 3;
        return this;
    }
    // 填空自动计算模式
    public FillBlankQuestion setAutoTest() {
        this.mode1 = 4;
        return this;
    }

    public FillBlankQuestion noModify() {
        this.mode2 = 0;
        return this;
    }

    public FillBlankQuestion allowModify() {
        this.mode2 = 1;
        return this;
    }

    public FillBlankQuestion noSecrecy() {
        this.mode3 = 0;
        return this;
    }

    public FillBlankQuestion secrecy() {
        this.mode3 = 1;
        return this;
    }

    @Override
    public String toValue() {
        // setAutoTest().allowModify().secrecy() gives "4,1,1".
        return mode1 + "," + mode2 + "," + mode3;
    }

    @Override
    public int getType() {
        return 12;
    }
}
