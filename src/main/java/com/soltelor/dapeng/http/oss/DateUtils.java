/*
 * Static date and time helpers that format the current clock, parse strings with SimpleDateFormat,
 * and turn millisecond differences into relative text with Chinese unit suffixes. Most methods
 * build a fresh SimpleDateFormat on each call, while parseDateTime and friendlyTime share the two
 * static formatters. The age helpers work as a group: getNeturalAge chooses a branch with
 * isEndOfMonth and counts whole months with getMonthsOfAge. The countdown helpers getDistanceTimes
 * and dateDiffs return "9999999" once a difference reaches an hour. dateDiff is the only instance
 * method.
 */
package com.soltelor.dapeng.http.oss;

import android.text.TextUtils;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DateUtils {

    private static final long INTERVAL_IN_MILLISECONDS = 30*1000;
    /**
     * A year is taken as 12 months of 31 days (372 days) and a month as 31 days, so
     * getTimeFormatText(Date) rounds coarsely. The L suffix makes the last multiply long, because
     * the full product of 32,140,800,000 exceeds int.
     */
    private static final long year = 12*31*24*60*60*1000L;
    private static final long month = 31*24*60*60*1000L;
    /**
     * day is 86,400,000, which still fits in int before widening.
     */
    private static final long day = 1000*60*60*24;
    private static final long hour = 1000*60*60;
    private static final long minute = 1000*60;

    /**
     * Both formatters use minute precision, so two formatted times compare equal only within the
     * same wall-clock minute; friendlyTime relies on this.
     */
    private static SimpleDateFormat formatDateTime = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault());
    private static SimpleDateFormat formatDate = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault());

    public static String getlocalSysDate() {
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String date = sDateFormat.format(new java.util.Date());
        return date;
    }

    public static String getlocalSysDatehhmm() {
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String date = sDateFormat.format(new Date());
        return date;
    }

    /**
     * Takes epoch milliseconds and renders them with Chinese year, month and day markers between
     * the numbers.
     */
    public static String getlocalSysDatehhmms(long time) {
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        String date = sDateFormat.format(new Date(time));
        return date;

    }


    /**
     * Formats now to whole seconds and reparses it with Timestamp.valueOf, which drops the
     * milliseconds, then moves the same Timestamp back by day*86,400,000 ms. For example, day=3
     * goes back 259,200,000 ms and returns yyyy-MM-dd. 24*3600*day is computed in int before the
     * 1000L multiply, so day must stay below 24,856 to avoid wrapping.
     */
    public static String GetDateJ(int day, String type) {//去几天
        Date currDate = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String curr = dateFormat.format(currDate);
        java.sql.Timestamp currDateT = java.sql.Timestamp.valueOf(curr);
        java.sql.Timestamp pastDate = currDateT;
        pastDate.setTime(pastDate.getTime() - 24 * 3600 * day * 1000L);

        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String date = sDateFormat.format(pastDate);

        return date;
    }

	/**
	 * Mirror of GetDateJ that moves forward: day=2 adds 172,800,000 ms to the second-truncated
	 * current time and formats it as yyyy-MM-dd.
	 */
	public static String GetDateADD(int day, String type) {//加几天
		Date currDate = new Date();
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String curr = dateFormat.format(currDate);
		java.sql.Timestamp currDateT = java.sql.Timestamp.valueOf(curr);
		java.sql.Timestamp pastDate = currDateT;
		pastDate.setTime(pastDate.getTime() + 24 * 3600 * day * 1000L);

		SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		String date = sDateFormat.format(pastDate);
		return date;
	}

    //获取当前星期
    public static int getDayofweek() {
        // 获取当前日期
        Calendar cal = Calendar.getInstance();
        // 获取是本月的第几周
        cal.get(Calendar.WEEK_OF_MONTH);

        //获取是本周的第几天
        int day = cal.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK runs from 1 (SUNDAY) to 7 (SATURDAY), whatever the locale's first day of the
        // week is.
        return day;
    }

    /**
     * If parsing fails, date keeps the new Date() created on entry, so the caller gets the current
     * epoch milliseconds rather than an exception.
     */
    public static Long getYMD2Long(String formatStr, String datestr) {
        Date date = new Date();
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(formatStr);
            date = dateFormat.parse(datestr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    /**
     * 将字符串类型转换成日期类型
     *
     * @param dateStr   日期字符串
     * @param formatStr 相应的格式
     * @return Date     日期类型
     */
    public static Date String2Date(String dateStr, String formatStr) {
        // Returns null when datestr does not match formatStr; only the parse message is printed.
        Date date = null;
        try {
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat(formatStr);
            date = sdf.parse(dateStr);
        } catch (ParseException e) {
            System.out.println(e.getMessage());
        }
        return date;
    }

    /**
     * 将 yyyy-MM-dd HH:mm 格式的时间字符串转换为指定格式，解析失败时返回原字符串
     *
     * @param dateDate 时间字符串
     * @param k        目标格式
     * @return 转换后的字符串
     */
    public static String date2String(String dateDate, String k) {
        // DateFormat.parse(String) reads from the start and may leave trailing text unread, so an
        // input with seconds parses here with the seconds ignored. On failure the input string is
        // returned unchanged.
        String dateString = dateDate;
        SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String dateString1 = dateString;
        try {
            Date date = formatter1.parse(dateString);
            formatter1 = new SimpleDateFormat(k);
            dateString1 = formatter1.format(date);
        } catch (ParseException e) {
            System.out.println(e.getMessage());
        }
        return dateString1;
    }

    /**
     * 得到友好型提示
     */
    public static String getTimeFormatText(Date date) {
        if (date == null) {
            return "";
        }
        // Thresholds use strict >, so exactly 60,000 ms still counts as just now. For example,
        // 90,000,000 ms is over one day (86,400,000), giving 1 day ago. A future date gives a
        // negative diff and falls through to the just-now text.
        long diff =  new Date().getTime() - date.getTime();
        long r = 0;
        if (diff > year) {
            r = (diff / year);
            return r + "年前";
        }
        if (diff > month) {
            r = (diff / month);
            return r + "个月前";
        }
        if (diff > day) {
            r = (diff / day);
            return r + "天前";
        }
        if (diff > hour) {
            r = (diff / hour);
            return r + "个小时前";
        }
        if (diff > minute) {
            r = (diff / minute);
            return r + "分钟前";
        }
        return "刚刚";
    }

    public static String getTimeFormatText(String date, String k) {
        if (date == null) {
            return "";
        }
        // The input is parsed with seconds, but date2String reparses it with a minute pattern.
        // Anything older than a day is reformatted with pattern k; newer items show hours or
        // minutes.
        Date datetime = String2Date(date, "yyyy-MM-dd HH:mm:ss");
        long diff = new Date().getTime() - datetime.getTime();
        long r = 0;
        if (diff > day) {
            return date2String(date, k);
        }
        if (diff > hour) {
            r = (diff / hour);
            return r + "个小时前";
        }
        if (diff > minute) {
            r = (diff / minute);
            return r + "分钟前";
        }
        return "刚刚";
    }

    /**
     * Returns null on parse failure, which friendlyTime turns into "Unknown"; it uses the shared
     * minute-precision formatter.
     */
    private static Date parseDateTime(String datetime) {
        Date date = null;
        try {
            date = formatDateTime.parse(datetime);
        } catch (ParseException e) {
            e.printStackTrace();

        }
        return date;
    }

    public static String friendlyTime(String time) {
        Date ctime = parseDateTime(time);
        if (ctime == null) {
            return "Unknown";
        }
        String ftime = "";

        Calendar cal = Calendar.getInstance();
        String curTime = formatDate.format(cal.getTime());
        String paramTime = formatDate.format(ctime);

        // Equal minute strings mean less than a minute has passed, so hour is 0 and Math.max
        // forces the text to at least 1 minute ago.
        if (curTime.equals(paramTime)) {
            int hour = (int) ((cal.getTimeInMillis() - ctime.getTime()) / 3600000);
            if (hour == 0)
                ftime = Math.max(
                        (cal.getTimeInMillis() - ctime.getTime()) / 60000, 1)
                        + "分钟前";
            else
                ftime = hour + "小时前";
            return ftime;
        }
        long ctimeMillis = ctime.getTime();
        long now = System.currentTimeMillis();
        long lastTime = now - ctimeMillis;
        // Dividing epoch milliseconds by 86,400,000 numbers days on UTC boundaries, not local
        // ones, so days counts UTC midnights crossed.
        long lt = ctime.getTime() / 86400000;
        long ct = cal.getTimeInMillis() / 86400000;
        int days = (int) (ct - lt);

        // Same UTC day: show whole hours, or minutes with a floor of 1. A negative days value,
        // meaning a future time, matches neither branch and returns an empty string.
        if (days == 0) {
            int hour = (int) ((cal.getTimeInMillis() - ctime.getTime()) / 3600000);
            if (hour == 0)
                ftime = Math.max(
                        (cal.getTimeInMillis() - ctime.getTime()) / 60000, 1)
                        + "分钟前";
            else
                ftime = hour + "小时前";
        } else if (days > 0) {
            // Integer hours since ctime. Crossing a UTC midnight within 24 hours still shows
            // hours; for example, 30 hours on the previous UTC day gives timeHour=30 and the
            // formatted date instead.
            long timeHour=(lastTime / 1000 / 60)/60;
            if (timeHour<24) {
                ftime=timeHour+"小时前";
            }else {
                ftime = formatDate.format(ctime);
            }
        }
        return ftime;
    }


    /**
     * 毫秒转日期
     *
     * @param timeStamp  毫秒时间戳
     * @param formatStng 日期格式
     * @return 格式化后的日期字符串
     */
    public static String getStringFromLong(long timeStamp, String formatStng) {
        // formatStng is any SimpleDateFormat pattern, applied to the epoch milliseconds in the
        // default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat(formatStng);
        return sdf.format(new Date(timeStamp));
    }

    public static String getStringFromLong(String mLike_employ_time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        // The deprecated Date(String) constructor parses text by Date.parse rules and throws
        // IllegalArgumentException when that fails.
        return sdf.format(new Date(mLike_employ_time));
    }


    public static String getCreentYMD() {
        //获取当前系统时间
        return new SimpleDateFormat("yyyy.MM.dd").format(new Date(System.currentTimeMillis()));

    }

    public static String getCurrentYMD() {
        // yyyyMMddHHmm is always 12 characters; substring(1) drops the first year digit and leaves
        // 11.
        String timeString=new SimpleDateFormat("yyyyMMddHHmm").format(new Date(System.currentTimeMillis()));
        if (timeString.length()>1){
            timeString=timeString.substring(1,timeString.length());
        }

        return TextUtils.isEmpty(timeString)?"nd":timeString;

    }


    /**
     * Counts calendar-month steps and ignores day of month. For example, start in March of year Y
     * and end in January of Y+1: 12 + (0 - 2) = 10.
     */
    public static int getMonthsOfAge(Calendar startTime, Calendar endTime) {
        return (endTime.get(Calendar.YEAR) - startTime.get(Calendar.YEAR))
                * 12
                + (endTime.get(Calendar.MONTH) - startTime.get(Calendar.MONTH));
    }


    /**
     * 判断日期是否是该月的最后一天
     */

    public static boolean isEndOfMonth(Calendar time) {
        // getActualMaximum accounts for month length and leap years, so the 29th of a leap-year
        // February counts as month end.
        int day = time.get(Calendar.DAY_OF_MONTH);
        int max = time.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (day == max) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 计算宝宝的自然周岁
     *
     * @param birthday    出生日期
     * @param currentTime 当前日期，可能被调整
     * @return 年龄描述
     */
    public static String getNeturalAge(Calendar birthday, Calendar currentTime) {
        // currentTime may be moved back one month in two branches, and callers see that change.
        // Example: birth on the 10th, current on the 5th, neither at month end. currentTime goes
        // back a month, months are counted to it, and if that month has 30 days then days = (30 -
        // 10) + 5 = 25.
        int birthDay = birthday.get(Calendar.DAY_OF_MONTH);
        int currentDay = currentTime.get(Calendar.DAY_OF_MONTH);
        int months = 0;
        int days = currentDay;
        if (birthDay > currentDay) {
            // 开始日期不是月末，结束日期是月末
            if (!isEndOfMonth(birthday)) {
                // The current date is the last of its month while the birth day number is larger
                // (for example, born on the 31st and now February 28th), so the months are treated
                // as complete with no spare days.
                if (isEndOfMonth(currentTime)) {
                    months = getMonthsOfAge(birthday, currentTime);
                    days = 0;
                }
                // 开始日期不是月末，结束日期也不是月末
                else {
                    currentTime.add(Calendar.MONTH, -1);
                    months = getMonthsOfAge(birthday, currentTime);
                    int maxDays = currentTime
                            .getActualMaximum(Calendar.DAY_OF_MONTH);
                    if (maxDays > birthDay) {
                        days = (maxDays - birthDay) + days;
                    }
                }
            }
            // 开始日期是月末，结束日期也是月末
            else {
                // Both dates are at month end, so the month span is whole.
                if (isEndOfMonth(currentTime)) {
                    months = getMonthsOfAge(birthday, currentTime);
                    days = 0;
                }
                // 开始日期是月末，结束日期不是月末
                else {
                    // Born at month end but not now at month end: count months up to the previous
                    // month and add one day.
                    currentTime.add(Calendar.MONTH, -1);
                    months = getMonthsOfAge(birthday, currentTime);
                    days = days + 1;
                }
            }
        } else {

            months = getMonthsOfAge(birthday, currentTime);
            // When fewer than one month has passed, days++ counts the birth day itself. Born on
            // the 5th and now the 20th gives 16 days, which rounds up to 1 month below.
            days = currentDay - birthDay;
            if (months == 0) {
                months = 0;
                days++;
            }
        }
        // More than 15 leftover days rounds the month up, and a rounded 12 rolls into the next
        // year. For example, months=23 and days=20 give age 1 and detailMonth 11+1=12, shown as 2
        // years.
        int age = months / 12;
        int detailMonth = months % 12;
        // 当天数大于15天，月数加1
        if (days > 15) {
            detailMonth = detailMonth + 1;
        }

        String ageStr = "";
        if (age == 0) {
            // 未满一年的情况
            if (detailMonth == 12) {
                // 刚好一年
                age = age + 1;
                ageStr = age + "岁";
            } else {
                // 不满一年
                ageStr = detailMonth + "个月";
            }
        } else {
            // 满一年的情况
            if (detailMonth == 0) {
                ageStr = age + "岁";
            } else {
                if (detailMonth == 12) {
                    age = age + 1;
                    ageStr = age + "岁";
                } else {
                    ageStr = age + "岁" + detailMonth + "个月";
                }
            }
        }

        return ageStr;
    }

    //将字符串转为Calendar类型的方法如下：
    public static Calendar getYMD(String time) {
        // On a parse failure the exception is swallowed and the Calendar still holds the current
        // time.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = GregorianCalendar.getInstance();

        try {
            Date date = sdf.parse(time);
            cal.setTime(date);

        } catch (Exception e) {

        }
        return cal;

    }

    public static Calendar getYMD(Date date) {

        Calendar cal = GregorianCalendar.getInstance();

        try {

            // A null date makes setTime throw; the catch absorbs it and the current time is
            // returned.
            cal.setTime(date);

        } catch (Exception e) {

        }
        return cal;

    }

    /**
     * 获取月份天数
     *
     * @param year  年份
     * @param month 从0开始的月份
     * @return 天数，月份无效时返回-1
     */
    public static int getMonthDays(int year, int month) {
        // Turns the 0-based month into 1 to 12 for the switch. February applies the Gregorian leap
        // rule, so a century year not divisible by 400 gets 28. Any month outside 0..11 returns
        // -1.
        month++;
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                return 31;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            case 2:
                if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)) {
                    return 29;
                } else {
                    return 28;
                }
            default:
                return -1;
        }
    }


    /**
     * 获取月第一天为星期几
     *
     * @param year  年份
     * @param month 从0开始的月份
     * @return Calendar.DAY_OF_WEEK 的值
     */
    public static int getFirstDayWeek(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // set leaves the hour, minute and second from now, which does not affect the weekday. The
        // result runs from 1 (SUNDAY) to 7.
        calendar.set(year, month, 1);
        Log.d("LD", "DateView:" + "First:" + calendar.getFirstDayOfWeek());
        return calendar.get(Calendar.DAY_OF_WEEK);
    }


    public String dateDiff(String endTime) {
        // 按照固定格式生成一个SimpleDateFormat对象
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:sss");
        long nd = 1000 * 24 * 60 * 60;// 一天的毫秒数
        long nh = 1000 * 60 * 60;// 一小时的毫秒数
        long nm = 1000 * 60;// 一分钟的毫秒数
        long ns = 1000;// 一秒钟的毫秒数
        long diff;
        long day = 0;
        long hour = 0;
        long min = 0;
        long sec = 0;
        String times = "";
        String starttime = sd.format(new Date(System.currentTimeMillis()));
        // 获得两个时间的毫秒时间差异
        try {
            diff = sd.parse(endTime).getTime() - sd.parse(starttime).getTime();
            day = diff / nd;// 计算差多少天
            // hour, min and sec are running totals (hour includes day*24, and so on), and the text
            // subtracts them back to remainders.
            hour = diff % nd / nh + day * 24;// 计算差多少小时
            min = diff % nd % nh / nm + hour * 60;// 计算差多少分钟
            sec = diff % nd % nh % nm / ns + min * 60;// 计算差多少秒
            // 输出结果
            if (day >= 1) {

                times = day + "天" + (hour - day * 24) + "时";

            } else if (hour >= 1) {

                times = day + "天" + (hour - day * 24) + "时" + (min - hour * 60)
                        + "分";

            } else if (sec >= 1) {
                times = day + "天" + (hour - day * 24) + "时" + (min - hour * 60)
                        + "分" + (sec - min * 60) + "秒";

            } else {
                times = "显示即将到期";
            }
        } catch (ParseException e) {
            e.printStackTrace();
            // null means the format-then-parse round trip failed, not that endTime was empty.
            return null;
        }
        return times;
    }

    public static String getDistanceTime(long time1, long time2) {
        long day = 0;
        long hour = 0;
        long min = 0;
        String times = "";
        long date1;
        long date2;
        String toFront;
        // Orders the pair so the difference is never negative. The suffix is "前" when time1 is
        // earlier than time2, and "后" otherwise, including equal times.
        if (time1 < time2) {
            date1 = time2;
            date2 = time1;
            toFront = "前";
        } else {
            date1 = time1;
            date2 = time2;
            toFront = "后";
        }

        // Only the largest nonzero unit is shown. For example, a gap of 3 h 20 min gives day 0 and
        // hour 3, so the text is 3 hours plus the suffix.
        day = (date1 - date2) / (24 * 60 * 60 * 1000);
        hour = (date1 - date2) / (60 * 60 * 1000) - day * 24;
        min = ((date1 - date2) / (60 * 1000) - day * 24 * 60 - hour * 60);

        // 输出结果
        if (day != 0) {
            times = day + "天" + toFront;
        } else if (hour != 0) {
            times = hour + "小时" + toFront;
        } else if (min != 0) {
            times = min + "分钟" + toFront;
        } else {
            times = "刚刚";
        }
        return times;
    }

    /**
     * @param time1
     * @param time2
     * @return 两个时间的差，格式为 分:秒，超过一小时返回 9999999
     */
    public static String getDistanceTimes(long time1, long time2) {
        long day = 0;
        long hour = 0;
        long min = 0;
        long sec = 0;
        String times = "";

        long date1;
        long date2;

        if (time1 < time2) {
            date1 = time2;
            date2 = time1;
        } else {
            date1 = time1;
            date2 = time2;
        }

        // Breaks the absolute gap into day, hour, minute and second remainders.
        day = (date1 - date2) / (24 * 60 * 60 * 1000);
        hour = (date1 - date2) / (60 * 60 * 1000) - day * 24;
        min = ((date1 - date2) / (60 * 1000) - day * 24 * 60 - hour * 60);
        sec = ((date1 - date2) / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);

        // 输出结果
        if (day <= 0 && hour <= 0 && min >= 0) {
            times = min + ":" + sec;
        } else {
            times = "9999999";
        }
        return times;
    }

    public static String dateDiffs(long startTime) {
        // 按照固定格式生成一个SimpleDateFormat对象
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long nd = 1000 * 24 * 60 * 60;// 一天的毫秒数
        long nh = 1000 * 60 * 60;// 一小时的毫秒数
        long nm = 1000 * 60;// 一分钟的毫秒数
        long ns = 1000;// 一秒钟的毫秒数

        long diff;
        long day = 0;
        long hour = 0;
        long min = 0;
        long sec = 0;
        String times = "";

        // Formatting to seconds and reparsing drops the current milliseconds before startTime is
        // subtracted.
        String starttime = sd.format(new Date(System.currentTimeMillis()));
        // 获得两个时间的毫秒时间差异

        try {
            diff = sd.parse(starttime).getTime() - startTime;

            day = diff / nd;// 计算差多少天
            hour = diff % nd / nh + day * 24;// 计算差多少小时
            // min and sec add only day terms, but they are read only when day and hour are 0, so
            // there they equal the plain remainders. For example, a diff of 125,000 ms gives
            // "2:5".
            min = diff % nd % nh / nm + day * 24 * 60;// 计算差多少分钟
            sec = diff % nd % nh % nm / ns + day * 24 * 60 * 60;// 计算差多少秒
            // 输出结果

            if (day >= 1) {
                times = "9999999";

            } else if (hour >= 1) {
                times = "9999999";
            }
            else if (min>=1){
                times = min + ":" + sec;
            }
            else if (sec >= 1) {
                times = min + ":" + sec;

            } else {
                // Reached when less than a second has passed or startTime lies in the future
                // (negative diff).
                times = "0";
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
        return times;
    }

}
