/*
 * Quiz and game settings are chosen through chainable setters and rendered as
 * "mode1,mode2,mode3,title" for question type 13. mode1 picks the game mode, mode2 the key range,
 * and mode3 is shared by displayLetters and submitTotal.
 */
package com.jaltemex.sdk.business.education;

public class QuizQuestion  extends Question {
    private int mode1;
    private int mode2;
    // 0: 按键盘字母顺序显示, 1：按键接收前后顺序显示
    private int mode3;
    private String title;

    @Override
    public String toValue() {
        // buttonMode().effectiveKeys(4).setTitle("Q1") gives "1,4,0,Q1"; the title is appended
        // exactly as stored.
        return  mode1 + "," + mode2 + "," + mode3 + "," + title;
    }

    // 抢答器 模式
    public QuizQuestion commonMode() {
        mode1 = 0;
        return this;
    }

    // 抢答按钮模式
    public QuizQuestion buttonMode() {
        mode1 = 1;
        return this;
    }

    // 读包模式
    public QuizQuestion readPacketMode() {
        mode1 = 2;
        return this;
    }

    // 获取值模式
    public QuizQuestion valueMode() {
        mode1 = 3;
        return this;
    }

    /* 口袋小游戏 中文词语游戏 */
    public QuizQuestion poheGameMode() {
        mode1 = 4;
        return this;
    }
    // 口袋小游戏 自定义显示词语, 文本字符串为分号间隔，与前面的固定词语没关系。
    public QuizQuestion customGameNameMode() {
        mode1 = 5;
        return this;
    }
    // 口袋小游戏 第一个有效数值模式
    public QuizQuestion firstAnswerMode() {
        mode1 = 6;
        return this;
    }
    // 口袋小游戏 快速回答模式
    public QuizQuestion quickAnswerMode() {
        mode1 = 7;
        return this;
    }

    // 按键范围
    public QuizQuestion effectiveKeys(int keys) {
        // The number is stored as given in the second field.
        this.mode2 = keys;
        return this;
    }

    // 显示字母
    public QuizQuestion displayLetters() {
        this.mode3 = 0;
        return this;
    }

    public QuizQuestion setTitle(String title) {
        this.title = title;
        return this;
    }

    // 已提交答题器总数
    public QuizQuestion submitTotal(int total) {
        // Writes the same field as displayLetters, so whichever of the two is called last sets
        // mode3.
        mode3 = total;
        return this;
    }

    @Override
    public int getType() {
        return 13;
    }
}
