/*
 * Captures the last 70 logcat lines together with caller-supplied log lines and writes them as a
 * text file into dated folders, first under the app's external files directory and then under the
 * SDK download directory. Every extractLogcat2File overload funnels into the four-argument one,
 * whose work runs on one background thread, so calls are handled one at a time in submission
 * order. Each save prunes sibling folders other than today's and yesterday's, and the base lines
 * go to eLogStore only after the download-directory copy is written. A failure along the way is
 * reported through TorlevoErrorEventReporter and ends the task early. sendLogInfo stamps
 * statistics objects with client identity fields and logs them as one JSON line. setContext must
 * be called first for the external copy to be attempted.
 */
package com.easefun.polyvsdk.log;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.easefun.polyvsdk.PolyvSDKClient;
import com.easefun.polyvsdk.PolyvSDKUtil;
import com.easefun.polyvsdk.util.PolyvDownloadDirUtil;
import com.easefun.polyvsdk.vo.PolyvLogVideoLable;
import com.easefun.polyvsdk.vo.log.PolyvStaticsBase;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * torlevo 日志记录和保存到文件和上传服务器
 */
public class TorlevoLogFile {
    static final String TAG = TorlevoLogFile.class.getSimpleName();
    /**
     * Shared by every task; while it is null, the external-storage copy is skipped and only the
     * download directory is written.
     */
    static Context mContext;
    static TorlevoELogStore eLogStore = new TorlevoELogStore();
    /**
     * A single worker thread, so pruning and writing from two calls never overlap.
     */
    private static final ExecutorService executorService = Executors.newSingleThreadExecutor();
    /**
     * CRLF ending appended after every header, base, track and separator line.
     */
    public static final String SEPARATOR_CODE = "\r\n";

    //设置日志调用的SDK的Context
    public static void setContext(Context mContext) {
        TorlevoLogFile.mContext = mContext;
    }

    /**
     * Treats the single list as track lines, with empty vid and playId and no base lines.
     */
    public static void extractLogcat2File(final List<String> extLog) {
        extractLogcat2File("", "", extLog);
    }

    public static void extractLogcat2File(final List<String> trackLog, final List<String> baseLog) {
        extractLogcat2File("", "", trackLog, baseLog);
    }

    public static void extractLogcat2File(final String vid, final String playId) {
        extractLogcat2File(vid, playId, null);
    }

    public static void extractLogcat2File(final String vid, final String playId, final List<String> trackList) {
        extractLogcat2File(vid, playId, trackList, null);
    }

    /**
     * 获取当前APP的日志文件,在异常情况下调用此方法生成日志并保存到固定目录<br>
     * 最新的日志将保存到用户文件的android/data/packageName/files/polyvlog/(yyyy-M-d)/torlevo_log_(timestamp).txt
     */
    public static void extractLogcat2File(final String vid, final String playId, final List<String> trackLog, final List<String> baseLog) {
        //提交异步任务，不影响主线程操作
        executorService.execute(new Runnable() {
            @Override
            public void run() {

                // process stays null if exec throws; errorStr then holds the exception text, which
                // becomes the logcat section of the file, and the exit value below stays -1.
                Process process = null;
                String errorStr = "";
                try {
                    //从日志系统获取最近70条日志
                    //参数：   -v time  设置如何格式化日志消息的时间戳。此选项的格式为 time、threadtime、long 或 zone+offset。是否日志采用UTC时区。默认在设备的时区偏移
                    //        -t count   输出指定的日志数,像 tail 命令一样,然后退出。
                    String cmd = "logcat -d -v time -t 70";
                    // -d makes logcat dump and exit instead of following, which is what lets the
                    // reads below reach end of stream.
                    process = Runtime.getRuntime().exec(cmd);
                } catch (Exception e) {
                    errorStr = PolyvSDKUtil.getExceptionFullMessage(e, -1);
                }
                if (process != null) {
                    // stderr is drained first, and if it holds anything that text replaces the
                    // logcat output; stdout is read only when stderr is empty.
                    errorStr = readStreamToString(process.getErrorStream());
                    if (TextUtils.isEmpty(errorStr)) {
                        errorStr = readStreamToString(process.getInputStream());
                    }
                }
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.getDefault());
                StringBuilder builder = new StringBuilder();

                StringBuilder eLogBuilder = new StringBuilder();
                // File layout: a header with time, playId and an SDK tag, the base lines, a dashed
                // rule, the track lines, another rule, then the logcat text; eLogBuilder gathers
                // only the base lines, so it stays empty when baseLog is null.
                builder.append("============================").append(dateFormat.format(new Date()))
                        .append("==").append(playId).append("==").append("torlevo-android-sdk2.5.1-20180823").append("==========================")
                        .append(SEPARATOR_CODE);
                if (baseLog != null) {
                    for (String str : baseLog) {
                        builder.append(str).append(SEPARATOR_CODE);
                        eLogBuilder.append(str).append(SEPARATOR_CODE);
                    }
                }

                builder.append("-------------------------------------------------").append(SEPARATOR_CODE);
                if (trackLog != null) {
                    for (String str : trackLog) {
                        builder.append(str).append(SEPARATOR_CODE);
                    }
                }
                builder.append("-------------------------------------------------").append(SEPARATOR_CODE);
                builder.append(errorStr);
                // waitFor runs after both streams are drained, destroy runs even if waiting
                // throws, and the exit value appears only in the success log lines.
                int logcatExitValue = -1;
                if (process != null) {
                    try {
                        process.waitFor();
                        logcatExitValue = process.exitValue();
                    } catch (Exception e) {
                        Log.e(TAG, PolyvSDKUtil.getExceptionFullMessage(e));
                    } finally {
                        process.destroy();
                    }
                }
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(System.currentTimeMillis());

                int year = calendar.get(Calendar.YEAR);
                // Calendar.MONTH counts from 0, hence the +1; names are not zero-padded, so the
                // ninth of March yields year-3-9.
                int month = calendar.get(Calendar.MONTH);
                month = month + 1;
                String todayDirName = year + "-" + month + "-" + calendar.get(Calendar.DAY_OF_MONTH);
                // Stepping back one day lets Calendar roll the month and year, e.g. the first of
                // January gives December 31 of the previous year as yesterday.
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                year = calendar.get(Calendar.YEAR);
                month = calendar.get(Calendar.MONTH);
                month = month + 1;
                String yesterdayDirName = year + "-" + month + "-" + calendar.get(Calendar.DAY_OF_MONTH);
                // The same millisecond-stamped name is used in both directories; the
                // FileOutputStream below opens without append, so an existing file of that name
                // would be overwritten.
                String fileName = "torlevo_log_" + System.currentTimeMillis() + ".txt";
                //获取外部存储根目录
                if (mContext != null) {
                    // getExternalFilesDir may return null when external storage is unavailable;
                    // this branch is then skipped and saving continues with the download
                    // directory.
                    File torlevoLogFileDir = mContext.getExternalFilesDir(null);
                    if (torlevoLogFileDir != null && torlevoLogFileDir.exists()) {
                        File polyvlog = new File(torlevoLogFileDir, "polyvlog");
                        boolean isExistsTorlevoLog = false;
                        try {
                            // An exception from mkdirs is logged and leaves the flag false, which
                            // takes the failure path.
                            isExistsTorlevoLog = PolyvDownloadDirUtil.mkdirs(polyvlog);
                        } catch (Exception e) {
                            Log.e(TAG, PolyvSDKUtil.getExceptionFullMessage(e, -1));
                        }
                        // From here on, a failed step reports and returns, so the
                        // download-directory copy and the eLogStore send are skipped as well.
                        if (isExistsTorlevoLog) {
                            if (polyvlog.exists()) {
                                String[] files = polyvlog.list();
                                if (files != null) {
                                    for (String dirName : files) {
                                        // Every entry other than today's and yesterday's folder is
                                        // removed, plain files included, limiting kept logs to the
                                        // last two days' folders.
                                        if (!todayDirName.equals(dirName) && !yesterdayDirName.equals(dirName)) {
                                            deleteRecursive(new File(polyvlog, dirName));
                                        }
                                    }
                                }
                                File todayDir = new File(polyvlog, todayDirName);
                                boolean isExistsTodayDir = false;
                                try {
                                    isExistsTodayDir = PolyvDownloadDirUtil.mkdirs(todayDir);
                                } catch (Exception e) {
                                    Log.e(TAG, PolyvSDKUtil.getExceptionFullMessage(e, -1));
                                }
                                if (isExistsTodayDir) {
                                    File logFile = new File(todayDir, fileName);
                                    if (!logFile.exists()) {
                                        try {
                                            logFile.createNewFile();
                                        } catch (Exception e) {
                                            String msg = PolyvSDKUtil.getExceptionFullMessage(e, -1);
                                            Log.e(TAG, msg);
                                            // Each failure is reported twice: once with the error
                                            // message alone and once with the track lines.
                                            sendErrorTestEvent(vid, playId, msg);
                                            TorlevoErrorEventReporter.report(vid, playId, trackLog);
                                            return;
                                        }
                                    }
                                    FileOutputStream canWriteLog = null;
                                    try {
                                        canWriteLog = new FileOutputStream(logFile);
                                        // getBytes uses the platform default charset, UTF-8 on
                                        // Android.
                                        canWriteLog.write(builder.toString().getBytes());
                                        Log.i(TAG, "logcat exit value " + logcatExitValue + ",外部存储目录错误日志保存在" + logFile.getAbsolutePath() + "请查看");
                                    } catch (Exception e) {
                                        String msg = PolyvSDKUtil.getExceptionFullMessage(e, -1);
                                        Log.e(TAG, msg);
                                        sendErrorTestEvent(vid, playId, msg);
                                        TorlevoErrorEventReporter.report(vid, playId, trackLog);
                                        return;
                                    } finally {
                                        if (canWriteLog != null) {
                                            try {
                                                canWriteLog.close();
                                            } catch (IOException e) {
                                                Log.e(TAG, PolyvSDKUtil.getExceptionFullMessage(e, -1));
                                            }
                                        }
                                    }
                                    //外部存储保存完成后,继续保存到下载目录
                                } else {
                                    Log.e(TAG, "external today dir not exists");
                                    sendErrorTestEvent(vid, playId, "external today dir not exists");
                                    TorlevoErrorEventReporter.report(vid, playId, trackLog);
                                    return;
                                }
                            }
                        } else {
                            Log.e(TAG, "external root log dir not exists");
                            sendErrorTestEvent(vid, playId, "external root log dir not exists");
                            TorlevoErrorEventReporter.report(vid, playId, trackLog);
                            return;
                        }
                    }
                }

                // Reached after the external copy succeeds or is skipped; a null download
                // directory aborts before anything is written there.
                File rootFile = PolyvSDKClient.getInstance().getDownloadDir();
                if (rootFile == null) {
                    Log.e(TAG, "download is null");
                    sendErrorTestEvent(vid, playId, "download is null");
                    TorlevoErrorEventReporter.report(vid, playId, trackLog);
                    return;
                }
                boolean isExistsRootFile = false;
                try {
                    isExistsRootFile = PolyvDownloadDirUtil.mkdirs(rootFile);
                } catch (Exception e) {
                    Log.e(TAG, PolyvSDKUtil.getExceptionFullMessage(e, -1));
                }
                if (isExistsRootFile) {
                    File polyvlog = new File(rootFile.getAbsolutePath(), "polyvlog");
                    boolean isExistsTorlevoLog = false;
                    try {
                        isExistsTorlevoLog = PolyvDownloadDirUtil.mkdirs(polyvlog);
                    } catch (Exception e) {
                        Log.e(TAG, PolyvSDKUtil.getExceptionFullMessage(e, -1));
                    }
                    if (isExistsTorlevoLog) {
                        File todayDir = new File(polyvlog, todayDirName);
                        boolean isExistsTodayDir = false;
                        try {
                            isExistsTodayDir = PolyvDownloadDirUtil.mkdirs(todayDir);
                        } catch (Exception e) {
                            Log.e(TAG, PolyvSDKUtil.getExceptionFullMessage(e, -1));
                        }
                        if (isExistsTodayDir) {
                            File logFile = new File(todayDir, fileName);
                            if (!logFile.exists()) {
                                try {
                                    logFile.createNewFile();
                                } catch (Exception e) {
                                    String msg = PolyvSDKUtil.getExceptionFullMessage(e, -1);
                                    Log.e(TAG, msg);
                                    sendErrorTestEvent(vid, playId, msg);
                                    TorlevoErrorEventReporter.report(vid, playId, trackLog);
                                    return;
                                }
                            }
                            // Same pruning as the external branch, done here after the new file
                            // exists; today's folder is kept by name.
                            String[] files = polyvlog.list();
                            if (files != null) {
                                for (String dirName : files) {
                                    if (!todayDirName.equals(dirName) && !yesterdayDirName.equals(dirName)) {
                                        deleteRecursive(new File(polyvlog, dirName));
                                    }
                                }
                            }
                            FileOutputStream canWriteLog = null;
                            try {
                                canWriteLog = new FileOutputStream(logFile);
                                canWriteLog.write(builder.toString().getBytes());
                            } catch (Exception e) {
                                String msg = PolyvSDKUtil.getExceptionFullMessage(e, -1);
                                Log.e(TAG, msg);
                                sendErrorTestEvent(vid, playId, msg);
                                TorlevoErrorEventReporter.report(vid, playId, trackLog);
                                return;
                            } finally {
                                if (canWriteLog != null) {
                                    try {
                                        canWriteLog.close();
                                    } catch (IOException e) {
                                        Log.e(TAG, PolyvSDKUtil.getExceptionFullMessage(e, -1));
                                    }
                                }
                            }
                            // The base lines go to eLogStore only after this copy is written, even
                            // when they are empty; the logcat and track text are not passed to it.
                            String content = eLogBuilder.toString();
                            eLogStore.sendLog(content, false);
                            Log.i(TAG, "logcat exit value " + logcatExitValue + ",错误日志保存在" + logFile.getAbsolutePath() + "请查看");
                        } else {
                            Log.e(TAG, "today not exists");
                            sendErrorTestEvent(vid, playId, "today not exists");
                            TorlevoErrorEventReporter.report(vid, playId, trackLog);
                            return;
                        }
                    } else {
                        Log.e(TAG, "polyvlog not exists");
                        sendErrorTestEvent(vid, playId, "polyvlog not exists");
                        TorlevoErrorEventReporter.report(vid, playId, trackLog);
                        return;
                    }
                } else {
                    Log.e(TAG, "download not exists");
                    sendErrorTestEvent(vid, playId, "download not exists");
                    TorlevoErrorEventReporter.report(vid, playId, trackLog);
                    return;
                }
            }

            //byte流转String，普通IO流读取
            private String readStreamToString(InputStream is) {
                String errorStr = "";
                ReadableByteChannel inChannel = null;
                ByteArrayOutputStream out = null;
                WritableByteChannel outChannel = null;
                ByteBuffer buf;
                try {
                    // Copies through NIO channels in 4096-byte chunks: flip switches the buffer to
                    // draining what was just read, and clear readies it for the next read.
                    inChannel = Channels.newChannel(is);
                    out = new ByteArrayOutputStream();
                    outChannel = Channels.newChannel(out);
                    buf = ByteBuffer.allocate(4096);
                    while (inChannel.read(buf) != -1) {
                        buf.flip();
                        outChannel.write(buf);
                        buf.clear();
                    }
                    buf.clear();
                    // Decodes with the default charset; on any exception the caller gets the
                    // exception text instead of the stream contents.
                    errorStr = out.toString();
                } catch (Exception e) {
                    errorStr = PolyvSDKUtil.getExceptionFullMessage(e, -1);
                } finally {
                    if (outChannel != null) {
                        try {
                            outChannel.close();
                        } catch (IOException e) {
                            Log.e(TAG, PolyvSDKUtil.getExceptionFullMessage(e, -1));
                        }
                    }
                    if (out != null) {
                        try {
                            out.close();
                        } catch (IOException e) {
                            Log.e(TAG, PolyvSDKUtil.getExceptionFullMessage(e, -1));
                        }
                    }
                    if (inChannel != null) {
                        try {
                            inChannel.close();
                        } catch (IOException e) {
                            Log.e(TAG, PolyvSDKUtil.getExceptionFullMessage(e, -1));
                        }
                    }
                    // The passed process stream is closed here too, so it cannot be read again
                    // afterwards.
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                            Log.e(TAG, PolyvSDKUtil.getExceptionFullMessage(e, -1));
                        }
                    }
                }
                return errorStr;
            }

            //删除目录文件
            private boolean deleteRecursive(File fileOrDirectory) {
                // Depth-first: children are deleted before their folder, and the first failed
                // delete stops the walk and returns false, a result the callers ignore.
                if (fileOrDirectory.isDirectory())
                    for (String child : fileOrDirectory.list())
                        if (!deleteRecursive(new File(fileOrDirectory, child)))
                            return false;
                // A path that no longer exists counts as deleted.
                if (fileOrDirectory.exists()) {
                    return fileOrDirectory.delete();
                }
                return true;
            }
        });

    }

    /**
     * Wraps one message in a single-item list so it goes through the same reporter as track logs.
     */
    static void sendErrorTestEvent(String vid, String playId, String msg) {
        List<String> eventList = new ArrayList<>(1);
        eventList.add(msg);
        TorlevoErrorEventReporter.report(vid, playId, eventList);
    }


    /**
     * Null or empty input writes nothing.
     */
    public static void sendLogInfo(List<PolyvStaticsBase> statics) {
        if (statics == null || statics.isEmpty()) return;
        for (PolyvStaticsBase torlevoStaticsBase : statics) {
            // Each object is changed in place before the whole list is serialized as one JSON
            // string, the sole base line.
            createBaseLog(torlevoStaticsBase);
        }
        List<String> baseLog = new ArrayList<>();
        baseLog.add(PolyvSDKUtil.toJson(statics));
        PolyvLogVideoLable torlevoLogVideoLable = PolyvSDKClient.getInstance().getTorlevoLogVideoLable();
        // With a current video label, its video id and play id head the log; otherwise vid and
        // playId are empty and no track lines are written.
        if (torlevoLogVideoLable != null)
            extractLogcat2File(torlevoLogVideoLable.getVideoId(), torlevoLogVideoLable.getPlayId(), null, baseLog);
        else
            extractLogcat2File(null, baseLog);
    }

    /**
     * Fills in device id, viewer id, user id and the SDK version tag from the client singleton,
     * overwriting any values already set.
     */
    private static void createBaseLog(PolyvStaticsBase base) {
        base.setImei(PolyvSDKClient.getInstance().getImei());
        base.setViewerId(PolyvSDKClient.getInstance().getViewerId());
        base.setUserId(PolyvSDKClient.getInstance().getUserId());
        base.setVersion("torlevo-android-sdk2.5.1-20180823");
    }
}
