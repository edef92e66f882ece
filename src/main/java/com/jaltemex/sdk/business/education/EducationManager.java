/*
 * Runs classroom questions on the connected base station. A factory method such as choice or quiz
 * makes the given or a new question the single current one and links it back to this manager.
 * start, startExt and stopInput then send that question's type and value through ZenveTro, but
 * only while BasestationManager reports a connection. Key events from the inner IEducation become
 * Keypad objects. They go to the question's own feedback when the base's vote mode matches its
 * type, to the general feedback every time, and to the sign feedback during vote mode 1. Audio
 * stream chunks follow only the first of these paths.
 */
package com.jaltemex.sdk.business.education;

import cn.zenvetro.sdk.ZenveTro;

import com.jaltemex.sdk.JaltemexSDK;
import com.jaltemex.sdk.business.Keypad;
import com.jaltemex.sdk.util.LogUtil;

public class EducationManager {
    /**
     * General feedback; it gets every key event, whatever the vote mode.
     */
    private IFeedback feedback;
    /**
     * The current question, the last one passed through a factory method; while it is null, the
     * start methods return false.
     */
    private IQuestion question;
    private int mode;
    /**
     * Gets key events only while the base's vote mode is 1. It is set by the sign overloads that
     * take a feedback and left in place by the others.
     */
    private IFeedback signFeedback;



    public IEducation getEducation() {
        return education;
    }

    private IEducation education = new IEducation() {
        @Override
        public void onVoteEventCallBack(int keyPadID, int state, String info) {
            mode = state;
        }

        @Override
        public void onKeyEventCallBack(int keyPadID, int keyPadType, String keySN, int netMode, float rssi, String value) {
            Keypad keypad = new Keypad();
            keypad.setBaseId(keyPadID);
            keypad.setKeyId(keyPadType);
            keypad.setKeySn(keySN);
            keypad.setMode(netMode);
            keypad.setTime(rssi);
            //某些题型的数据是多个值,如a,2,5,此时只需要取第一个值
            if(value != null && !"".equals(value.trim())) {
                if(value.contains(",")) {
                    String[] values = value.split(",");
                    // A lone "," splits to an empty array, so the raw value is kept.
                    if(values.length > 0) {
                        keypad.setValue(values[0]);
                    }else {
                        keypad.setValue(value);
                    }
                }else {
                    keypad.setValue(value);
                }
            }
            // parseInfo receives the original unsplit value along with the Keypad.
            if(question != null && question.getFeedback() != null){ //如果有其他特殊处理就会走这的逻辑

                try {
                    int qType = question.getType();
                    // A type 200 question runs under vote mode 14, so it is matched as 14;
                    // stopInput maps it the same way.
                    if(qType == 200) {
                        qType = 14;
                    }
                    // The vote mode is read from the shared BasestationManager on each event, so
                    // the question is matched against whatever vote last started, even one started
                    // elsewhere.
                    if(JaltemexSDK.getInstance().getBasestationManager().getVoteMode() == qType) {
                        question.parseInfo(keypad, value);
                        question.getFeedback().onFeedback(keypad);
                    }
                }catch (Exception e) {
                    LogUtil.e(JaltemexSDK.TAG, e);
                }
            }
            if(feedback != null){
                try {
                    // The same Keypad instance the question feedback already received.
                    feedback.onFeedback(keypad);
                }catch (Exception e) {
                    LogUtil.e(JaltemexSDK.TAG, e);
                }
            }

            //签到反馈单独处理
            if(JaltemexSDK.getInstance().getBasestationManager().getVoteMode() == 1 && signFeedback != null){
                signFeedback.onFeedback(keypad);
            }

        }

        @Override
        public void onAudioStreamCallBack(int keyID, String sn, int sampleRate, int bits, int channel, byte[] data,
                                          int dataLen, int endState) {
            // Audio chunks reach only the question's feedback; the general and sign feedback never
            // see them. Mode 11 marks a streamed chunk and endState 1 marks the last one.
            if(question != null && question.getFeedback() != null){
                Keypad keypad = new Keypad();
                AudioAttr audioAttr = new AudioAttr();
                keypad.setAudioAttr(audioAttr);
                keypad.setMode(11);
                keypad.setKeyId(keyID);
                keypad.setKeySn(sn);
                audioAttr.setSampleRate(sampleRate);
                audioAttr.setBits(bits);
                audioAttr.setChannel(channel);
                audioAttr.setData(data);
                audioAttr.setDataLen(dataLen);
                audioAttr.setRealTime(true);
                audioAttr.setEnd(endState == 1);
                try {
                    // No 200-to-14 mapping here, unlike for key events.
                    if(JaltemexSDK.getInstance().getBasestationManager().getVoteMode() == question.getType()) {
                        question.getFeedback().onFeedback(keypad);
                    }
                }catch (Exception e) {
                    LogUtil.e(JaltemexSDK.TAG, e);
                }
            }
        }



    };

    /**
     * 开始投票与提问
     * @return
     */
    public boolean start(){
        // Needs a current question and a connected base; otherwise nothing is sent and false is
        // returned. toValue is read at this moment, so settings changed after the factory call are
        // included.
        if(question != null && JaltemexSDK.getInstance().getBasestationManager().isConnectState()){
            ZenveTro.voteStart(question.getType(), question.toValue());
            return true;
        }
        return false;
    }

    public boolean startExt(){
        if(question != null && JaltemexSDK.getInstance().getBasestationManager().isConnectState()){
            // Unlike start, this also sends the base id, the question's title and its specified
            // keypads.
            ZenveTro.voteStartExt(JaltemexSDK.getInstance().getBasestationManager().getBaseId(), question.getType(), question.toValue(), question.getTitle(), question.getSpecifyKeypads());
            return true;
        }
        return false;
    }

    public boolean stopInput(){
        if(question != null && JaltemexSDK.getInstance().getBasestationManager().isConnectState()){
            int qType = question.getType();
            if(qType == 200) {
                qType = 14;
            }
            // Sends the question's stopValue through voteStart2 on the current base, under the
            // same conditions as start.
            ZenveTro.voteStart2(JaltemexSDK.getInstance().getBasestationManager().getBaseId(), qType,  question.stopValue());
            return true;
        }
        return false;
    }

    /**
     * 停止投票或提问
     * @return
     */
    public boolean stop(){
        // Sent whether or not a base is connected; always returns true and keeps the current
        // question.
        ZenveTro.voteStop();
        return true;
    }

    /**
     * 设置反馈
     * @param feedback
     */
    public EducationManager setFeedback(IFeedback feedback){
        this.feedback = feedback;
        return this;
    }

    /**
     * 选择题
     * @param choice
     * @return
     */
    public ChoiceQuestion choice(ChoiceQuestion choice){
        // Null makes a default question. The manager keeps the returned object, so configure that
        // one before start. Every factory below follows this pattern and replaces the current
        // question without stopping a running vote.
        if(choice == null){
            choice = new ChoiceQuestion();
        }
        this.question = choice;
        choice.setEducationManager(this);
        return choice;
    }

    /**
     * 选择题
     * @return
     */
    public ChoiceQuestion choice(){
        ChoiceQuestion choice = null;
        return choice(choice);
    }



    /**
     * 排序题
     * @return
     */
    public SequenceQuestion sequence(){
        SequenceQuestion sequence = null;
        return sequence(sequence);
    }

    /**
     * 排序题
     * @param sequence
     * @return
     */
    public SequenceQuestion sequence(SequenceQuestion sequence){
        if(sequence == null){
            sequence = new SequenceQuestion();
        }
        this.question = sequence;
        sequence.setEducationManager(this);
        return sequence;
    }

    /**
     * 判断题
     * @return
     */
    public TrueFalseQuestion trueOrFalse(){
        TrueFalseQuestion question = null;
        return trueOrFalse(question);
    }

    /**
     * 判断题
     * @return
     */
    public TrueFalseQuestion trueOrFalse(TrueFalseQuestion question){
        if(question == null){
            question = new TrueFalseQuestion();
        }
        this.question = question;
        question.setEducationManager(this);
        return question;
    }

    /**
     * 数字题
     * @return
     */
    public NumberQuestion number(NumberQuestion question){
        if(question == null){
            question = new NumberQuestion();
        }
        this.question = question;
        question.setEducationManager(this);
        return question;
    }

    /**
     * 数字题
     * @return
     */
    public NumberQuestion number(){
        NumberQuestion question = null;
        return number(question);
    }

    /**
     * 键盘测试
     * @return
     */
    public KeyPadTest keyPadTest(){
        KeyPadTest question = null;
        return keyPadTest(question);
    }

    /**
     * 键盘测试
     * @param question
     * @return
     */
    public KeyPadTest keyPadTest(KeyPadTest question){
        if(question == null){
            question = new KeyPadTest();
        }
        this.question = question;
        question.setEducationManager(this);
        return question;
    }

    /**
     * 填空题
     * @return
     */
    public FillBlankQuestion fillBlank(){
        FillBlankQuestion question = null;
        return fillBlank(question);
    }

    /**
     * 填空题
     * @param question
     * @return
     */
    public FillBlankQuestion fillBlank(FillBlankQuestion question){
        if(question == null){
            question = new FillBlankQuestion();
        }
        this.question = question;
        question.setEducationManager(this);
        return question;
    }

    /**
     * 时时测验
     * @param question
     * @return
     */
    public QuizQuestion quiz(QuizQuestion question){
        if(question == null){
            question = new QuizQuestion();
        }
        this.question = question;
        question.setEducationManager(this);
        return question;
    }

    /**
     * 时时测验
     * @return
     */
    public QuizQuestion quiz(){
        QuizQuestion question = null;
        return quiz(question);
    }

    /**
     * 启动考试
     * @param examination
     * @return
     */
    public ExaminationQuestion examination(ExaminationQuestion examination){
        if(examination == null){
            examination = new ExaminationQuestion();
        }
        this.question = examination;
        examination.setEducationManager(this);
        return examination;
    }

    /**
     * 启动考试
     * @return
     */
    public ExaminationQuestion examination(){
        ExaminationQuestion examination = null;
        return examination(examination);
    }

    /**
     * 课后作业
     * @param homework
     * @return
     */
    public HomeworkQuestion homework(HomeworkQuestion homework){
        if(homework == null){
            homework = new HomeworkQuestion();
        }
        this.question = homework;
        homework.setEducationManager(this);
        return homework;
    }

    /**
     * 课后作业
     * @return
     */
    public HomeworkQuestion Homework(){
        HomeworkQuestion question = null;
        return homework(question);
    }

    public void sign(boolean showSignUI) {
        if(showSignUI) {
            // Vote type 1 with "2" when the sign UI is shown and "1" otherwise; no connection
            // check is made.
            ZenveTro.voteStart(1, "" + 2);
        }else {
            ZenveTro.voteStart(1, "" + 1);
        }
    }

    public void sign(boolean showSignUI, boolean value) {
        String qValue;
        // The flag becomes a second field: showSignUI true and value false send "2,0".
        if(value) {
            qValue = "1";
        }else {
            qValue = "0";
        }

        if(showSignUI) {
            ZenveTro.voteStart(1, "" + 2 + "," + qValue);
        }else {
            ZenveTro.voteStart(1, "" + 1 + "," + qValue);
        }
    }

    /**
     * 音频题
     * @param audioQuestion
     * @return
     */
    public AudioQuestion audioQuestion(AudioQuestion audioQuestion) {
        if(audioQuestion == null){
            audioQuestion = new AudioQuestion();
        }
        this.question = audioQuestion;
        audioQuestion.setEducationManager(this);
        return audioQuestion;
    }

    public AudioQuestion audioQuestion() {
        AudioQuestion audioQuestion = null;
        return audioQuestion(audioQuestion);
    }

    public ExamMax200 examMax200(ExamMax200 examMax200) {
        if(examMax200 == null){
            examMax200 = new ExamMax200();
        }
        this.question = examMax200;
        examMax200.setEducationManager(this);
        return examMax200;
    }

    public ExamMax200 examMax200() {
        ExamMax200 examMax200 = null;
        return examMax200(examMax200);
    }

    public void sign(boolean showSignUI, IFeedback feedback) {
        // Stored before the vote starts so the first sign events already reach it.
        signFeedback = feedback;
        sign(showSignUI);
    }

    public void sign(boolean showSignUI, boolean value, IFeedback feedback) {
        signFeedback = feedback;
        sign(showSignUI, value);
    }

    public KeypadReportStatus keypadReportStatus(KeypadReportStatus keypadReportStatus) {
        if(keypadReportStatus == null) {
            keypadReportStatus = new KeypadReportStatus();
        }
        this.question = keypadReportStatus;
        keypadReportStatus.setEducationManager(this);
        return keypadReportStatus;
    }

    public KeypadReportStatus keypadReportStatus() {
        KeypadReportStatus keypadReportStatus = null;
        return keypadReportStatus(keypadReportStatus);
    }
    public boolean startGetKeypadAnswer(String snID, int startTime, int statusTime){
        if(question != null && JaltemexSDK.getInstance().getBasestationManager().isConnectState()){
            int qType = question.getType();
            // Only type 14 is accepted. The type is not mapped here, so a type 200 question
            // returns false.
            if(qType != 14) {
                return false;
            }
            int baseID = JaltemexSDK.getInstance().getBasestationManager().getBaseId();
            // Passes snID and both times to the current base unchanged.
            ZenveTro.getResultBySN2(baseID, snID, startTime, statusTime);
            return true;
        }
        return false;
    }

    public boolean stopGetKeypadAnswer(){
        // Needs only a connected base, not a current question.
        if(JaltemexSDK.getInstance().getBasestationManager().isConnectState()){
            ZenveTro.exitGetResult2(JaltemexSDK.getInstance().getBasestationManager().getBaseId());
            return true;
        }
        return false;
    }

    public boolean sendExamAnswer(String sendValue){
        if(JaltemexSDK.getInstance().getBasestationManager().isConnectState()){
            // sendValue goes to the base unchanged; its format is up to the caller.
            ZenveTro.sendExamMultiAnswer2(JaltemexSDK.getInstance().getBasestationManager().getBaseId(), sendValue);
            return true;
        }
        return false;
    }
}
