/*
 * Holds seven case-insensitive patterns that are compiled once when the class loads. Two routines
 * find the first match of a given pattern whose start lies outside a set of excluded ranges, then
 * write a rewritten copy of the whole original text into the supplied builder. Each returns
 * whether a rewrite happened, and the builder is appended to only on success, so callers should
 * check the result before reading it.
 */
package app.text.markup;

import app.util.AppUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RegexMarker {
    // Regex patterns
    public static final Pattern pattern1 = Pattern.compile(AppUtils.decodeBase64Utf8(""), Pattern.CASE_INSENSITIVE);
    public static final Pattern pattern2 = Pattern.compile(AppUtils.decodeBase64Utf8(""), Pattern.CASE_INSENSITIVE);
    public static final Pattern pattern3 = Pattern.compile(AppUtils.decodeBase64Utf8(""), Pattern.CASE_INSENSITIVE);
    public static final Pattern pattern4 = Pattern.compile(AppUtils.decodeBase64Utf8(""), Pattern.CASE_INSENSITIVE);
    public static final Pattern pattern5 = Pattern.compile(AppUtils.decodeBase64Utf8(""), Pattern.CASE_INSENSITIVE);
    public static final Pattern pattern6 = Pattern.compile(AppUtils.decodeBase64Utf8(""), Pattern.CASE_INSENSITIVE);
    public static final Pattern pattern7 = Pattern.compile(AppUtils.decodeBase64Utf8(""), Pattern.CASE_INSENSITIVE);

    // Inserts the text after the first match that does not start inside one of the excluded ranges
    public static boolean insertAfterMatch(String original, StringBuilder sb, Pattern pattern, String htmlTag, int[][] revertedRanges) {
        Matcher matcher = pattern.matcher(original);
        int index = 0;
        // Each search resumes at the end of the previous match, so matches that overlap a rejected
        // one are never tried.
        while (matcher.find(index)) {
            int start = matcher.start();
            index = matcher.end();
            // A null range array means no match is excluded. Each range must have at least two
            // elements, or indexing throws.
            if (null != revertedRanges)
                for (int[] range : revertedRanges) {
                    // Ranges are inclusive at both ends, and only the match start is tested. With
                    // range {5,9}, a match starting at 5 or 9 is skipped, while one starting at 4
                    // that runs into the range is accepted.
                    if (start >= range[0] && start <= range[1]) {
                        start = -1;
                        break;
                    }
                }
            // The builder gets the text up to the match end, then the inserted text, then the
            // rest. For "ab XY cd" with match XY at 3..5 and tag T, the result is "ab XYT cd".
            if (start != -1)
                sb.append(original, 0, matcher.end()).append(htmlTag).append(original.substring(matcher.end()));
            else continue;
            return true;
        }
        // Returns false when there is no match or every match starts inside an excluded range, and
        // sb is left untouched.
        return false;
    }

    // Rewrites the first match outside the excluded ranges, placing the text and the match's first group before its last two characters are dropped
    public static boolean insertGroupedMatch(String original, StringBuilder sb, Pattern pattern, String htmlTag, int[][] revertedRanges) {
        Matcher matcher = pattern.matcher(original);
        int index = 0;
        while (matcher.find(index)) {
            int start = matcher.start();
            index = matcher.end();
            if (null != revertedRanges)
                for (int[] range : revertedRanges) {
                    if (start >= range[0] && start <= range[1]) {
                        start = -1;
                        break;
                    }
                }
            // The copy stops two characters before the match end, so the last two matched
            // characters are replaced by fixed strings around htmlTag and capture group 1. A match
            // ending at 10 copies indices 0 to 7. The pattern must define group 1, or group(1)
            // throws.
            if (start != -1)
                sb.append(original, 0, matcher.end() - 2).append(AppUtils.decodeBase64Utf8("")).append(htmlTag).append(AppUtils.decodeBase64Utf8("")).append(matcher.group(1)).append(AppUtils.decodeBase64Utf8("")).append(original.substring(matcher.end()));
            else continue;
            return true;
        }
        return false;
    }
}
