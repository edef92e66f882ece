/*
 * Fluent builder for choice questions of type 10. Each setting method changes one field and
 * returns the same object for chaining. toValue joins the six fields, in a fixed order, into the
 * value string sent when voting starts.
 */
package com.jaltemex.sdk.business.education;

public class ChoiceQuestion extends Question {
    /**
     * Set to a value from 1 through 5 by the five display methods.
     */
    private int dispaly = 1; //显示方式
    private int modify = 1; //可否改变答案
    private int secrecy = 0; //保密性
    private int forced = 0; //强制选择
    private int nums = 4; //设置项目个数
    /**
     * The defaults give the value "1,1,0,0,4,1".
     */
    private int candidates = 1; //候选人个数

    @Override
    public int getType() {
        return 10;
    }

    @Override
    public String toValue(){
        return toString();
    }

    @Override
    public String toString(){
        // The order is display, modify, secrecy, forced, item count, candidates:
        // displayDigital().setNums(5) gives "2,1,0,0,5,1".
        return dispaly + "," + modify + "," + secrecy + "," + forced + "," + nums + "," + candidates;
    }

    /**
     * 字母方式
     * @return
     */
    public ChoiceQuestion dispalyLetter(){
        this.dispaly = 1;
        return this;
    }

    /**
     * 数字方式
     * @return
     */
    public ChoiceQuestion displayDigital(){
        this.dispaly = 2;
        return this;
    }

    /**
     * 数字投票方式
     * @return
     */
    public ChoiceQuestion digitalVote(){
        this.dispaly = 3;
        return this;
    }

    /**
     * 简单选举方式
     * @return
     */
    public ChoiceQuestion simpleElection(){
        this.dispaly = 4;
        return this;
    }

    /**
     * 数字选举方式
     * @return
     */
    public ChoiceQuestion digitalElection(){
        this.dispaly = 5;
        return this;
    }


    /**
     * 不可以修改答案
     * @return
     */
    public ChoiceQuestion noModify(){
        this.modify = 0;
        return this;
    }

    /**
     * 可以修改答案
     * @return
     */
    public ChoiceQuestion allowModify(){
        this.modify = 1;
        return this;
    }

    /**
     * 无保密性
     * @return
     */
    public ChoiceQuestion noSecrecy(){
        this.secrecy = 0;
        return this;
    }

    /**
     * 有保密性
     * @return
     */
    public ChoiceQuestion secrecy(){
        this.secrecy = 1;
        return this;
    }

    /**
     * 强制选择
     * @return
     */
    public ChoiceQuestion forcedChoice(){
        this.forced = 1;
        return this;
    }

    /**
     * 可以漏选
     * @return
     */
    public ChoiceQuestion missChoose(){
        this.forced = 0;
        return this;
    }

    /**
     * 设置项目个数
     * @param nums
     * @return
     */
    public ChoiceQuestion setNums(int nums){
        // Values outside 1..10 are ignored and the previous count is kept; candidates is not
        // rechecked here.
        if(nums > 0 && nums <= 10) {
            this.nums = nums;
        }
        return this;
    }

    /**
     * 设置选择个数 必须小于等于项目个数
     * @param candidates
     * @return
     */
    public ChoiceQuestion setCandidates(int candidates){
        // Checked against the current item count, so call setNums first: with the default of 4,
        // setCandidates(6) is ignored even if setNums(8) follows.
        if(candidates > 0 && candidates <= nums) {
            this.candidates = candidates;
        }
        return this;
    }
}
