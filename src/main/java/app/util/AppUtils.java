/*
 * Static helpers used across the app: a network presence check, MD5 hex hashing and the request
 * signature built on it, phone-number validation, dp conversion, random colours, toasts and a
 * snackbar, main-thread and process-name lookups, clipboard copy, and count formatting with
 * Chinese units. Several of them read app-wide state through ZenbeZaApp.getInstance().
 * showSnackbar changes the decor view's system UI flags and resets them to 0 in two places: its
 * action handler and SnackbarDismissCallback.
 */
package app.util;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.app.ZenbeZaApp;

import app.config.AppConfig;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.Objects;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppUtils {
    public static boolean isNetworkConnected() {
        // Only checks that the system reports some active network, not that the network can
        // actually reach a server.
        return ((ConnectivityManager) ZenbeZaApp.getInstance().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
    }

    public static String md5(String text) {
        try {
            // Encodes with the platform default charset, so the hash of non-ASCII text depends on
            // that charset.
            byte[] btInput = text.getBytes();
            char[] str = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
            MessageDigest digest = MessageDigest.getInstance("md5");
            //获得密文
            byte[] md = digest.digest(btInput);
            //把密文转换成十六进制的字符串形式
            StringBuffer sb = new StringBuffer();
            for (byte aByte : md) {
                // Each digest byte becomes two uppercase hex digits, giving 32 characters. The
                // masks remove sign extension, e.g. byte -85 (0xAB) yields 'A' and then 'B'.
                sb.append(str[(aByte >> 4) & 0xf]);
                sb.append(str[aByte & 0xf]);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // Returns null when no MD5 provider exists; buildSign would then throw through
            // requireNonNull.
            return null;
        }
    }

    public static int randomColor() {
        Random rand = new Random();
        // Each channel is drawn from 0 to 149, so the colour is never brighter than rgb(149, 149,
        // 149).
        return Color.rgb(rand.nextInt(150), rand.nextInt(150), rand.nextInt(150));
    }

    public static int dp2px(float dpVal) {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel, e.g. density
        // 2.75 with 10dp gives 27.5 + 0.5, truncated to 28.
        return (int) (ZenbeZaApp.getInstance().getResources().getDisplayMetrics().density * dpVal + 0.5F);
    }

    public static boolean isPhoneNumber(String text) {
        if (!TextUtils.isEmpty(text)) {
            // The whole string must match: a leading 1, two prefix characters from fixed sets,
            // then exactly eight digits, eleven characters in all. Empty or null input returns
            // false without compiling the pattern.
            String phoneNumberStr = "^[1](([3|5|8][\\d])|([4][4,5,6,7,8,9])|([6][2,5,6,7])|([7][^9])|([9][1,8,9]))[\\d]{8}$";
            Pattern p = Pattern.compile(phoneNumberStr);
            Matcher m = p.matcher(text);
            return m.matches();
        }
        return false;
    }

    public static String buildSign(String source, String timestamp) {
        StringBuilder builder = new StringBuilder();
        builder.append(AppConfig.DEVICE);
        builder.append("2");
        builder.append("1");
        builder.append(timestamp);
        builder.append(AppConfig.VERSION);
        if (source.trim().contains("image/*")) {
            source = "";
        }
        return Objects.requireNonNull(AppUtils.md5(source.trim() + builder.toString().trim() + "SIGN_SALT_PLACEHOLDER")).toLowerCase();
    }

    public static void showToast(Application application, String content) {
        Toast.makeText(application, content, Toast.LENGTH_SHORT).show();
    }

    public static void showActivityToast(Activity activity, String content) {
        Toast.makeText(activity, content, Toast.LENGTH_SHORT).show();
    }


    public static void showSnackbar(final Activity activity, final String message) {
        NLog.e("showSnackMessage ："+message);

        // These system UI flags stay set until the action click or SnackbarDismissCallback resets
        // them to 0.
        activity.getWindow().getDecorView().setSystemUiVisibility(0x00000802);
        Snackbar snackbar = Snackbar.make(activity.getWindow().getDecorView(), message, Snackbar.LENGTH_SHORT);
        TextView tv = snackbar.getView().findViewById(R.id.snackbar_text);
        tv.setTextColor(ContextCompat.getColor(activity, android.R.color.white));

        snackbar.setAction("知道了", v -> {
            snackbar.dismiss();
            activity.getWindow().getDecorView().setSystemUiVisibility(0);
            }).show();

        snackbar.addCallback(new SnackbarDismissCallback(activity));
    }

    public static boolean isMainThread() {
        // Compares the current thread's looper with the main looper; a thread without a looper
        // gets null and so returns false.
        return Looper.getMainLooper() == Looper.myLooper();
    }

    public static String readProcessName(int pid) {
        String processName = null;
        String cmdPath = "/proc/" + pid + "/cmdline";
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(cmdPath));
            // cmdline holds the process arguments separated by NUL characters. trim strips the
            // trailing NULs because they sort below a space. The method returns null when the file
            // cannot be read.
            processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return processName;
    }

    public static void copyToClipboard(Context context, String text) {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("", text);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
    }

    public static String formatCount(double count) {
        String formatCount = "0";
        try {
            DecimalFormat df = new DecimalFormat("#.#");
            formatCount = df.format(count);
            // Large counts get a Chinese unit, e.g. 123456 / 10000 = 12.3456 gives "12.3万". Values
            // up to 10000 keep plain form with at most one decimal, so exactly 10000 prints
            // "10000".
            if (count > 100000000) {
                formatCount = df.format(count / 100000000) + "亿";
            } else if (count > 10000) {
                formatCount = df.format(count / 10000) + "万";
            }
        } catch (Exception e) {
            // Any formatting failure falls back to "0".
            formatCount = "0";
        }
        return formatCount;
    }

    public static <T> T cast(Object obj) {
        //noinspection unchecked
        return (T) obj;
    }
}
