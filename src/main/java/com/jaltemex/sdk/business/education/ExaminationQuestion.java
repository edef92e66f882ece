/*
 * Configures one of several examination command modes and renders it, together with the matching
 * stop command, as comma-separated payloads. Each fluent setter writes mode1 plus the data that
 * mode needs. getQuestionCount and getData then switch on mode1 to choose which stored data feeds
 * toValue, so only the last setter's mode is sent, while data from earlier setters stays in the
 * fields. parseInfo splits keypad replies and, in mode 5 only, maps judgement answers through
 * valueToTarget. stopInput and stop reset mode1 to 0.
 */
package com.jaltemex.sdk.business.education;

import com.jaltemex.sdk.business.Keypad;

import java.util.ArrayList;
import java.util.List;

public class ExaminationQuestion extends Question {
    /**
     * Set by the fluent setters (modes 1 to 6 and 8 to 12) and reset to 0 by stopInput and stop;
     * it is 0 until a setter runs.
     */
    private int mode1;
    /**
     * Rendered as the second toValue field in every mode except 9 and 12.
     */
    private boolean reportInTesting = false;

    private String title = null;
    /**
     * Keypad serials collected by addKeypadSn and joined by getSpecifyKeypads.
     */
    private List<String> keypads = null;

    /**
     * Shared by modes 8 and 11, so whichever of those setters runs last decides the count.
     */
    private int questionCount = 0;

    /**
     * Only the array's length is used, as the mode 4 question count.
     */
    private int[] choiceItemCount = null;
    /**
     * Shared by modes 5 and 9.
     */
    private List<MultiExaminationType> multiQuestionTypes = null;
    private List<CustomMultiQuestionType> customMultiQuestionTypes = null;
    private List<SegmentExaminationType> segmentExaminationTypes;
    private QuestionNumberMode questionNumberMode;
    private InputMode inputMode;
    private Exam64QuestionType[] exam64QuestionTypes;

    private final String trueStr = "1";
    private final String falseStr = "2";
    /**
     * MultiExaminationType writes ordinals, so Choice is sent as 0 and Judgement as 3; reordering
     * these constants changes the payload.
     */
    public enum MultiQuestionType {
        Choice, MultiChoice, Number, Judgement,
    }
    public enum InputMode {
        MultiInput, SpeedMode, SingleChar;
    }
    public enum QuestionNumberMode{Number, QuestionNumber};
    /**
     * Sent by ordinal from Subjectivity 0 to Free 5.
     */
    public enum SegmentQuestionType {
        Subjectivity, Choice, MultiChoice, Number, Judgement, Free;
    }
    /**
     * Sent by ordinal in mode 6: Choice 0, Number 1.
     */
    public enum CustomMultiQuestionType {
        Choice, Number,
    };
    /**
     * Sent by ordinal in mode 12: Choice 0, MultiChoice 1, Judgement 2, Number 3.
     */
    public enum Exam64QuestionType{Choice, MultiChoice, Judgement, Number}

    /**
     * Returns the size of the list the current mode uses, or the stored count for modes 8 and 11;
     * any mode without a case here, or with a null list, gives 0.
     */
    private int getQuestionCount() {
        switch (mode1) {
            case 4:
                if (choiceItemCount != null)
                    return choiceItemCount.length;
                break;
            case 5:
                if (multiQuestionTypes != null)
                    return multiQuestionTypes.size();

                break;
            case 6:
                if (customMultiQuestionTypes != null)
                    return customMultiQuestionTypes.size();

                break;

            case 8:
                return questionCount;
            case 9:  // 16 宽据处理
                if (multiQuestionTypes != null)
                    return multiQuestionTypes.size();
                break;
            case 10:
                if(segmentExaminationTypes != null)
                    return segmentExaminationTypes.size();
                break;
            case 11:
                return questionCount;
        }
        return 0;
    }

    /**
     * Joins the current mode's entries with commas, with no leading comma; modes without a case
     * here, such as 1 to 4 and 11, give "".
     */
    private String getData() {
        String value = "";
        switch (mode1) {

            case 5:
                if (multiQuestionTypes != null) {
                    if (multiQuestionTypes.size() > 0)
                        value = multiQuestionTypes.get(0).getValue();
                    for (int i = 1; i < multiQuestionTypes.size(); i++)
                        value += "," + multiQuestionTypes.get(i).getValue();
                }
                break;
            case 6:
                if (customMultiQuestionTypes != null) {
                    if (customMultiQuestionTypes.size() > 0)
                        value += customMultiQuestionTypes.get(0).ordinal();
                    for (int i = 1; i < customMultiQuestionTypes.size(); i++)
                        value += "," + customMultiQuestionTypes.get(i).ordinal();
                }
                break;

            case 8:
                // typeAsNumber(5) with no title gives "5", because getTitle turns a null title
                // into "".
                value = questionCount + getTitle();
                break;
            case 9:  // 16 宽据处理
                if (multiQuestionTypes != null) {
                    if (multiQuestionTypes.size() > 0)
                        value = multiQuestionTypes.get(0).getValue();
                    for (int i = 1; i < multiQuestionTypes.size(); i++)
                        value += "," + multiQuestionTypes.get(i).getValue();
                }
                break;
            case 10:
                if(segmentExaminationTypes != null) {
                    if(segmentExaminationTypes.size() > 0)
                        value = segmentExaminationTypes.get(0).getValue();
                    for(int i=1; i< segmentExaminationTypes.size(); i++) {
                        value += "," + segmentExaminationTypes.get(i).getValue();
                    }
                }
                break;
            case 12:
                //64 宽据处理
                if(exam64QuestionTypes != null && exam64QuestionTypes.length > 0) {
                    // Appending "" turns the first ordinal into a String; {Choice, Judgement}
                    // gives "0,2".
                    value = exam64QuestionTypes[0].ordinal() + "";
                    for(int i=1; i<exam64QuestionTypes.length; i++)
                        value += "," + exam64QuestionTypes[i].ordinal();
                }
                break;
        }
        return value;
    }

    @Override
    public String toValue() {
        switch (mode1) {
            // examinationQuestion64(SpeedMode, {Choice, Judgement}) gives "12,1,0,0,2", because
            // getQuestionCount has no case for mode 12.
            case 9:
            case 12:
                // Modes 9 and 12 put the input mode ordinal where other modes put the report flag.
                // If inputMode is null, this line throws.
                return "" + mode1 + "," + inputMode.ordinal() + "," + getQuestionCount() + "," + getData();

            default:
                // Mode 5 with (Choice, 4) and (Judgement, 9) gives "5,0,2,0:4,3:0", since
                // MultiExaminationType forces Judgement's count to 0.
                return "" + mode1 + "," + getReportFlag() + "," + getQuestionCount() + "," + getData();
        }

    }
    @Override
    public boolean stopInput() {
        // Resets the mode and returns false without contacting the manager, unlike the base class.
        mode1 = 0;
        return false;
    }

    @Override
    public boolean stop() {
        // Resets the mode before starting, so any toValue afterwards gives "0,0,0,"; the result is
        // whatever start returns.
        mode1 = 0;
        return start();
    }

    public ExaminationQuestion lastBatch() {
        mode1 = 1;
        return this;
    }

    public ExaminationQuestion everyResult() {
        mode1 = 2;
        return this;
    }

    public ExaminationQuestion stopTestNoNeedResult() {
        mode1 = 3;
        return this;
    }

    /**
     * Sends the array length as the count with an empty data field, e.g. {4, 4, 5} gives "4,0,3,".
     */
    public ExaminationQuestion chooseTestNeedResult(int[] itemCounts) {
        mode1 = 4;
        this.choiceItemCount = itemCounts;
        return this;
    }

    /**
     * Keeps the caller's list, so later changes to that list change the payload.
     */
    public ExaminationQuestion multiQuestionType(ArrayList<MultiExaminationType> multiQuestionTypes) {
        mode1 = 5;
        this.multiQuestionTypes = multiQuestionTypes;
        return this;
    }

    public ExaminationQuestion customQuestionType(ArrayList<CustomMultiQuestionType> questionTypes) {
        mode1 = 6;
        this.customMultiQuestionTypes = questionTypes;
        return this;
    }

    public ExaminationQuestion typeAsNumber(int count) {
        mode1 = 8;
        this.questionCount = count;
        return this;
    }

    /**
     * Uses the same list field as mode 5, but valueToTarget does not map judgement answers in this
     * mode.
     */
    public ExaminationQuestion sampleExam16(InputMode inputMode, ArrayList<MultiExaminationType> multiQuestionTypes) {
        mode1 = 9;
        this.inputMode = inputMode;
        this.multiQuestionTypes = multiQuestionTypes;
        return this;
    }

    public ExaminationQuestion segmentMode(QuestionNumberMode numberMode, ArrayList<SegmentExaminationType> types) {
        mode1 = 10;
        this.questionNumberMode = numberMode;
        this.segmentExaminationTypes = types;

        return this;
    }

    /**
     * Sends the count with an empty data field; autoSubmit(20) gives "11,0,20,".
     */
    public ExaminationQuestion autoSubmit(int count) {
        mode1 = 11;
        this.questionCount = count;

        return this;
    }

    public ExaminationQuestion examinationQuestion64(InputMode inputMode, Exam64QuestionType[] types) {
        mode1 = 12;
        this.inputMode = inputMode;
        this.exam64QuestionTypes = types;

        return this;
    }
    public static class MultiExaminationType {
        MultiQuestionType type;
        int count = 0;

        public MultiExaminationType(MultiQuestionType type, int count) {
            this.type = type;
            // Only Choice and MultiChoice keep a count, capped at 10 (12 becomes 10); Number and
            // Judgement keep 0.
            if (MultiQuestionType.Choice == this.type ||
            MultiQuestionType.MultiChoice == this.type)
                this.count = Math.min(count, 10);
        }

        String getValue() {
            return type.ordinal() + ":" + count;
        }
    }

    public static class SegmentExaminationType {
        SegmentQuestionType type;
        int count = 0;

        public SegmentExaminationType(SegmentQuestionType type, int count) {
            this.type = type;
            this.count = count;
        }

        /**
         * Writes ordinal:count, so (Judgement, 3) gives "4:3".
         */
        String getValue() {
            return type.ordinal() + ":" + count;
        }
    }

    @Override
    public String stopValue() {
        // Zeroes the mode and flag fields and keeps the current count and title; mode 5 with two
        // types gives "0,0,2,", but once stop or stopInput has run the count reads 0.
        return "0,0," + getQuestionCount() + "," + getTitle();
    }

    @Override
    public String getTitle() {
        return title == null ? "" : title;
    }

    @Override
    public String getSpecifyKeypads() {
        if (keypads == null)
            return "";
        if (keypads.size() == 0)
            return "";

        // Serials are joined with commas and no trailing separator, e.g. ["A1", "B2"] gives
        // "A1,B2".
        String value = keypads.get(0);
        for (int i = 1; i < keypads.size(); i++)
            value += "," + keypads.get(i);

        return value;
    }

    private String getReportFlag() {
        if (reportInTesting)
            return "1";
        return "0";
    }

    public void addKeypadSn(String sn) {
        // The list is created on first use, and duplicate serials are kept.
        if (keypads == null)
            keypads = new ArrayList<>();
        keypads.add(sn);
    }

    public String valueToTarget(int type, String value) {
        switch (mode1) {
            case 5:
                // type is a 1-based position in multiQuestionTypes; "1"/"2" become "true"/"false"
                // only for Judgement entries in mode 5, and every other input comes back
                // unchanged.
                if (multiQuestionTypes != null && multiQuestionTypes.size() >= type) {
                    MultiQuestionType questionType = multiQuestionTypes.get(type - 1).type;
                    if (questionType == MultiQuestionType.Judgement) {
                        if (trueStr.equals(value)) {
                            value = "true";
                        } else if (falseStr.equals(value)) {
                            value = "false";
                        }
                    }
                }
                break;
        }

        return value;
    }
    @Override
    public void parseInfo(Keypad keypad, String value) {
        if (keypad == null || value == null)
            return;
        // Accepts two reply shapes: "seq:value,volt" sets all three fields, while a bare
        // "seq:value" leaves volt untouched; text with neither separator is ignored.
        if (value.contains(",")) {
            String[] values = value.split(",");
            if (values.length > 0 && values[0].contains(":")) {
                String[] items = values[0].split(":");
                if (items.length > 0){
                    keypad.setQuestionSeq(items[0]);
                }
                if (items.length > 1){
                    // A non-integer seq makes parseInt throw NumberFormatException.
                    keypad.setValue(valueToTarget(Integer.parseInt(items[0]), items[1]));
                }
            }

            if (values.length > 1) {
                keypad.setVolt(Float.parseFloat(values[1]));
            }
        } else if (value.contains(":")) {
            String[] items = value.split(":");
            if (items.length > 0)
                keypad.setQuestionSeq(items[0]);
            if (items.length > 1)
                keypad.setValue(valueToTarget(Integer.parseInt(items[0]), items[1]));
        }
    }

    @Override
    public int getType() {
        return 14;
    }
}
