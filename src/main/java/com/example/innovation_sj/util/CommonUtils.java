/*
 * Static helpers for input checks, date arithmetic, pixel conversion, package version lookup and
 * uri-to-path resolution; each method stands alone and none keeps state between calls.
 */
package com.example.innovation_sj.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 通用工具：校验、日期、尺寸、版本与文件路径。
 */
public class CommonUtils {

    /** 11 位手机号，以 1 开头，第二位 3-9。 */
    public static boolean isPhone(String phone) {
        // matches() must cover the whole string, so spaces, separators or a country prefix make it
        // fail, as does a second digit of 0 to 2.
        return !TextUtils.isEmpty(phone) && phone.matches("^1[3-9]\\d{9}$");
    }

    /** 密码 6-16 位，须同时包含字母和数字，只允许字母和数字。 */
    public static boolean checkPswValidity(String psw) {
        // The two lookaheads need at least one digit and one letter anywhere: "abc123" passes,
        // "abcdef" fails for lacking a digit and "abc_123" fails on the underscore.
        return !TextUtils.isEmpty(psw) && psw.matches("^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{6,16}$");
    }

    /**
     * Compares two "yyyy-MM-dd" dates: 0 when equal (or either cannot be parsed), 1 when the first
     * is earlier, 2 when the first is later.
     */
    public static int compareDate(String date1, String date2) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            // parse reads from the start and may ignore trailing text, so a value with a time
            // after the date still compares by its date; the NullPointerException branch covers a
            // null argument.
            long d1 = format.parse(date1).getTime();
            long d2 = format.parse(date2).getTime();
            return d1 == d2 ? 0 : (d1 < d2 ? 1 : 2);
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    public static Date addOneYearToDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.add keeps the day valid, so a 29 February start lands on 28 February in a
        // non-leap year; the default time zone is used.
        calendar.add(Calendar.YEAR, 1);
        return calendar.getTime();
    }

    /** Upload token for a timestamp: the MD5 hex of the timestamp text. */
    public static String getToken(String timestamp) {
        try {
            // Any failure in the hash helper yields an empty token instead of an exception.
            return MD5.getMD5(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    public static int dpToPx(int dp) {
        // System resources give the screen density without a context; adding 0.5 before truncating
        // rounds positive results, e.g. 5 dp at density 2.75 is 13.75 + 0.5, giving 14.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, int sp) {
        // scaledDensity includes the user's font size setting, so the same sp gives more pixels
        // when that setting is larger.
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** File path of a file:, content: or scheme-less uri; null when it cannot be resolved. */
    public static String getRealFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        // A uri without a scheme is treated like a file uri and its path returned as is.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        String path = null;
        // Content uris are resolved through the media DATA column; any other scheme, an empty
        // cursor or a missing column leaves path null.
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        path = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return path;
    }

    public static String getVerName(Context context) {
        try {
            // A failed lookup of the app's own package returns "" here and 0 in getVersionCode.
            return getPackageInfo(context).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static int getVersionCode(Context context) {
        try {
            return getPackageInfo(context).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    private static PackageInfo getPackageInfo(Context context) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    }

    /** The part before the decimal point, e.g. "12.0" gives "12" and "250.56" gives "250". */
    public static String splitAtDot(String value) {
        // null gives "", a value without a dot comes back unchanged and ".5" gives "".
        if (value == null) {
            return "";
        }
        int dot = value.indexOf('.');
        return dot < 0 ? value : value.substring(0, dot);
    }

    /** A non-negative number with at most two decimals, e.g. "3", "3." and "3.25". */
    public static boolean isOnlyPointNumber(String number) {
        // A leading dot (".5"), a sign ("-1") or a third decimal ("3.255") each fail the pattern.
        return number != null && number.matches("^\\d+(\\.\\d{0,2})?$");
    }

    /**
     * Stored content to HTML for Html.fromHtml: escaped markup (&amp;lt;p&amp;gt; ...) is turned back into
     * tags and plain line breaks become &lt;br&gt;.
     */
    public static String strToHtmlStr(String str) {
        if (str == null) {
            return "";
        }
        // &amp; is decoded last so doubly escaped text loses only one level: "&amp;lt;" becomes
        // "&lt;" and shows as a literal <; \r\n is replaced before \n so a CRLF gives one <br>
        // rather than a stray \r.
        return str.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                .replace("&#39;", "'").replace("&amp;", "&")
                .replace("\r\n", "<br>").replace("\n", "<br>");
    }

    public static boolean deleteFile(String path) {
        File file = new File(path);
        // Only a regular file is removed; a directory or a missing path gives false.
        return file.isFile() && file.delete();
    }
}
