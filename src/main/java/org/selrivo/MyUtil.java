/*
 * Small static helpers: a non-blank string check, dip-to-pixel rounding, and the local midnight
 * timestamp that the image URLs carry as their ts value.
 */
package org.selrivo;

import android.content.Context;

import java.util.Calendar;

public class MyUtil {

    public static boolean isValid(String str) {
        return str != null && str.trim().length() > 0;
    }

    public static int convertDipToPixels(Context context, float dips) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dips at density 2.75
        // gives 27.5 + 0.5 = 28.
        return (int) (dips * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The start of the current day in milliseconds: the same value all day long. */
    public static long getTodayTimestamp() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }
}
