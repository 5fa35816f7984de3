/*
 * Drives in-video quiz questions for a PolyvVideoView. prepareQuestions fills questionList from
 * the question database or, when that is empty, from the network; loadQuestions reads only the
 * database. Both drop questions whose exam id already has a stored answer. scheduleQuestion
 * watches the head of that list, pauses the video at its time point and posts it to the
 * question-out listeners. submitAnswer, handleDismiss, seekAfterQuestion and forceSkipQuestion
 * then resolve the head, record answers, seek and resume. Listener callbacks are posted to a
 * main-looper Handler, and release cancels the timer and drops every reference.
 */
package com.easefun.polyvsdk.question;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.easefun.polyvsdk.PolyvQOSAnalytics;
import com.easefun.polyvsdk.PolyvSDKClient;
import com.easefun.polyvsdk.PolyvSDKUtil;
import com.easefun.polyvsdk.QuestionVO;
import com.easefun.polyvsdk.database.question.QuestionDatabaseService;
import com.easefun.polyvsdk.database.questionanswer.QuestionAnswerDatabaseService;
import com.easefun.polyvsdk.ijk.IjkVideoView;
import com.easefun.polyvsdk.ijk.IjkVideoView.ErrorReason.ErrorType;
import com.easefun.polyvsdk.log.TorlevoLogFile;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.easefun.polyvsdk.video.listener.IPolyvOnQuestionAnswerTipsListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnQuestionOutListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnQuestionOutListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoPlayErrorListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoPlayErrorListener2;
import com.easefun.polyvsdk.vo.PolyvQuestionAnswerVO;
import com.easefun.polyvsdk.vo.PolyvQuestionVO;
import com.easefun.polyvsdk.vo.PolyvVideoVO;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;

public class QuestionController {

    private static final String TAG = "a";
    private PolyvVideoView videoView;
    IPolyvOnQuestionOutListener questionOutListener = null;
    IPolyvOnQuestionOutListener2 questionOutListener2 = null;
    IPolyvOnQuestionAnswerTipsListener answerTipsListener = null;
    IPolyvOnVideoPlayErrorListener videoPlayErrorListener = null;
    IPolyvOnVideoPlayErrorListener2 videoPlayErrorListener2 = null;
    /**
     * Gates loadQuestions, prepareQuestions and scheduleQuestion; it starts false, so nothing is
     * loaded or scheduled until setInteractive(true).
     */
    private boolean interactive = false;
    /**
     * When all three are zero or negative, prepareQuestions skips the cache and always fetches
     * from the network.
     */
    private int overdueHours = 0, overdueMinutes = 1, overdueSeconds = 0;// 题目缓存的过期时间（时、分、秒）
    /**
     * Age limit passed to deleteOverdueQuestionAnswer, default 0h 7m 0s; when all three are zero
     * or negative, prepareQuestions ignores stored answers and keeps every question.
     */
    private int answerHours = 0, answerMinutes = 7, answerSeconds = 0;
    /**
     * Queue of pending questions in the order they were read; index 0 is the one scheduleQuestion
     * targets and every answer method resolves. It is null until a load sets it.
     */
    private List<PolyvQuestionVO> questionList = null;
    private Timer timer = null;
    /**
     * Pending recheck task; scheduleQuestion cancels it without clearing the field, and
     * cancelSchedule clears it.
     */
    private TimerTask timerTask = null;
    /**
     * Listener callbacks and timer re-entries are posted here so they run on the main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public QuestionController(PolyvVideoView videoView) {
        this.videoView = videoView;
    }

    /**
     * Leaves the database untouched; scheduleQuestion and the answer methods return early until
     * questions are loaded again.
     */
    public void clearQuestions() {
        questionList = null;
    }

    /**
     * Rebuilds questionList from the local database only, with no network fetch and no purge of
     * overdue questions, so an empty cache gives an empty list. Overdue answers are purged with
     * the answer time even when it is all zero. Nothing changes unless both the controller and the
     * video are interactive.
     */
    public void loadQuestions(PolyvVideoVO videoVO) {
        if (videoVO == null) {
            return;
        }

        if (interactive && videoVO.isInteractiveVideo()) {
            QuestionDatabaseService questionDBService = PolyvSDKClient.getInstance().getQuestionDBService();
            List<PolyvQuestionVO> changeQuestionList = questionDBService.listQuestion(videoVO.getVid());
            QuestionAnswerDatabaseService questionAnswerDBService = PolyvSDKClient.getInstance().getQuestionAnswerDBService();
            questionAnswerDBService.deleteOverdueQuestionAnswer(answerHours, answerMinutes, answerSeconds);
            List<PolyvQuestionAnswerVO> answerList = questionAnswerDBService.listQuestionAnswer(videoVO.getVid());
            // 排除掉已经答过的题目
            List<PolyvQuestionVO> newQuestionList = new ArrayList<>();
            // Nested scan by exam id: a question is kept only when no stored answer shares its id;
            // equals is called on the question's id, so that id must not be null.
            for (PolyvQuestionVO questionVO : changeQuestionList) {
                boolean hasAnswer = false;
                for (PolyvQuestionAnswerVO questionAnswerVO : answerList) {
                    if (questionVO.getExamId().equals(questionAnswerVO.getExamId())) {
                        hasAnswer = true;
                        break;
                    }
                }
                if (!hasAnswer) {// 没有答过的加入到新列表
                    newQuestionList.add(questionVO);
                }
            }
            questionList = newQuestionList;
        }
    }

    /**
     * Returns false only for a null video or a failed fetch, leaving questionList as it was; every
     * other case returns true, including non-interactive videos where nothing is loaded.
     */
    public boolean prepareQuestions(String sessionId, PolyvVideoVO videoVO) {
        if (videoVO == null) {
            return false;
        }

        if (interactive && videoVO.isInteractiveVideo()) {
            QuestionDatabaseService questionDBService = PolyvSDKClient.getInstance().getQuestionDBService();
            List<PolyvQuestionVO> changeQuestionList;
            // All three limits must be non-positive to skip the cache; the default 0, 1, 0 has a
            // positive minute, so overdue rows are purged and the rest are read.
            if (overdueHours <= 0 && overdueMinutes <= 0 && overdueSeconds <= 0) {
                changeQuestionList = new ArrayList<>(0);
            } else {
                // 从数据表中删除过期的问题
                questionDBService.deleteOverdueQuestion(overdueHours, overdueMinutes, overdueSeconds);
                changeQuestionList = questionDBService.listQuestion(videoVO.getVid());
            }
            // An empty result, from an empty table or a disabled cache, triggers the network
            // fetch.
            if (changeQuestionList.isEmpty()) {
                ArrayList<String> paramList = new ArrayList<>();
                ArrayList<String> exceptionList = new ArrayList<>();
                List<PolyvQuestionVO> newQuestionList = fetchQuestions(videoVO.getVid(), paramList, exceptionList);
                // On failure it logs, sends a QOS error, reports code 30012 to both error
                // listeners, writes the collected request details to the log file and hides the
                // buffering view.
                if (newQuestionList == null) {
                    Log.e(TAG, "问答错误");
                    PolyvQOSAnalytics.error(sessionId, videoVO.getVid(), "video_type_question_error", "", "", "", "", PolyvQOSAnalytics.getQOSAnalyticsParam());
                    reportPlayError(30012, sessionId, videoVO.getVid(), paramList, exceptionList);
                    videoView.setPlayerBufferingViewVisibility(View.GONE);
                    return false;
                }

                // Fetched questions are stored so a later prepare can read them from the cache
                // until they become overdue.
                questionDBService.insertQuestionList(newQuestionList);
                changeQuestionList = newQuestionList;
            }

            QuestionAnswerDatabaseService questionAnswerDBService = PolyvSDKClient.getInstance().getQuestionAnswerDBService();
            List<PolyvQuestionAnswerVO> answerList;
            // With the answer time all non-positive, stored answers are neither purged nor read,
            // so every question stays.
            if (answerHours <= 0 && answerMinutes <= 0 && answerSeconds <= 0) {
                answerList = new ArrayList<>(0);
            } else {
                questionAnswerDBService.deleteOverdueQuestionAnswer(answerHours, answerMinutes, answerSeconds);
                answerList = questionAnswerDBService.listQuestionAnswer(videoVO.getVid());
            }
            if (answerList.isEmpty()) {
                questionList = changeQuestionList;
            } else {// 排除掉已经答过的题目
                List<PolyvQuestionVO> newQuestionList = new ArrayList<>();
                for (PolyvQuestionVO questionVO : changeQuestionList) {
                    boolean hasAnswer = false;
                    for (PolyvQuestionAnswerVO questionAnswerVO : answerList) {
                        if (questionVO.getExamId().equals(questionAnswerVO.getExamId())) {
                            hasAnswer = true;
                            break;
                        }
                    }
                    if (!hasAnswer) {// 没有答过的加入到新列表
                        newQuestionList.add(questionVO);
                    }
                }
                questionList = newQuestionList;
            }
        }

        return true;
    }

    /**
     * Makes at most three attempts with no pause: retryCount goes 0, 1, 2, and the loop stops when
     * ++retryCount reaches 3. An attempt fails when the response is empty, parsing throws
     * JSONException or parsing returns null. The same paramList and exceptionList go to every
     * attempt and then to the error report. Returns null when all attempts fail.
     */
    private List<PolyvQuestionVO> fetchQuestions(String vid, ArrayList<String> paramList, ArrayList<String> exceptionList) {
        int retryCount = 0;
        List<PolyvQuestionVO> newQuestionList = null;
        do {
            String html = PolyvSDKUtil.getUrl2String("http://v.videohost.example/uc/exam/get?vid=" + vid, 10000, 10000, paramList, exceptionList);
            if (!TextUtils.isEmpty(html)) {
                try {
                    newQuestionList = PolyvQuestionVO.formatQuestion(html, false);
                } catch (JSONException e) {
                    Log.e(TAG, PolyvSDKUtil.getExceptionFullMessage(e, -1));
                }
                if (newQuestionList != null) {
                    break;
                }
            }
        } while (++retryCount < 3);
        return newQuestionList;
    }

    /**
     * Checks the head question against the playback position and either schedules a recheck or
     * pauses playback and announces the question. Any pending task is cancelled first, so only the
     * latest call's task can fire. It does nothing without a question-out listener, when not
     * interactive, or with no questions. The head is not removed here; an answer or skip method
     * must resolve it before the next question can come up.
     */
    public void scheduleQuestion() {
        if (timerTask != null) {
            timerTask.cancel();
        }
        if (!hasListeners()) {
            return;
        }

        if (!interactive) {
            return;
        }

        // Created lazily and kept across calls; cancelSchedule nulls it because a cancelled Timer
        // rejects new tasks.
        if (timer == null) {
            timer = new Timer();
        }
        if (questionList == null || questionList.isEmpty()) {
            return;
        }

        PolyvQuestionVO questionVO = questionList.get(0);
        int questionPoint = PolyvSDKUtil.formatToSecond(questionVO.getHours(), questionVO.getMinutes(), questionVO.getSeconds());
        int curSecond = videoView.getCurrentPosition() / 1000;
        if (curSecond < questionPoint) {
            // Example: a point of 0:01:30 gives 90, and a position of 30500 gives 30 after the
            // integer division, so delay is 60 and a recheck task is scheduled.
            int delay = questionPoint - curSecond;
            // A gap of one second or less, or a position already past the point, shows the
            // question now. The task calls this method again on the main thread, which rereads the
            // position, so seeks made during the wait are rechecked.
            if (delay > 1) {
                final Handler mainHandler = handler;
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                scheduleQuestion();
                            }
                        });
                    }
                };
                timer.schedule(timerTask, delay);
                return;
            }
        }
        // The Timer task posts back to the main thread before reaching here.
        videoView.pause(true);
        // Playback is already paused when the posted callbacks run, so listeners receive the
        // question while the video is stopped.
        notifyQuestionOut(questionVO);
    }


    /**
     * Same effect as handleDismiss, which is also public.
     */
    public void dismissQuestion(boolean isAnswerRight, String hintContent) {
        handleDismiss(isAnswerRight, hintContent);
    }

    /**
     * Resolves the head question from a result reported by the caller, without grading it.
     */
    public void handleDismiss(boolean isAnswerRight, String hintContent) {
        if (questionList == null || questionList.isEmpty()) {
            return;
        }

        PolyvQuestionVO answeredQuestionVO = this.questionList.get(0);
        // Type 1 questions are recorded with status 2, replayed from their point and dropped,
        // whatever isAnswerRight says.
        if (answeredQuestionVO.getType() == 1) {
            PolyvQuestionAnswerVO questionAnswerVO = new PolyvQuestionAnswerVO(answeredQuestionVO.getVid(), answeredQuestionVO.getExamId(), 2);
            PolyvSDKClient.getInstance().getQuestionAnswerDBService().saveQuestionAnswer(questionAnswerVO);
            int questionPoint = PolyvSDKUtil.formatToSecond(answeredQuestionVO.getHours(), answeredQuestionVO.getMinutes(), answeredQuestionVO.getSeconds()) * 1000;
            videoView.seekTo(questionPoint);
            videoView.start();
            this.questionList.remove(0);
            return;
        }

        // A right answer is recorded with status 2 and dropped; a wrong one is dropped unrecorded
        // only when wrongTime is negative, so a wrong answer with wrongTime zero or more stays at
        // the head.
        if (isAnswerRight) {
            PolyvQuestionAnswerVO questionAnswerVO = new PolyvQuestionAnswerVO(answeredQuestionVO.getVid(), answeredQuestionVO.getExamId(), 2);
            PolyvSDKClient.getInstance().getQuestionAnswerDBService().saveQuestionAnswer(questionAnswerVO);
            this.questionList.remove(0);
        } else if (answeredQuestionVO.getWrongTime() < 0) {
            this.questionList.remove(0);
        }
        // Without a tips listener this method moves playback itself: a right answer seeks to the
        // question point and resumes, and a wrong one with negative wrongTime seeks there without
        // resuming. Any other wrong answer goes to seekAfterQuestion, which still sees the same
        // head because it was not removed.
        if (answerTipsListener == null) {
            if (isAnswerRight || answeredQuestionVO.getWrongTime() < 0) {
                videoView.seekTo(PolyvSDKUtil.formatToSecond(answeredQuestionVO.getHours(), answeredQuestionVO.getMinutes(), answeredQuestionVO.getSeconds()) * 1000);
                if (isAnswerRight) {
                    videoView.start();
                }
            } else {
                seekAfterQuestion();
            }
        } else {
            // With a tips listener, no seek or start happens here. The delay is wrongTime times
            // 1000 for a wrong answer and 0 for a right one; for example wrongTime 5 gives 5000
            // and the two-argument onTips, while -1 gives -1000 and the one-argument form.
            int delayMillis = 0;
            if (answeredQuestionVO != null && !isAnswerRight) {
                delayMillis = answeredQuestionVO.getWrongTime() * 1000;// 转为毫秒
            }
            notifyTips(hintContent, delayMillis);
        }
    }

    /**
     * For a type 1 question this records and resumes like any submission; for other types the
     * empty list makes submitAnswer return with no effect.
     */
    public void submitEmptyAnswer() {
        submitAnswer(new ArrayList<Integer>(0));
    }

    /**
     * Grades the choice indices in answerList against the head question. Type 1 questions skip
     * grading and are recorded, replayed from their point and dropped, even for an empty list. A
     * right answer is recorded, replayed and dropped; a wrong one leaves the head in place.
     */
    public void submitAnswer(List<Integer> answerList) {
        if (questionList == null || questionList.size() == 0) {
            return;
        }

        PolyvQuestionVO answeredQuestionVO = questionList.get(0);
        int type = answeredQuestionVO.getType();
        if (type == 1) {
            PolyvQuestionAnswerVO questionAnswerVO = new PolyvQuestionAnswerVO(answeredQuestionVO.getVid(), answeredQuestionVO.getExamId(), 2);
            PolyvSDKClient.getInstance().getQuestionAnswerDBService().saveQuestionAnswer(questionAnswerVO);
            int questionPoint = PolyvSDKUtil.formatToSecond(answeredQuestionVO.getHours(), answeredQuestionVO.getMinutes(), answeredQuestionVO.getSeconds()) * 1000;
            videoView.seekTo(questionPoint);
            videoView.start();
            this.questionList.remove(0);
            return;
        }

        if (answerList.isEmpty()) {// 如果回答的列表为空则不往下走
            return;
        }

        List<QuestionVO.ChoicesVO> choicesList = answeredQuestionVO.getChoicesList();

        // Collects the positions of choices whose rightAnswer is 1, so indices in answerList must
        // follow the same zero-based order as getChoicesList.
        List<Integer> rightChoicesList = new ArrayList<>();
        int index = 0;
        for (QuestionVO.ChoicesVO choicesVO : choicesList) {
            if (choicesVO.getRightAnswer() == 1) {
                rightChoicesList.add(index);
            }
            index++;
        }
        boolean isAnswerRight = false;
        // Correct when the counts match and every right index appears in answerList. Example with
        // right {1, 2}: [2, 1] passes, [1, 1] fails because 2 is missing, and [1, 2, 3] fails on
        // size.
        if (rightChoicesList.size() == answerList.size()) {
            isAnswerRight = true;
            for (int rightChoices : rightChoicesList) {
                boolean exist = false;
                for (int answerIndex : answerList) {
                    if (answerIndex == rightChoices) {
                        exist = true;
                        break;
                    }
                }
                if (!exist) {
                    isAnswerRight = false;
                    break;
                }
            }
        }

        if (isAnswerRight) {
            PolyvQuestionAnswerVO questionAnswerVO = new PolyvQuestionAnswerVO(answeredQuestionVO.getVid(), answeredQuestionVO.getExamId(), 2);
            PolyvSDKClient.getInstance().getQuestionAnswerDBService().saveQuestionAnswer(questionAnswerVO);
            int questionPoint = PolyvSDKUtil.formatToSecond(answeredQuestionVO.getHours(), answeredQuestionVO.getMinutes(), answeredQuestionVO.getSeconds()) * 1000;
            videoView.seekTo(questionPoint);
            videoView.start();
            this.questionList.remove(0);
        } else {
            // With no answer text or no tips listener, the wrong answer goes straight to
            // seekAfterQuestion; otherwise the text goes out as a tip with delay 0, which picks
            // the one-argument onTips, and playback is not moved here.
            if (TextUtils.isEmpty(answeredQuestionVO.getAnswer())) {
                seekAfterQuestion();
            } else {
                if (answerTipsListener == null) {
                    seekAfterQuestion();
                } else {
                    notifyTips(answeredQuestionVO.getAnswer(), 0);
                }
            }
        }
    }

    /**
     * Moves playback after a wrong answer on the head question. A skippable question is recorded
     * with status 3, replayed from its point and dropped. Otherwise it stays at the head: with a
     * negative wrongTime the video seeks to the question point without resuming, and with
     * wrongTime zero or more it seeks to wrongTime times 1000 and resumes, so 12 gives 12000.
     */
    public void seekAfterQuestion() {
        if (questionList == null || questionList.isEmpty()) {
            return;
        }

        PolyvQuestionVO questionVO = questionList.get(0);
        int skipSeekPoint = PolyvSDKUtil.formatToSecond(questionVO.getHours(), questionVO.getMinutes(), questionVO.getSeconds()) * 1000;
        if (questionVO.isSkip()) {
            PolyvQuestionAnswerVO questionAnswerVO = new PolyvQuestionAnswerVO(questionVO.getVid(), questionVO.getExamId(), 3);
            PolyvSDKClient.getInstance().getQuestionAnswerDBService().saveQuestionAnswer(questionAnswerVO);
            videoView.seekTo(skipSeekPoint);
            videoView.start();
            questionList.remove(0);
            return;
        }
        if (questionVO.getWrongTime() < 0) {
            videoView.seekTo(skipSeekPoint);
        } else {
            videoView.seekTo(questionVO.getWrongTime() * 1000);
            videoView.start();
        }
    }

    /**
     * Drops the head before recording it with status 1, then seeks to its point and resumes;
     * unlike seekAfterQuestion it ignores isSkip.
     */
    public void forceSkipQuestion() {
        if (questionList == null || questionList.isEmpty()) {
            return;
        }

        PolyvQuestionVO answeredQuestionVO = questionList.remove(0);
        PolyvQuestionAnswerVO questionAnswerVO = new PolyvQuestionAnswerVO(answeredQuestionVO.getVid(), answeredQuestionVO.getExamId(), 1);
        PolyvSDKClient.getInstance().getQuestionAnswerDBService().saveQuestionAnswer(questionAnswerVO);
        int seekPoint = PolyvSDKUtil.formatToSecond(answeredQuestionVO.getHours(), answeredQuestionVO.getMinutes(), answeredQuestionVO.getSeconds()) * 1000;
        videoView.seekTo(seekPoint);
        videoView.start();
    }

    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }


    /**
     * Read by prepareQuestions only; setting all three to zero or less makes it fetch from the
     * network every time.
     */
    public void setOverdueTime(int hours, int minutes, int seconds) {
        overdueHours = hours;
        overdueMinutes = minutes;
        overdueSeconds = seconds;
    }


    /**
     * Read by both load methods; prepareQuestions treats all zero or less as no stored answers,
     * while loadQuestions still passes the values to the purge.
     */
    public void setAnswerTime(int hours, int minutes, int seconds) {
        answerHours = hours;
        answerMinutes = minutes;
        answerSeconds = seconds;
    }

    public void setQuestionOutListener(IPolyvOnQuestionOutListener questionOutListener) {
        this.questionOutListener = questionOutListener;
    }

    public void setQuestionOutListener2(IPolyvOnQuestionOutListener2 questionOutListener2) {
        this.questionOutListener2 = questionOutListener2;
    }

    public void setAnswerTipsListener(IPolyvOnQuestionAnswerTipsListener answerTipsListener) {
        this.answerTipsListener = answerTipsListener;
    }

    public void setVideoPlayErrorListener(IPolyvOnVideoPlayErrorListener listener) {
        this.videoPlayErrorListener = listener;
    }

    public void setVideoPlayErrorListener2(IPolyvOnVideoPlayErrorListener2 listener) {
        this.videoPlayErrorListener2 = listener;
    }


    /**
     * 是否有监听器
     */
    private boolean hasListeners() {
        // Only question-out listeners count, so tips and error listeners alone do not let
        // scheduleQuestion run.
        if (questionOutListener != null || questionOutListener2 != null) {
            return true;
        }
        return false;
    }

    /**
     * The second listener is posted first, so on the main thread it runs before the first. It gets
     * the list's own object, while the first gets the result of PolyvQuestionVO.copyToQuestion.
     */
    private void notifyQuestionOut(final PolyvQuestionVO questionVO) {
        notifyQuestionOut2(questionVO);
        if (questionOutListener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Rechecked inside the runnable because a setter may clear the listener
                    // between posting and running.
                    if (questionOutListener != null) {
                        questionOutListener.onOut(PolyvQuestionVO.copyToQuestion(questionVO));
                    }
                }
            });
        }
    }

    private void notifyQuestionOut2(final PolyvQuestionVO questionVO) {
        if (questionOutListener2 != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (questionOutListener2 != null) {
                        questionOutListener2.onOut(questionVO);
                    }
                }
            });
        }
    }

    /**
     * Picks the overload by delay: a positive delayMillis calls onTips(content, delayMillis), and
     * zero or negative calls onTips(content).
     */
    private void notifyTips(final String content, final int delayMillis) {
        if (answerTipsListener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (answerTipsListener != null) {
                        if (delayMillis > 0) {
                            answerTipsListener.onTips(content, delayMillis);
                        } else {
                            answerTipsListener.onTips(content);
                        }
                    }
                }
            });
        }
    }

    /**
     * Posts the raw code to the second error listener, then an ErrorReason built from
     * ErrorType.getErrorType(errorCode) to the first, and finally writes logcat and the fetch
     * details on the calling thread.
     */
    private void reportPlayError(final int errorCode, final String sessionId, final String vid, final List<String> paramList, final List<String> exceptionList) {
        notifyPlayError(errorCode);
        if (videoPlayErrorListener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (videoPlayErrorListener != null) {
                        videoPlayErrorListener.onVideoPlayError(new IjkVideoView.ErrorReason(ErrorType.getErrorType(errorCode)));
                    }
                }
            });
        }
        TorlevoLogFile.extractLogcat2File(sessionId, vid, paramList, exceptionList);
    }

    private void notifyPlayError(final int errorCode) {
        if (videoPlayErrorListener2 != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (videoPlayErrorListener2 != null) {
                        videoPlayErrorListener2.onVideoPlayError(errorCode);
                    }
                }
            });
        }
    }

    /**
     * Stops any pending recheck and discards the timer; a later scheduleQuestion creates a new
     * one.
     */
    public void cancelSchedule() {
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Also removes every pending post, since a null token matches all callbacks and messages, so
     * no listener call queued before release runs afterwards. Once listeners and questions are
     * null, scheduleQuestion and the answer methods return early.
     */
    public void release() {
        cancelSchedule();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        videoView = null;
        questionOutListener = null;
        questionOutListener2 = null;
        answerTipsListener = null;
        videoPlayErrorListener = null;
        videoPlayErrorListener2 = null;
        clearQuestions();
    }

}
