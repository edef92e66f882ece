/*
 * Builds the comma-separated start and stop payloads for a type-200 exam and decodes the answer
 * strings keypads send back. Callers set testNo and choiceItemMax, then pass a list of
 * Exam200MaxQuestionType entries through addQuestionType. toValue and stopValue render that list.
 * parseInfo and valueToTarget read the same list to turn "1"/"2" answers on Judgement and
 * TrueOrFalse questions into "true"/"false", so the list must be set before replies are parsed for
 * that mapping to happen.
 */
package com.jaltemex.sdk.business.education;

import com.jaltemex.sdk.business.Keypad;

import java.util.List;

public class ExamMax200 extends Question {
    private int testNo = 0;
    private int choiceItemMax = 2;
    /**
     * Replaced as a whole by addQuestionType; while null, the question count is 0 and no
     * per-question fields are written.
     */
    private List<Exam200MaxQuestionType> questionTypes = null;

    /**
     * Raw answer codes that valueToTarget rewrites to "true" and "false" for Judgement and
     * TrueOrFalse questions.
     */
    private final   String  trueStr = "1";
    private final   String  falseStr = "2";

    public int getTestNo() {
        return testNo;
    }

    public void setTestNo(int testNo) {
        this.testNo = testNo;
    }

    public int getChoiceItemMax() {
        return choiceItemMax;
    }

    public void setChoiceItemMax(int choiceItemMax) {
        this.choiceItemMax = choiceItemMax;
    }

    /**
     * Stores the given list itself instead of appending, so a second call replaces the first.
     */
    public void addQuestionType(List<Exam200MaxQuestionType> questionTypes) {
        this.questionTypes = questionTypes;
    }

    private int getQuestionCount() {
        if (questionTypes != null && questionTypes.size() > 0)
            return questionTypes.size();
        return 0;
    }

    /**
     * getValue writes these int codes, not the ordinals, after the colon; TrueOrFalse, for
     * example, is sent as 8.
     */
    public enum Exam200QuestionType {
        Choice(1),
        MultiChoice(2),
        Number(3),
        Judgement(4),
        TrueOrFalse(8),
        Digit(9),
        ;

        private int value;

        Exam200QuestionType(int value) {
            this.value = value;
        }
    }

    @Override
    public String toValue() {
        // Example: testNo 3, choiceItemMax 2, entries ("1-1-2", Choice) and ("2-2-3", Judgement,
        // 4) give "3,2,2,1-1-2:1,2-2-3:4#4".
        String value = testNo + "," + getQuestionCount() + "," + choiceItemMax;
        if (questionTypes != null)
            for (int i = 0; i < questionTypes.size(); i++)
                value += "," + questionTypes.get(i).getValue();

        return value;
    }

    public static class Exam200MaxQuestionType {
        private Exam200QuestionType type;
        /**
         * Stays "0-0-0" unless the constructor receives a string with exactly three dash-separated
         * parts.
         */
        private String questionSeq = "0-0-0";
        private int maxItem = 0;

        public Exam200MaxQuestionType(String questionSeq, Exam200QuestionType type) {
            // "1-5-2" is stored, while "1-5" or "1-5-2-9" keeps the default; a null questionSeq
            // throws NullPointerException here.
            if(questionSeq.split("-").length == 3)
                this.questionSeq = questionSeq;
            this.type = type;
        }
        public Exam200MaxQuestionType(String questionSeq, Exam200QuestionType type, int maxItem) {
            if(questionSeq.split("-").length == 3)
                this.questionSeq = questionSeq;
            this.type = type;
            this.maxItem = maxItem;
        }

        /**
         * Adds "#maxItem" only when maxItem is positive, so ("1-5-2", Choice, 4) gives "1-5-2:1#4"
         * and the two-argument constructor gives "1-5-2:1".
         */
        String getValue() {
            if(maxItem > 0)
                return questionSeq + ":" + type.value + "#" + maxItem;
            else
                return questionSeq + ":" + type.value;
        }
    }

    /**
     * type is a 1-based position in questionTypes. If the list is null or shorter than type, or
     * the entry is not a judgement-style type, or value is neither "1" nor "2", value comes back
     * unchanged.
     */
    public String valueToTarget(int type, String value) {
        if (questionTypes != null && questionTypes.size() >= type) {
            Exam200QuestionType questionType = questionTypes.get(type - 1).type;
            if (questionType == Exam200QuestionType.Judgement || questionType == Exam200QuestionType.TrueOrFalse) {
                if (trueStr.equals(value)) {
                    value = "true";
                } else if (falseStr.equals(value)) {
                    value = "false";
                }
            }
        }
        return value;
    }
    @Override
    public void parseInfo(Keypad keypad, String value) {
        // A reply with no comma is ignored, so a bare "seq:value" updates nothing here.
        if (keypad == null || value == null || !value.contains(","))
            return;

        // Example: "2:1,3.7" sets seq "2", the value from valueToTarget(2, "1"), and volt 3.7.
        String[] values = value.split(",");
        if (values.length > 0 && values[0].contains(":")) {
            String[] items = values[0].split(":");
            if (items.length > 0){
                keypad.setQuestionSeq(items[0]);
            }
            // items[0] must be an integer, or parseInt throws NumberFormatException before the
            // value is set.
            if (items.length > 1)
            keypad.setValue(valueToTarget(Integer.parseInt(items[0]), items[1]));
        }

        if (values.length > 1) {
            keypad.setVolt(Float.parseFloat(values[1]));
        }
    }

    @Override
    public String stopValue() {
        // Unlike toValue, this leaves out testNo, the count and choiceItemMax; the two entries
        // above give "0,1-1-2:1,2-2-3:4#4".
        String value = "0";
        if (questionTypes != null ) {
            for (int i = 0; i < questionTypes.size(); i++)
                value += "," + questionTypes.get(i).getValue();
        }
        return value;
    }

    @Override
    public int getType() {
        return 200;
    }
}
