// Stand-in for the school's API server (the data behind ApiBaseUrl, the paths of ApiRuestPort): an in-memory store
// seeded from seed.json and the work of each endpoint under /api/. Used by ApiStubServer; answers are built from
// the store, and the action endpoints change it so that later requests see the change.
package com.soltelor.dapeng.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class StubStore {

    static final long HOUR = 3600_000L, DAY = 24 * HOUR;
    static final String OK = "操作成功";
    static final List<String> LEVELS = Arrays.asList("90", "80", "70", "60");

    /** An answer: HTTP status and JSON body. */
    static final class Reply {
        final int code;
        final JsonElement body;

        Reply(int code, JsonElement body) {
            this.code = code;
            this.body = body;
        }
    }

    final List<JsonObject> teachers = new ArrayList<>(), courses = new ArrayList<>(), tasks = new ArrayList<>(),
            jobs = new ArrayList<>(), comments = new ArrayList<>(), praises = new ArrayList<>();
    final JsonObject remindSettings;

    StubStore(JsonObject seed) {
        long now = System.currentTimeMillis();
        for (JsonElement e : seed.getAsJsonArray("teachers")) teachers.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("courses")) courses.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("tasks")) {
            JsonObject t = e.getAsJsonObject();
            JsonObject c = byId(courses, "courseId", s(t, "courseId"));
            JsonObject period = byId(c.getAsJsonArray("periods"), "id", s(t, "expect"));
            JsonObject teacher = byId(teachers, "userId", s(c, "instructorId"));
            long releases = now - t.remove("releasedDaysAgo").getAsLong() * DAY;
            t.addProperty("releases", releases);
            t.addProperty("startdate", releases);
            t.addProperty("liveClassId", releases);
            t.addProperty("deadLine", now + t.remove("deadLineInDays").getAsLong() * DAY);
            t.addProperty("taskTitle", s(t, "title"));
            t.addProperty("courseTitle", s(c, "title"));
            t.addProperty("courseChannelTitle", s(period, "title"));
            t.addProperty("except", s(period, "title"));
            t.addProperty("nickname", teacher == null ? "" : s(teacher, "nickname"));
            t.addProperty("spare1", s(t, "taskType"));
            String cover = "/img/" + s(t, "taskId") + ".png";
            t.addProperty("coverImg", cover);
            // The requirement screen plays a VIDEO task's video from imgSmall.
            t.addProperty("imgSmall", t.has("videoId") ? s(t, "videoId") : cover);
            t.addProperty("coverImgSamll", cover);
            t.addProperty("coverImgSamllCompression", cover);
            tasks.add(t);
        }
        for (JsonElement e : seed.getAsJsonArray("jobs")) {
            JsonObject j = e.getAsJsonObject();
            JsonObject t = byId(tasks, "taskId", s(j, "taskId"));
            JsonObject c = byId(courses, "courseId", s(t, "courseId"));
            long submit = now - j.remove("submitHoursAgo").getAsLong() * HOUR;
            j.addProperty("submit", submit);
            j.addProperty("courseId", s(t, "courseId"));
            j.addProperty("title", s(t, "title"));
            j.addProperty("jobContent", s(j, "content"));
            j.addProperty("overdue", submit > t.get("deadLine").getAsLong() ? "Y" : "N");
            j.addProperty("belongcurrentterm", s(byId(c.getAsJsonArray("periods"), "id", s(t, "expect")), "isNow"));
            j.addProperty("avatar", "/img/" + s(j, "userId") + ".png");
            // The list rows read the job type from spare2, the images (comma-separated) or, for a
            // VIDEO job, the vid from img.
            j.addProperty("spare2", s(j, "jobType"));
            if (!j.has("img")) j.addProperty("img", s(j, "contentImg"));
            j.addProperty("imgSmall", s(j, "img"));
            j.addProperty("contentImgSmall", s(j, "contentImg"));
            j.addProperty("allowApproved", true);
            j.addProperty("heatvalue", 0);
            j.addProperty("lastReminTime", 0);
            j.addProperty("serialNumber", String.valueOf(jobs.size() + 1));
            if (!j.has("approvedContent")) j.addProperty("approvedContent", "");
            if (!j.has("approvedAudio")) j.addProperty("approvedAudio", "");
            if (!j.has("audioLength")) j.addProperty("audioLength", 0);
            JsonObject by = j.has("approvedBy") ? byId(teachers, "userId", j.remove("approvedBy").getAsString()) : null;
            long approvedTime = j.has("approvedHoursAgo") ? now - j.remove("approvedHoursAgo").getAsLong() * HOUR : 0;
            setApprover(j, by, approvedTime);
            jobs.add(j);
        }
        for (JsonElement e : seed.getAsJsonArray("comments")) {
            JsonObject m = e.getAsJsonObject();
            m.addProperty("commentId", "m" + (comments.size() + 1));
            m.addProperty("commentTime", now - m.remove("hoursAgo").getAsLong() * HOUR);
            comments.add(m);
        }
        for (JsonElement e : seed.getAsJsonArray("praises")) praises.add(e.getAsJsonObject());
        remindSettings = seed.getAsJsonObject("remindSettings");
    }

    // ---- helpers ----

    static String s(JsonObject o, String key) {
        if (o == null) return "";
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** A parameter, or null when absent, empty or the text "null". */
    static String arg(Map<String, String> p, String key) {
        String v = p.get(key);
        return v == null || v.isEmpty() || "null".equals(v) ? null : v;
    }

    static long argLong(Map<String, String> p, String key, long def) {
        try {
            return arg(p, key) == null ? def : Long.parseLong(arg(p, key).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static JsonObject byId(Iterable<JsonElement> list, String key, String id) {
        for (JsonElement e : list) if (id.equals(s(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        return null;
    }

    static JsonObject byId(List<JsonObject> list, String key, String id) {
        for (JsonObject o : list) if (id.equals(s(o, key))) return o;
        return null;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else if (v instanceof Boolean) o.addProperty((String) kv[i], (Boolean) v);
            else o.addProperty((String) kv[i], v == null ? null : v.toString());
        }
        return o;
    }

    static JsonArray arr(List<? extends JsonElement> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    static Reply ok(JsonElement data) {
        return new Reply(200, obj("success", OK, "msg", "", "data", data));
    }

    static Reply action(String success, String error) {
        return ok(obj("success", success, "error", error));
    }

    static <T> List<T> page(List<T> all, Map<String, String> p) {
        int page = (int) Math.max(1, argLong(p, "page", 1)), size = (int) Math.max(1, argLong(p, "pageSize", 5));
        int from = Math.min(all.size(), (page - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    static boolean approved(JsonObject j) {
        return "APPROVED".equals(s(j, "statu"));
    }

    static void setApprover(JsonObject j, JsonObject teacher, long time) {
        j.addProperty("approvedUserId", teacher == null ? "" : s(teacher, "userId"));
        j.addProperty("approvedNickName", teacher == null ? "" : s(teacher, "nickname"));
        j.addProperty("approvedAvatar", teacher == null ? "" : s(teacher, "avatar"));
        j.addProperty("approvedTime", time);
        j.addProperty("consultantDirectApproved", teacher != null && !"instructor".equals(s(teacher, "userRole")) ? "Y" : "N");
    }

    JsonObject teacher(String userIdOrAccount) {
        for (JsonObject t : teachers)
            if (s(t, "userId").equals(userIdOrAccount) || s(t, "account").equals(userIdOrAccount)) return t;
        return null;
    }

    /** The courses a teacher works on (as instructor or as consultant, by the teacher's role). */
    List<JsonObject> coursesOf(String userId) {
        JsonObject t = teacher(userId == null ? "" : userId);
        if (t == null) return new ArrayList<>();
        String key = "instructor".equals(s(t, "userRole")) ? "instructorId" : "consultantId";
        return courses.stream().filter(c -> s(t, "userId").equals(s(c, key))).collect(Collectors.toList());
    }

    JsonObject taskOf(JsonObject job) {
        return byId(tasks, "taskId", s(job, "taskId"));
    }

    List<JsonObject> commentsOf(String jobId) {
        return comments.stream().filter(m -> jobId.equals(s(m, "jobcompletionId"))).collect(Collectors.toList());
    }

    long unapproved(Predicate<JsonObject> which) {
        return jobs.stream().filter(which).filter(j -> !approved(j)).count();
    }

    JsonObject user(String userId, String nickname) {
        return obj("userId", userId, "nickname", nickname, "avatar", "/img/" + userId + ".png");
    }

    /** A comment in the CommentEListBean shape. */
    JsonObject commentOut(JsonObject m) {
        JsonObject o = m.deepCopy();
        o.remove("replyTo");
        o.add("topic", obj("type", m.get("type").getAsInt()));
        o.add("user", user(s(m, "userId"), s(m, "nickname")));
        o.addProperty("commentContent", s(m, "content"));
        o.addProperty("avatar", "/img/" + s(m, "userId") + ".png");
        // The job rows read the latest comment's author as commentE.nickName.
        o.addProperty("nickName", s(m, "nickname"));
        if (m.has("replyTo")) {
            o.add("parentCommentE", obj("nickname", s(m, "replyTo"), "user", obj("nickname", s(m, "replyTo"))));
            // A reply names its author in commentE, which the comment rows read next to the parent.
            o.add("commentE", obj("nickname", s(m, "nickname"), "user", user(s(m, "userId"), s(m, "nickname"))));
        }
        return o;
    }

    /** A job in the JobCompletionBean shape, with its task, latest comment and counts. */
    JsonObject jobOut(JsonObject j) {
        JsonObject o = j.deepCopy();
        String id = s(j, "jobcompletionId");
        List<JsonObject> cs = commentsOf(id);
        o.addProperty("commentnum", cs.size());
        o.addProperty("praiseNumber", praises.stream().filter(p -> id.equals(s(p, "jobcompletionId"))).count());
        if (!cs.isEmpty()) o.add("commentE", commentOut(cs.get(cs.size() - 1)));
        o.add("taskE", taskOf(j).deepCopy());
        return o;
    }

    // ---- endpoints ----

    synchronized Reply handle(String path, Map<String, String> p) {
        switch (path) {
            case "WixinTask/account/verification": return verification(p);
            case "WixinTask/account/login": return login(p);
            case "WixinTask/getJobListByInstructor":
            case "WixinTask/getJobListByConsultant": return jobList(p);
            case "WixinTask/correctionJobByInstructor": return correction(p, false);
            case "WixinTask/correctionJobByConsultant": return correction(p, true);
            case "WixinTask/recommendJob": return recommend(p);
            case "WixinTask/remindTeacher": return remind(p);
            case "WixinTask/deleteCorrection": return deleteCorrection(p);
            case "sts/authorizations": return sts();
            case "WixinTask/getJobInfoByTaskIdAndUserId": return jobInfo(p);
            case "WixinTask/jobCommentList": return commentList(p);
            case "WixinTask/getRemindSetting": return ok(remindSettings.has(s2(p, "userRole"))
                    ? remindSettings.get(s2(p, "userRole")) : remindSettings.get("consultant"));
            case "WixinTask/setUserOpenStatu": return setOpenStatu(p);
            case "WixinTask/getCourseChannel": return courseChannels(p);
            case "WixinTask/getCourses": return consultantCourses(p);
            case "WixinTask/getTaskList": return taskList(p);
            case "WixinTask/taskStatic": return taskStatic(p);
            case "WixinTask/getAllCourseStage": return courseStages(p);
            case "WixinTask/getAllCourseInstructor":
            case "extension/upload_file":
            case "extension/upload_file2": return ok(new JsonObject());
            default: return new Reply(404, obj("success", "", "msg", "no such path: " + path));
        }
    }

    static String s2(Map<String, String> p, String key) {
        String v = arg(p, key);
        return v == null ? "" : v;
    }

    Reply verification(Map<String, String> p) {
        JsonObject t = teacher(s2(p, "account"));
        JsonArray users = new JsonArray();
        if (t == null) return ok(obj("status", "AccountNotExist", "msg", "账号不存在", "users", users));
        if (!s(t, "password").equals(s2(p, "password")))
            return ok(obj("status", "PasswordError", "msg", "账号或密码错误", "users", users));
        users.add(obj("userId", s(t, "userId"), "nickname", s(t, "nickname"), "mobile", s(t, "account")));
        return ok(obj("status", "AccountVerification", "msg", "", "users", users));
    }

    /** A wrong account or password answers HTTP 401, the only failure the app's ResponseCallback knows. */
    Reply login(Map<String, String> p) {
        JsonObject t = teacher(s2(p, "userId").isEmpty() ? s2(p, "account") : s2(p, "userId"));
        if (t == null || !s(t, "password").equals(s2(p, "password")))
            return new Reply(401, obj("success", "", "errorCode", "LOGIN_FAILED", "msg", "账号或密码错误",
                    "status", "FAILED", "errorMsg", "账号或密码错误"));
        long now = System.currentTimeMillis();
        JsonObject user = obj("userId", s(t, "userId"), "nickname", s(t, "nickname"), "name", s(t, "name"),
                "trueName", s(t, "name"), "mobile", s(t, "account"), "avatar", s(t, "avatar"), "status", "Y",
                "isInstructor", "instructor".equals(s(t, "userRole")) ? "Y" : "N", "isAdministrator", "N",
                "isVip", "N", "payBalance", 0, "flower", 0, "integral", 0,
                "dateAdded", now - 365 * DAY, "lastModified", now, "lastLoginTime", now);
        return new Reply(200, obj("success", OK, "errorCode", "", "msg", "", "status", "OK", "errorMsg", "",
                "data", obj("openStatu", s(t, "openStatu"), "userRole", s(t, "userRole"), "trialCourse", "N", "user", user)));
    }

    Reply jobList(Map<String, String> p) {
        List<String> mine = coursesOf(arg(p, "userId")).stream().map(c -> s(c, "courseId")).collect(Collectors.toList());
        String teacherSt = arg(p, "teacherApprovedStatus"), consultantSt = arg(p, "consultantApprovedStatus");
        String nick = arg(p, "stuNickName"), ident = arg(p, "identCode"), results = arg(p, "results");
        long start = argLong(p, "startTime", Long.MIN_VALUE), end = argLong(p, "endTime", Long.MAX_VALUE);
        List<JsonObject> found = jobs.stream()
                .filter(j -> mine.contains(s(j, "courseId")))
                .filter(j -> teacherSt == null || !"UNAPPROVED".equals(s(j, "statu")) == "Y".equals(teacherSt))
                .filter(j -> consultantSt == null || approved(j) == "Y".equals(consultantSt))
                .filter(j -> arg(p, "statu") == null || s(j, "statu").equals(arg(p, "statu")))
                .filter(j -> nick == null || s(j, "nickName").contains(nick) || s(j, "identCode").equals(nick))
                .filter(j -> ident == null || s(j, "identCode").equals(ident))
                .filter(j -> arg(p, "jobcompletionId") == null || s(j, "jobcompletionId").equals(arg(p, "jobcompletionId")))
                .filter(j -> arg(p, "taskId") == null || s(j, "taskId").equals(arg(p, "taskId")))
                .filter(j -> arg(p, "courseId") == null || s(j, "courseId").equals(arg(p, "courseId")))
                .filter(j -> arg(p, "belongcurrentterm") == null || s(j, "belongcurrentterm").equals(arg(p, "belongcurrentterm")))
                .filter(j -> arg(p, "overdue") == null || s(j, "overdue").equals(arg(p, "overdue")))
                .filter(j -> arg(p, "jobType") == null || "VIDEO".equals(s(j, "jobType")) == "VIDEO".equals(arg(p, "jobType")))
                .filter(j -> j.get("submit").getAsLong() >= start && j.get("submit").getAsLong() <= end)
                .filter(j -> results == null || Arrays.asList(results.split(",")).contains(s(j, "level")))
                .filter(j -> !"N".equals(arg(p, "viewAll")) || s(j, "approvedUserId").equals(s2(p, "userId")))
                .sorted(Comparator.comparingLong(j -> j.get("submit").getAsLong()))
                .collect(Collectors.toList());
        if (!"ASC".equalsIgnoreCase(s2(p, "sort"))) java.util.Collections.reverse(found);
        List<JsonObject> rows = page(found, p).stream().map(this::jobOut).collect(Collectors.toList());
        boolean search = nick != null || ident != null;
        return ok(obj("total", found.size(), "page", argLong(p, "page", 1),
                "error", search && found.isEmpty() ? "没有找到相关作业" : "", "jobcompletionE", arr(rows)));
    }

    /**
     * Grade (level), text review (content) and audio review (audio + audioLength) of a job. The
     * instructor's correction hands an UNAPPROVED job on to the consultant (UNBOTHAPPROVED); the
     * consultant's makes it APPROVED.
     */
    Reply correction(Map<String, String> p, boolean byConsultant) {
        JsonObject j = byId(jobs, "jobcompletionId", s2(p, "jobcompletionId"));
        JsonObject t = teacher(s2(p, "userId"));
        String level = arg(p, "level");
        if (j == null) return action("", "作业不存在");
        if (t == null) return action("", "用户不存在");
        if (level != null && !"0".equals(level) && !LEVELS.contains(level)) return action("", "等级无效");
        if (level != null && !"0".equals(level)) j.addProperty("level", level);
        if (arg(p, "content") != null) j.addProperty("approvedContent", arg(p, "content"));
        if (arg(p, "audio") != null) {
            j.addProperty("approvedAudio", arg(p, "audio"));
            j.addProperty("audioLength", argLong(p, "audioLength", 0));
        }
        if (byConsultant) j.addProperty("statu", "APPROVED");
        else if ("UNAPPROVED".equals(s(j, "statu"))) j.addProperty("statu", "UNBOTHAPPROVED");
        setApprover(j, t, System.currentTimeMillis());
        // The consultant's grade popups (CourseViewFragmentA, CourseViewFragments) take a correction
        // as done only when the top-level success is "true"; the reviews read data.success.
        return new Reply(200, obj("success", "true", "msg", "", "data", obj("success",
                arg(p, "audio") != null || arg(p, "content") != null ? "点评成功" : "批改成功", "error", "")));
    }

    Reply recommend(Map<String, String> p) {
        JsonObject j = byId(jobs, "jobcompletionId", s2(p, "jobcompletionId"));
        if (j == null) return action("", "作业不存在");
        String statu = "Y".equals(arg(p, "statu")) ? "Y" : "N";
        j.addProperty("recommend", statu);
        return action("Y".equals(statu) ? "推荐成功" : "取消推荐成功", "");
    }

    Reply remind(Map<String, String> p) {
        JsonObject j = byId(jobs, "jobcompletionId", s2(p, "jobcompletionId"));
        if (j == null || (arg(p, "courseId") != null && !s(j, "courseId").equals(arg(p, "courseId"))))
            return new Reply(200, obj("success", false, "msg", "作业不存在"));
        j.addProperty("lastReminTime", System.currentTimeMillis());
        return new Reply(200, obj("success", true, "msg", "提醒成功"));
    }

    Reply deleteCorrection(Map<String, String> p) {
        JsonObject j = byId(jobs, "jobcompletionId", s2(p, "jobcompletionId"));
        if (j == null) return action("", "作业不存在");
        j.addProperty("level", "");
        j.addProperty("approvedContent", "");
        j.addProperty("approvedAudio", "");
        j.addProperty("audioLength", 0);
        j.addProperty("statu", "UNAPPROVED");
        setApprover(j, null, 0);
        return action("删除成功", "");
    }

    Reply sts() {
        String rnd = UUID.randomUUID().toString().replace("-", "");
        return ok(obj("accessKeyId", "STS." + rnd.substring(0, 16), "accessKeySecret", rnd.substring(16),
                "securityToken", UUID.randomUUID().toString(), "expiration", System.currentTimeMillis() + HOUR));
    }

    Reply jobInfo(Map<String, String> p) {
        JsonArray list = new JsonArray();
        for (JsonObject j : jobs) {
            if (!s(j, "userId").equals(s2(p, "userId")) || !s(j, "taskId").equals(s2(p, "taskId"))) continue;
            String id = s(j, "jobcompletionId");
            List<JsonObject> ps = praises.stream().filter(x -> id.equals(s(x, "jobcompletionId")))
                    .map(x -> obj("user", user(s(x, "userId"), s(x, "nickname")))).collect(Collectors.toList());
            list.add(obj("user", user(s(j, "userId"), s(j, "nickName")), "jobcompletionE", jobOut(j),
                    "taskE", taskOf(j).deepCopy(), "praiseStatu", false, "jobcompletionPraiseList", arr(ps),
                    "commentEList", arr(commentsOf(id).stream().limit(5).map(this::commentOut).collect(Collectors.toList()))));
        }
        return ok(obj("list", list));
    }

    Reply commentList(Map<String, String> p) {
        List<JsonObject> cs = page(commentsOf(s2(p, "jobcompletionId")), p);
        return ok(obj("list", arr(cs.stream().map(this::commentOut).collect(Collectors.toList())), "page", argLong(p, "page", 1)));
    }

    Reply setOpenStatu(Map<String, String> p) {
        JsonObject t = teacher(s2(p, "userId"));
        String st = arg(p, "openStatu");
        if (t == null) return action("", "用户不存在");
        if (!"Y".equals(st) && !"N".equals(st)) return action("", "参数错误");
        t.addProperty("openStatu", st);
        return ok(obj("success", OK, "error", "", "openStatu", st));
    }

    /** The courses of the teacher (all courses when no userId is sent). */
    List<JsonObject> teacherCourses(Map<String, String> p) {
        return arg(p, "userId") == null ? courses : coursesOf(arg(p, "userId"));
    }

    Reply courseChannels(Map<String, String> p) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : teacherCourses(p))
            for (JsonElement e : c.getAsJsonArray("periods")) {
                JsonObject ch = e.getAsJsonObject();
                if (arg(p, "isNow") != null && !s(ch, "isNow").equals(arg(p, "isNow"))) continue;
                String chId = s(ch, "id");
                rows.add(obj("course", obj("courseId", s(c, "courseId"), "title", s(c, "title"), "coverImage", s(c, "coverImage")),
                        "courseChannel", obj("id", chId, "title", s(ch, "title")),
                        "UNApproved", unapproved(j -> chId.equals(s(taskOf(j), "expect")))));
            }
        return ok(obj("success", arr(page(rows, p)), "total", rows.size(), "page", argLong(p, "page", 1)));
    }

    Reply consultantCourses(Map<String, String> p) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : teacherCourses(p)) {
            if (arg(p, "isNow") != null && !s(c, "isNow").equals(arg(p, "isNow"))) continue;
            String id = s(c, "courseId");
            rows.add(obj("courseId", id, "title", s(c, "title"), "coverImage", s(c, "coverImage"),
                    "UNApproved", String.valueOf(unapproved(j -> id.equals(s(j, "courseId"))))));
        }
        return ok(obj("success", arr(page(rows, p)), "total", rows.size(), "page", argLong(p, "page", 1)));
    }

    Reply taskList(Map<String, String> p) {
        String title = arg(p, "taskTitle");
        List<JsonObject> found = tasks.stream()
                .filter(t -> arg(p, "expect") == null || s(t, "expect").equals(arg(p, "expect")))
                .filter(t -> arg(p, "courseId") == null || s(t, "courseId").equals(arg(p, "courseId")))
                .filter(t -> title == null || s(t, "title").contains(title))
                .sorted(Comparator.comparingLong(t -> t.get("releases").getAsLong()))
                .collect(Collectors.toList());
        if (!"ASC".equalsIgnoreCase(s2(p, "orderBy"))) java.util.Collections.reverse(found);
        // The task rows show the channel title as 【N期】, so here it is the period's number in its course.
        List<JsonObject> rows = page(found, p).stream().map(t -> obj("taskE", t.deepCopy(),
                "courseChannel", obj("id", s(t, "expect"), "title", periodNumber(t)),
                "UNApproved", unapproved(j -> s(t, "taskId").equals(s(j, "taskId"))))).collect(Collectors.toList());
        return ok(obj("success", arr(rows), "total", found.size(), "page", argLong(p, "page", 1)));
    }

    String periodNumber(JsonObject task) {
        JsonArray periods = byId(courses, "courseId", s(task, "courseId")).getAsJsonArray("periods");
        for (int i = 0; i < periods.size(); i++)
            if (s(periods.get(i).getAsJsonObject(), "id").equals(s(task, "expect"))) return String.valueOf(i + 1);
        return "";
    }

    Reply taskStatic(Map<String, String> p) {
        String courseId = s2(p, "courseId");
        ZoneId zone = ZoneId.systemDefault();
        long from = Long.MIN_VALUE, to = Long.MAX_VALUE;
        if ("Y".equals(arg(p, "thisDay"))) from = LocalDate.now(zone).atStartOfDay(zone).toInstant().toEpochMilli();
        else if ("Y".equals(arg(p, "thisMonth"))) from = LocalDate.now(zone).withDayOfMonth(1).atStartOfDay(zone).toInstant().toEpochMilli();
        else if (arg(p, "startTime") != null || arg(p, "endTime") != null) {
            from = argLong(p, "startTime", Long.MIN_VALUE);
            to = argLong(p, "endTime", Long.MAX_VALUE);
        }
        long f = from, e = to;
        JsonObject course = byId(courses, "courseId", courseId);
        List<String> current = new ArrayList<>();
        if (course != null)
            for (JsonElement pe : course.getAsJsonArray("periods"))
                if ("Y".equals(s(pe.getAsJsonObject(), "isNow"))) current.add(s(pe.getAsJsonObject(), "id"));
        List<JsonObject> in = jobs.stream().filter(j -> courseId.equals(s(j, "courseId")))
                .filter(j -> j.get("submit").getAsLong() >= f && j.get("submit").getAsLong() <= e)
                .filter(j -> !"Y".equals(arg(p, "thisExpect")) || current.contains(s(taskOf(j), "expect")))
                .filter(j -> arg(p, "expect") == null || s(taskOf(j), "expect").equals(arg(p, "expect")))
                .collect(Collectors.toList());
        long onTime = in.stream().filter(j -> !"Y".equals(s(j, "overdue"))).count();
        long onTimeApproved = in.stream().filter(j -> !"Y".equals(s(j, "overdue")) && approved(j)).count();
        long expired = in.size() - onTime;
        long expiredApproved = in.stream().filter(j -> "Y".equals(s(j, "overdue")) && approved(j)).count();
        return ok(obj("success", obj("onTimeSubmit", onTime, "onTimeApproved", onTimeApproved,
                "onTimeUnApproved", onTime - onTimeApproved, "expiredSubmit", expired, "expiredApproved", expiredApproved,
                "expiredUnApproved", expired - expiredApproved, "allSubmit", in.size(),
                "allApproved", onTimeApproved + expiredApproved, "allUnApproved", in.size() - onTimeApproved - expiredApproved)));
    }

    Reply courseStages(Map<String, String> p) {
        JsonObject c = byId(courses, "courseId", s2(p, "courseId"));
        JsonArray out = new JsonArray();
        if (c != null)
            for (JsonElement e : c.getAsJsonArray("periods"))
                out.add(obj("id", s(e.getAsJsonObject(), "id"), "title", s(e.getAsJsonObject(), "title")));
        return ok(out);
    }
}
