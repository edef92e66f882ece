/*
 * Describes an audio question of type 16. toValue packs mode, limit, type count and the real-time
 * flag into the value string sent when voting starts. When a title is set, start uses
 * EducationManager's extended start, which also sends the title and the chosen keypads.
 */
package com.jaltemex.sdk.business.education;

import java.util.ArrayList;
import java.util.List;

public class AudioQuestion extends Question {

    public enum AudioFileEvent {
        Start(8),
        End(10),
        /**
         * 11 matches the mode EducationManager puts on Keypads built from audio stream chunks.
         */
        RealTimeStream(11);
        private int mode;
        AudioFileEvent(int mode) {
            this.mode = mode;
        }
    }

    private String title;
    private int mode = 0;
    private int limit = 0;
    private int typeCount = 0;
    /**
     * Null until the first specifyKeypad call; duplicates are kept.
     */
    private List<String> keypads;
    private boolean realTime = false;

    @Override
    public int getType() {
        return 16;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void specifyKeypad(String id) {
        if(keypads == null)
            keypads = new ArrayList<String>();
        keypads.add(id);
    }

    public int getMode() {
        return mode;
    }
    public void setMode(int mode) {
        this.mode = mode;
    }
    public int getLimit() {
        return limit;
    }
    public void setLimit(int limit) {
        this.limit = limit;
    }
    public int getTypeCount() {
        return typeCount;
    }
    public void setTypeCount(int typeCount) {
        this.typeCount = typeCount;
    }

    public boolean isRealTime() {
        return realTime;
    }

    /**
     * 设置是否获取实时语音流
     */
    public void setRealTime(boolean realTime) {
        this.realTime = realTime;
    }

    @Override
    public String getSpecifyKeypads() {
        // Joins ids with commas, so "3" and "7" give "3,7"; the result is an empty string when
        // none were specified.
        String specifyKeypads = "";
        if(keypads != null && keypads.size() > 0) {
            specifyKeypads = keypads.get(0);
            for(int i = 1; i < keypads.size(); i++) {
                specifyKeypads += "," + keypads.get(i);
            }
        }
        return specifyKeypads;
    }

    @Override
    public String toValue() {
        // Example: mode 1, limit 30 and typeCount 2 with realTime on give "1,30,2,0,7,1".
        String v = mode + "," + limit + "," + typeCount + "," + 0 + "," + 7;
        if(realTime) {
            return v + ",1";
        }else {
            return v + ",0";
        }
    }

    @Override
    public boolean start(){
        if(title == null) {
            return super.start();
        }else {
            // startExt sends whichever question the manager currently holds, so this must be its
            // current question.
            return educationManager.startExt();
        }
    }
}
