/*
 * Formats chat timestamps in epoch milliseconds using the device's default time zone and locale.
 * getDate truncates a timestamp to local midnight by formatting and reparsing it as
 * day-month-year, and the day-based helpers compare those truncated dates. getRecentChatTime
 * instead compares calendar fields, falling back to elapsed seconds only when year, month, week
 * and day differences are all below one.
 */
package com.calmefen.firebasechat;

import com.calmefen.utility.LogCat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ChatTimeUtility {

    /**
     * Returns only the 12-hour clock time, so 14:05 becomes 02:05 PM in an English locale; the
     * full date and time are just logged.
     */
    public static String getMessageTime(long reportDate) {

        long currentTime = System.currentTimeMillis();
        Date date;

        long timeDiff = currentTime - reportDate;
        long timeMsecs = timeDiff / 60000L;
        int timeHr = (int) (timeMsecs / 60) / 60 / 60;

        date = new Date(reportDate);

        SimpleDateFormat form = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a");
        SimpleDateFormat form2 = new SimpleDateFormat("hh:mm a");

        LogCat.e(form.format(date));
        return form2.format(date);
    }

    /**
     * Returns Today, Yesterday, or MM-dd-yyyy for older days; a timestamp on a later day than
     * today yields an empty string.
     */
    public static String getMessageDate(long chatTimestamp) {

        Date dateOfChat1, currDate;

        currDate = getDate(System.currentTimeMillis());
        dateOfChat1 = getDate(chatTimestamp);

        if (dateOfChat1.compareTo(currDate) == 0) {
            return "Today";
        } else if (dateOfChat1.compareTo(currDate) == -1) {

            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.DATE, -1);

            if (getDate(cal.getTimeInMillis()).compareTo(dateOfChat1) == 0) {
                return "Yesterday";
            } else {

                SimpleDateFormat form = new SimpleDateFormat("MM-dd-yyyy");
                LogCat.e(form.format(dateOfChat1));
                return form.format(dateOfChat1);
            }
        }
        return "";

    }

    /**
     * Formatting then parsing drops the time of day, leaving local midnight of that date; null is
     * returned if parsing fails.
     */
    private static Date getDate(long chatTimestamp) {
        SimpleDateFormat form = new SimpleDateFormat("dd-MM-yyyy");
        try {
            return form.parse(form.format(
                    new Date(chatTimestamp)));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Gives the 24-hour form dd/MM/yyyy HH:mm, or xx if formatting throws.
     */
    public static String getChatTime(long t) {
        try {
            SimpleDateFormat simpl = new SimpleDateFormat("dd/MM/yyyy HH:mm");
            return simpl.format(new Date(t));
        } catch (Exception e) {
            return "xx";
        }
    }

    /**
     * Returns true when both timestamps fall on the same local calendar day.
     */
    public static boolean getDateDiff(long prevDate, long currentDate) {
         /* Dates to compare */
        Date date1 = getDate(prevDate);
        Date date2 = getDate(currentDate);

        LogCat.e("------------------------");

        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");

        LogCat.e("prev " + format.format(date1));
        LogCat.e("current " + format.format(date2));
        LogCat.e(date1.compareTo(date2) + " match ");
        LogCat.e("------------------------");

        return date1.compareTo(date2) == 0;

    }

    /**
     * Differences are in calendar units, not elapsed time: a moment late in the previous year
     * gives Last year even if only hours ago. Each finer field is reached only when the coarser
     * difference is below one, negative values included.
     */
    public static String getRecentChatTime(long time) {
        Calendar now = Calendar.getInstance();
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);

        String timeAgo = null;

        if (now.get(Calendar.YEAR) - cal.get(Calendar.YEAR) >= 2)                    // two or more years ago
            timeAgo = (now.get(Calendar.YEAR) - cal.get(Calendar.YEAR)) + " years ago";
        else if (now.get(Calendar.YEAR) - cal.get(Calendar.YEAR) >= 1)                // about a year ago
            timeAgo = "Last year";
        else if (now.get(Calendar.MONTH) - cal.get(Calendar.MONTH) > 1)
            timeAgo = (now.get(Calendar.MONTH) - cal.get(Calendar.MONTH)) + " months ago";
        else if (now.get(Calendar.MONTH) - cal.get(Calendar.MONTH) == 1)
            timeAgo = "Last month";
        else if (now.get(Calendar.WEEK_OF_MONTH) - cal.get(Calendar.WEEK_OF_MONTH) > 1)
            timeAgo = (now.get(Calendar.WEEK_OF_MONTH) - cal.get(Calendar.WEEK_OF_MONTH)) + " weeks ago";
        else if (now.get(Calendar.WEEK_OF_MONTH) - cal.get(Calendar.WEEK_OF_MONTH) == 1)
            timeAgo = "Last week";
        else if (now.get(Calendar.DAY_OF_MONTH) - cal.get(Calendar.DAY_OF_MONTH) > 1)
            timeAgo = (now.get(Calendar.DAY_OF_MONTH) - cal.get(Calendar.DAY_OF_MONTH)) + " days ago";
        else if (now.get(Calendar.DAY_OF_MONTH) - cal.get(Calendar.DAY_OF_MONTH) == 1)
            timeAgo = "Yesterday";
        else {
            // Same-day case by elapsed time: 3600 s is 1 hour, not above 1, but 60 minutes, so An
            // hour ago; 90 s gives 1 minutes ago; 3 s or less, or a future time, gives Just now.
            int diffInSeconds = (int) ((now.getTimeInMillis() - cal.getTimeInMillis()) / 1000);
            int diffInMinutes = diffInSeconds / 60;
            int diffInHours = diffInMinutes / 60;
            System.out.println("diff diffSeconds" + diffInSeconds);
            System.out.println("diff hours" + diffInHours);
            System.out.println("diff min" + diffInMinutes);

            if (diffInHours > 24)
                timeAgo = "Yesterday";
            else if (diffInHours > 1)
                timeAgo = diffInHours + " hours ago";
            else if (diffInMinutes > 59)
                timeAgo = "An hour ago";
            else if (diffInSeconds > 59) {
                timeAgo = diffInMinutes + " minutes ago";
            } else if (diffInSeconds > 3) {
                timeAgo = diffInSeconds + " seconds ago";
            } else {
                timeAgo = "Just now";
            }
        }
        return timeAgo;
    }
}
