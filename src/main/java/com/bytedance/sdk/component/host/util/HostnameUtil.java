/*
 * Normalizes host strings and provides small string and array scanning helpers. canonicalizeHost
 * chooses a path: an input containing a decoded marker goes to decodeIpv6, which writes a 16-byte
 * address group by group. Embedded dotted-decimal parts go through parseIpv4Address, and
 * inet6AddressToAscii re-renders the result in compressed form. Other inputs go through IDN to
 * lower-case ASCII and are checked by containsInvalidHostnameAsciiCodes. The remaining static
 * helpers take an input plus a [pos, limit) range and return offsets, or check ranges,
 * independently of that path.
 */
package com.bytedance.sdk.component.host.util;

import app.ads.StringConcat;

import app.util.AppUtils;

import java.net.IDN;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Locale;

public final class HostnameUtil {
    public static final Charset charset = Charset.forName(AppUtils.decodeBase64Utf8(""));

    public static String canonicalizeHost(String input) {
        // When the input is wrapped in the decoded delimiters, the first and last characters are
        // excluded from the parse range; otherwise the whole string is parsed.
        if (input.contains(AppUtils.decodeBase64Utf8(""))) {
            InetAddress address = (input.startsWith(AppUtils.decodeBase64Utf8("")) && input.endsWith(AppUtils.decodeBase64Utf8("")))
                    ? decodeIpv6(input, 1, input.length() - 1)
                    : decodeIpv6(input, 0, input.length());
            if (address == null) {
                return null;
            }

            byte[] addressBytes = address.getAddress();
            // The address is rendered from the raw bytes rather than from InetAddress text, so the
            // output always takes the compressed form below; any other byte length ends in
            // AssertionError rather than null.
            if (addressBytes.length == 16) {
                return inet6AddressToAscii(addressBytes);
            }
            throw new AssertionError(StringConcat.concat("", new StringBuilder(), input, ""));
        }

        try {
            // IDN.toASCII throws IllegalArgumentException for labels it cannot convert, which the
            // catch turns into null. Locale.US keeps lower-casing independent of the device
            // locale.
            String result = IDN.toASCII(input).toLowerCase(Locale.US);
            if (result.isEmpty() || containsInvalidHostnameAsciiCodes(result)) {
                return null;
            } else {
                return result;
            }
        } catch (IllegalArgumentException ex) {
            return null;
        }
    }

    /**
     * Fills address left to right, with b as the next byte to write. compress records the byte
     * index just after the two-character compression marker, and groupOffset is where the current
     * group's text starts. Example "1::2": group 1 fills bytes 0-1, the marker moves b to 4 and
     * sets compress=4, and group 2 fills bytes 4-5. At the end, bytes 4-5 move to 14-15 and bytes
     * 4-13 are zeroed, which gives groups 1,0,0,0,0,0,0,2.
     */
    private static InetAddress decodeIpv6(String input, int i, int limit) {
        byte[] address = new byte[16];
        int b = 0;
        int compress = -1;
        int groupOffset = -1;

        while (true) {
            if (i >= limit) {
                // Fewer than 16 bytes are only valid if a compression marker accounted for the
                // missing groups.
                if (b != 16) {
                    if (compress == -1) {
                        return null;
                    }
                    // Move the groups after "::" to the end and zero-fill the gap
                    int compressLength = b - compress;
                    System.arraycopy(address, compress, address, 16 - compressLength, compressLength);
                    Arrays.fill(address, compress, 16 - b + compress, (byte) 0);
                }

                try {
                    return InetAddress.getByAddress(address);
                } catch (UnknownHostException e) {
                    // getByAddress only throws for an illegal array length, and this array is
                    // always 16 bytes long.
                    throw new AssertionError();
                }
            }

            // All eight groups are already written but input remains, so there are too many
            // groups.
            if (b == address.length) {
                return null;
            }

            if (i + 2 <= limit && input.regionMatches(i, AppUtils.decodeBase64Utf8(""), 0, 2)) {
                // A second compression marker is rejected because the gap length would be
                // ambiguous.
                if (compress != -1) {
                    return null;
                }

                // The marker itself reserves one zero group, so b advances by 2 before compress is
                // recorded.
                b += 2;
                compress = b;
                i += 2;
                // A marker at the very end, as in "1::", leaves the loop and goes to the same
                // gap-filling step below.
                if (i == limit) {
                    break;
                }

                groupOffset = i;
            } else {
                // Only the first group, or a group right after the marker, is read without a
                // leading one-character separator.
                if (b != 0) {
                    if (input.regionMatches(i, AppUtils.decodeBase64Utf8(""), 0, 1)) {
                        ++i;
                        groupOffset = i;
                    } else if (!input.regionMatches(i, AppUtils.decodeBase64Utf8(""), 0, 1)) {
                        return null;
                    } else {
                        // Embedded IPv4 address replaces the last parsed group
                        if (!parseIpv4Address(input, groupOffset, limit, address, b - 2)) {
                            return null;
                        }

                        b += 2;
                        break;
                    }
                }

                groupOffset = i;
            }

            i = groupOffset;

            int groupValue;
            // Consumes hex digits until the first non-hex character or the limit, building the
            // group value big-endian, 4 bits per digit.
            for (groupValue = 0; i < limit; ++i) {
                int hexDigit = hexDigitToInt(input.charAt(i));
                if (hexDigit == -1) {
                    break;
                }
                groupValue = (groupValue << 4) + hexDigit;
            }

            int groupLength = i - groupOffset;
            // A group must have 1 to 4 hex digits, so "12345" is rejected and a group value never
            // exceeds 0xFFFF.
            if (groupLength == 0 || groupLength > 4) {
                return null;
            }

            // Each group is stored as two bytes, high byte first.
            address[b++] = (byte) (groupValue >>> 8 & 255);
            address[b++] = (byte) (groupValue & 255);
        }

        if (b != 16) {
            if (compress == -1) {
                return null;
            }
            System.arraycopy(address, compress, address, 16 - (b - compress), b - compress);
            Arrays.fill(address, compress, 16 - b + compress, (byte) 0);
        }
        try {
            return InetAddress.getByAddress(address);
        } catch (UnknownHostException e) {
            throw new AssertionError();
        }
    }

    public static int hexDigitToInt(char c) {
        // Offsets 48, 97 and 65 are the codes of '0', 'a' and 'A'; for example 'c' (99) gives 99 -
        // 97 + 10 = 12, and any non-hex character gives -1.
        if (c >= '0' && c <= '9') {
            return c - 48;
        } else if (c >= 'a' && c <= 'f') {
            return c - 97 + 10;
        } else {
            return c >= 'A' && c <= 'F' ? c - 65 + 10 : -1;
        }
    }

    private static boolean parseIpv4Address(String input, int pos, int limit, byte[] address, int addressOffset) {
        int b = addressOffset;

        int value;
        for (; pos < limit; pos = value) {
            // Stops before writing past the end of the array when the text has more octets than
            // fit.
            if (b == address.length) {
                return false;
            }

            if (b != addressOffset) {
                if (input.charAt(pos) != '.') {
                    return false;
                }
                ++pos;
            }

            value = 0;

            int groupOffset;
            for (groupOffset = pos; groupOffset < limit; ++groupOffset) {
                char c = input.charAt(groupOffset);
                if (c < '0' || c > '9') {
                    break;
                }
                // A digit after a leading zero is rejected, so "0" passes but "01" and "00" fail.
                if (value == 0 && pos != groupOffset) {
                    return false;
                }

                value = value * 10 + c - '0';
                if (value > 255) {
                    return false;
                }
            }

            if (groupOffset - pos == 0) {
                return false;
            }

            address[b++] = (byte) value;
            // value is reused to carry the end of this octet into the loop update, which makes it
            // the next pos.
            value = groupOffset;
        }

        // Fewer than four octets, as in "1.2.3", fail this check.
        if (b != addressOffset + 4) {
            return false;
        } else {
            return true;
        }
    }

    private static String inet6AddressToAscii(byte[] address) {
        int longestRunOffset = -1;
        int longestRunLength = 0;

        int i;
        // Looks for the longest run of all-zero groups. A run needs at least 4 bytes (two groups),
        // and the strict comparison keeps the first of equally long runs. The inner loop checks i
        // < 16 before reading address[i + 1].
        for (i = 0; i < address.length; i += 2) {
            int currentRunOffset = i;
            for (; i < 16 && address[i] == 0 && address[i + 1] == 0; i += 2) {
            }

            int currentRunLength = i - currentRunOffset;
            if (currentRunLength > longestRunLength && currentRunLength >= 4) {
                longestRunOffset = currentRunOffset;
                longestRunLength = currentRunLength;
            }
        }

        Buffer result = new Buffer();
        i = 0;

        while (i < address.length) {
            // The zero run is replaced by one separator byte, and the next group adds its own
            // leading separator, giving a doubled separator. A run that reaches byte 16 has no
            // following group, so a second separator is written here. Example 1:0:0:0:0:0:0:2 has
            // a run at offset 2, length 12, and renders as 1::2.
            if (i == longestRunOffset) {
                result.writeByte((int) 58);
                i += longestRunLength;
                if (i == 16) {
                    result.writeByte((int) 58);
                }
            } else {
                if (i > 0) {
                    result.writeByte((int) 58);
                }

                // Rebuilds the 16-bit group from two bytes, masking each with 255 so negative
                // bytes do not sign-extend.
                int group = (address[i] & 255) << 8 | address[i + 1] & 255;
                result.writeNumber((long) group);
                i += 2;
            }
        }

        return result.readString();
    }

    private static boolean containsInvalidHostnameAsciiCodes(String hostnameAscii) {
        for (int i = 0; i < hostnameAscii.length(); ++i) {
            char c = hostnameAscii.charAt(i);
            // Control characters up to 31 and anything from 127 upward make the name invalid, as
            // do characters in the decoded set below.
            if (c <= 31 || c >= 127) {
                return true;
            }
            if (AppUtils.decodeBase64Utf8("").indexOf(c) != -1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first index in [pos, limit) that is not tab, newline, form feed, carriage return
     * or space, or limit if all are; for "  ab " with pos 0 and limit 5 this is 2.
     */
    public static int skipLeadingAsciiWhitespace(String input, int pos, int limit) {
        for (int i = pos; i < limit; ++i) {
            switch (input.charAt(i)) {
                case '\t':
                case '\n':
                case '\f':
                case '\r':
                case ' ':
                    break;
                default:
                    return i;
            }
        }
        return limit;
    }

    /**
     * Scans backwards and returns one past the last non-whitespace character, or pos if the range
     * is all whitespace; for "  ab " with pos 0 and limit 5 this is 4.
     */
    public static int skipTrailingAsciiWhitespace(String input, int pos, int limit) {
        for (int i = limit - 1; i >= pos; --i) {
            switch (input.charAt(i)) {
                case '\t':
                case '\n':
                case '\f':
                case '\r':
                case ' ':
                    break;
                default:
                    return i + 1;
            }
        }
        return pos;
    }

    /**
     * Returns limit rather than -1 when the delimiter does not occur, so the result can be used
     * directly as a range end.
     */
    public static int delimiterOffset(String input, int pos, int limit, char delimiter) {
        for (int i = pos; i < limit; ++i) {
            if (input.charAt(i) == delimiter) {
                return i;
            }
        }
        return limit;
    }

    /**
     * Treats every character of delimiter as a possible stop and returns the first match or limit.
     */
    public static int delimiterOffsetAny(String input, int pos, int limit, String delimiter) {
        for (int i = pos; i < limit; ++i) {
            if (delimiter.indexOf(input.charAt(i)) != -1) {
                return i;
            }
        }
        return limit;
    }

    public static void checkOffsetAndCount(long arrayLength, long offset, long count) {
        // OR-ing offset and count is negative if either is negative, and comparing arrayLength -
        // offset with count avoids the overflow that offset + count could cause.
        if ((offset | count) < 0L || offset > arrayLength || arrayLength - offset < count) {
            throw new ArrayIndexOutOfBoundsException();
        }
    }

    public static boolean arrayRangeEquals(
            byte[] a,
            int aOffset,
            byte[] b,
            int bOffset,
            int byteCount) {
        // No bounds are checked, so callers must ensure both ranges fit or an
        // ArrayIndexOutOfBoundsException results.
        for (int i = 0; i < byteCount; i++) {
            if (a[i + aOffset] != b[i + bOffset]) {
                return false;
            }
        }
        return true;
    }
}
