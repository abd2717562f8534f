/*
 * Compares two dotted version strings part by part as numbers and returns 1, -1 or 0.
 */
package app.util;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VersionComparator {

    public static int compareVersion(String verA, String verB) {
        // Empty input gives 0, and so does either string lacking at least three leading
        // dot-separated numbers.
        if (TextUtils.isEmpty(verA) || TextUtils.isEmpty(verB)) {
            return 0;
        }
        Pattern pattern = Pattern.compile("^\\d+\\.\\d+\\.\\d+(\\.\\d+)*");
        Matcher matcherA = pattern.matcher(verA);
        Matcher matcherB = pattern.matcher(verB);
        if (matcherA.find() && matcherB.find()) {
            if (verA.equals(verB)) {
                return 0;
            } else {
                // Only the matched numeric prefix is compared, e.g. "1.2.3-beta" is read as 1.2.3.
                String[] aVers = matcherA.group().split("\\.");
                String[] bVers = matcherB.group().split("\\.");
                int maxLen = Math.min(aVers.length, bVers.length);
                int diff = 0, i = 0;

                while (i < maxLen) {
                    // Parts are compared pairwise as integers, e.g. "1.10.0" against "1.9.0" gives
                    // 10 - 9 and returns 1. A part too large for an int throws.
                    diff = Integer.parseInt(aVers[i]) - Integer.parseInt(bVers[i]);
                    if (diff != 0) break;
                    ++i;
                }
                if (diff == 0) {
                    for (int j = i; j < aVers.length; j++) {
                        if (Integer.parseInt(aVers[j]) > 0) return 1;
                    }
                    for (int k = i; k < bVers.length; k++) {
                        if (Integer.parseInt(bVers[k]) > 0) return -1;
                    }
                    return 0;
                } else {
                    return diff > 0 ? 1 : -1;
                }
            }
        } else {
            return 0;
        }
    }
}
