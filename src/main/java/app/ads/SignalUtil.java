/*
 * Gathers unrelated static helpers with a few interface callbacks. For hosts, normalizeHost turns
 * a name into lowercase ASCII, or sends an IP literal through parseIpv6 and formats the parsed
 * bytes back to text. Offline signal storage uses two SQLite tables: one holds serialized signal
 * protos keyed by timestamp, and the other holds named integer statistics that queryStatistic
 * selects by a small int code. Per-type counters live in a key-value store reached through
 * readIntSetting and putIntSetting. parseKey turns a serialized AES-CMAC key into a key object
 * after checking its type URL, version and output prefix.
 */
package app.ads;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.ads.internal.client.zzdq;

import buffer.TextBuffer;
import config.ConfigFlags;
import flags.FlagRegistry;
import flags.FlagSupplier;
import app.io.MmkvStore;
import app.text.markup.RegexMarker;
import metrics.MetricType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import text.StringUtils;
import threading.ByteUtils;
import app.util.AppUtils;

import java.net.IDN;
import java.net.InetAddress;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/** Shared helpers: host parsing, offline signal storage and counters, key parsing. */
public class SignalUtil implements ResponseInfoProvider, ListenerCallback, ProtoKeyParser, FlagSupplier {
  public static final IndexedAction INDEXED_ACTION = new IndexedAction(0);
  /**
   * Each of these constants is a distinct SignalUtil instance, though the class has no instance
   * fields, so they behave alike.
   */
  public static final SignalUtil INSTANCE = new SignalUtil();
  public static final IndexedListener INDEXED_LISTENER = new IndexedListener(0);
  public static final SignalUtil KEY_PARSER = new SignalUtil();
  public static final IndexedTask INDEXED_TASK = new IndexedTask(3);
  public static final SignalUtil FLAG_SUPPLIER = new SignalUtil();
  public static final SignalUtil RESPONSE_INFO_PROVIDER = new SignalUtil();
  public static final SignalUtil LISTENER_CALLBACK = new SignalUtil();
  public static final String[] USER_PROPERTY_NAMES = {"firebase_last_notification", "first_open_time", "first_visit_time",
      "last_deep_link_referrer", "user_id", "last_advertising_id_reset", "first_open_after_install",
      "lifetime_user_engagement", "session_user_engagement", "non_personalized_ads", "ga_session_number",
      "ga_session_id", "last_gclid", "session_number", "session_id"};
  public static final String[] STRING_TABLE = {"", "", "", "", "", "", "", "", "", "",
      "", "", "", "", ""};
  public static final int[] STATE_LIST_DRAWABLE_ATTRS = {android.R.attr.dither, android.R.attr.visible,
      android.R.attr.variablePadding, android.R.attr.constantSize, android.R.attr.enterFadeDuration,
      android.R.attr.exitFadeDuration};
  public static final int[] STATE_LIST_ITEM_ATTRS = {android.R.attr.id, android.R.attr.drawable};
  public static final int[] TRANSITION_ATTRS = {android.R.attr.drawable, android.R.attr.toId, android.R.attr.fromId,
      android.R.attr.reversible};
  /**
   * Shared zero-length arrays that callers can reuse instead of allocating new ones.
   */
  public static final int[] EMPTY_INT_ARRAY = new int[0];
  public static final Object[] EMPTY_OBJECT_ARRAY = new Object[0];

  /**
   * First collects the spans of s2 that start at one marker and run to the next end marker, or to
   * the end of s2 if none follows. It then tries seven patterns in a fixed order to insert str,
   * stopping at the first that succeeds.
   */
  public static String replaceTokens(String s, String s2) {
    Pattern prefixPattern = RegexMarker.pattern2;
    String str = StringConcat.concat("", new StringBuilder(), s, "");
    // Throws NullPointerException at once when s2 is null.
    Intrinsics.checkNotNullParameter(s2, AppUtils.decode(""));
    ArrayList arrayList = new ArrayList();
    int length = s2.length();
    int i = 0;
    while (i < length) {
      int indexOf = s2.indexOf(AppUtils.decode(""), i);
      if (indexOf >= 0) {
        int indexOf2 = s2.indexOf(AppUtils.decode(""), indexOf);
        if (indexOf2 >= 0) {
          arrayList.add(new int[] {indexOf, indexOf2});
          // Scanning resumes just past the end marker, so the collected spans do not overlap.
          i = AppUtils.decode("").length() + indexOf2;
        } else {
          // An unterminated span extends to the end of s2 and ends the scan.
          arrayList.add(new int[] {indexOf, length});
          i = length;
        }
      } else {
        i = length;
      }
    }
    int[][] ranges = (int[][]) arrayList.toArray(new int[0][2]);
    // The capacity is only a starting size; the builder grows if the insertion needs more.
    StringBuilder sb = new StringBuilder(str.length() + s2.length() + 16);
    // Short-circuit evaluation means a later pattern runs only when every earlier one inserted
    // nothing. Each call receives the spans collected above.
    boolean inserted =
        RegexMarker.insertGroupedMatch(s2, sb, RegexMarker.pattern1, str, ranges)
            || RegexMarker.insertAfterMatch(s2, sb, RegexMarker.pattern2, str, ranges)
            || RegexMarker.insertGroupedMatch(s2, sb, RegexMarker.pattern3, str, ranges)
            || RegexMarker.insertAfterMatch(s2, sb, RegexMarker.pattern4, str, ranges)
            || RegexMarker.insertGroupedMatch(s2, sb, RegexMarker.pattern5, str, ranges)
            || RegexMarker.insertAfterMatch(s2, sb, RegexMarker.pattern6, str, ranges)
            || RegexMarker.insertAfterMatch(s2, sb, RegexMarker.pattern7, str, ranges);
    // When no pattern matched, the result comes from a separate two-argument helper instead of the
    // builder.
    return inserted ? sb.toString() : com.anythink.basead.ui.c_2.d(str, s2);
  }

  /**
   * Parses the address text in input from pos (inclusive) to limit (exclusive) into 16 bytes,
   * returning null for any malformed form. Bytes are filled two per hex group as b advances.
   * compress remembers where a compression marker was seen, so the tail can be shifted right at
   * the end.
   */
  public static final InetAddress parseIpv6(int pos, int limit, String input) {
    try {
      byte[] address = new byte[16];
      int b = 0;
      int compress = -1;
      int groupOffset = -1;
      while (pos < limit) {
        // A group that begins after all 16 bytes are filled means there are too many groups.
        if (b == 16) {
          return null;
        }
        int afterSeparator = pos + 2;
        // The marker check at pos covers two characters, so afterSeparator is the first position
        // after it.
        if (afterSeparator <= limit && StringUtils.regionMatches(input, pos, AppUtils.decode(""), false)) {
          // Only one compression marker is allowed; a second one makes the address invalid.
          if (compress != -1) {
            return null;
          }
          b += 2;
          compress = b;
          // A marker at the very end leaves no more groups, so the loop stops and the tail shift
          // below fills in the zeros.
          if (afterSeparator == limit) {
            break;
          }
          groupOffset = afterSeparator;
        } else {
          // Every group after the first must be preceded by the single separator or else start an
          // embedded IPv4 part; anything else returns null.
          if (b != 0) {
            if (!StringUtils.regionMatches(input, pos, AppUtils.decode(""), false)) {
              if (StringUtils.regionMatches(input, pos, AppUtils.decode(""), false)) {
                // Embedded IPv4 suffix written into the last four bytes.
                int addressOffset = b - 2;
                // The previous hex group was really the first IPv4 octet. Writing therefore
                // restarts two bytes back and rereads the text from that group's start, still held
                // in groupOffset.
                int ipv4Index = addressOffset;
                boolean valid;
                ipv4:
                while (true) {
                  invalid:
                  {
                    if (groupOffset < limit) {
                      if (ipv4Index != 16) {
                        if (ipv4Index != addressOffset) {
                          if (input.charAt(groupOffset) != '.') {
                            break invalid;
                          }
                          groupOffset++;
                        }
                        int octetEnd = groupOffset;
                        int octet = 0;
                        while (true) {
                          if (octetEnd < limit) {
                            char charAt = input.charAt(octetEnd);
                            if (Intrinsics.compare(charAt, 48) >= 0 && Intrinsics.compare(charAt, 57) <= 0) {
                              // Rejects an octet with a leading zero followed by more digits.
                              if (octet == 0 && groupOffset != octetEnd) {
                                break;
                              }
                              octet = octet * 10 + charAt - 48;
                              // An octet above 255 stops the parse and makes it invalid.
                              if (octet > 255) {
                                break;
                              }
                              octetEnd++;
                              continue;
                            }
                          }
                          // An empty octet, such as two dots in a row, is invalid.
                          if (octetEnd - groupOffset == 0) {
                            break;
                          }
                          address[ipv4Index] = (byte) octet;
                          ipv4Index++;
                          groupOffset = octetEnd;
                          continue ipv4;
                        }
                      }
                    } else if (ipv4Index == addressOffset + 4) {
                      valid = true;
                      break;
                    }
                  }
                  valid = false;
                  break;
                }
                if (!valid) {
                  return null;
                }
                // The net effect of rewinding two bytes and writing four is that b grows by two,
                // normally reaching 16.
                b += 2;
                break;
              }
              return null;
            }
            // Skips the single separator character.
            pos++;
          }
          groupOffset = pos;
        }
        // Reads up to the first non-hex character, adding four bits to the value per digit.
        pos = groupOffset;
        int value = 0;
        for (; pos < limit; pos++) {
          int digit = ByteUtils.hexValue(input.charAt(pos));
          if (digit == -1) {
            break;
          }
          value = (value << 4) + digit;
        }
        int groupLength = pos - groupOffset;
        // A group must hold one to four hex digits; five digits, for example, return null.
        if (groupLength == 0 || groupLength > 4) {
          return null;
        }
        int next = b + 1;
        // Stored big-endian: group 12ab gives the bytes 0x12 then 0xab.
        address[b] = (byte) ((value >>> 8) & 0xff);
        b = next + 1;
        address[next] = (byte) (value & 0xff);
      }
      // With fewer than 16 bytes and no compression marker, the address is too short.
      if (b != 16) {
        if (compress == -1) {
          return null;
        }
        // Moves the bytes written after the marker to the end and zeros the gap. For example,
        // compress 4 and b 8 copy bytes 4..7 to 12..15 and clear bytes 4..11.
        int count = b - compress;
        System.arraycopy(address, compress, address, 16 - count, count);
        Arrays.fill(address, compress, 16 - b + compress, (byte) 0);
      }
      return InetAddress.getByAddress(address);
    } catch (Throwable thrown) {
      // Rethrows any throwable unchanged, including the checked UnknownHostException that
      // getByAddress declares.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Returns a canonical host form, or null when the input is not acceptable.
   */
  public static final String normalizeHost(String host) {
    Intrinsics.checkNotNullParameter(host, AppUtils.decode(""));
    String separator = AppUtils.decode("");
    // A host containing the separator is treated as an IP literal; any other host goes through IDN
    // conversion.
    boolean isIpLiteral = StringUtils.contains(host, separator, false);
    String result = null;
    if (!isIpLiteral) {
      try {
        // IDN.toASCII throws IllegalArgumentException for an invalid name, and the catch below
        // turns that into null.
        String ascii = IDN.toASCII(host);
        Intrinsics.checkNotNullExpressionValue(ascii, AppUtils.decode(""));
        // Lowercasing with Locale.US keeps the result independent of the device locale.
        Locale locale = Locale.US;
        Intrinsics.checkNotNullExpressionValue(locale, AppUtils.decode(""));
        String lowerCase = ascii.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, AppUtils.decode(""));
        if (lowerCase.length() == 0) {
          return null;
        }
        int length = lowerCase.length();
        int i = 0;
        while (true) {
          if (i < length) {
            char charAt = lowerCase.charAt(i);
            // A control character, DEL, a code above DEL or a character from the forbidden set
            // makes the whole host invalid, and result stays null.
            if (Intrinsics.compare(charAt, 31) <= 0
                || Intrinsics.compare(charAt, 127) >= 0
                || StringUtils.indexOf(AppUtils.decode(""), charAt, 0, false, 6) != -1) {
              break;
            }
            i += 1;
          } else {
            return lowerCase;
          }
        }
        return result;
      } catch (IllegalArgumentException unused) {
        return null;
      }
    }
    InetAddress inetAddress;
    // A host wrapped in the delimiter pair is parsed without its first and last characters.
    if (StringUtils.startsWith(host, AppUtils.decode(""), false) && StringUtils.endsWith(host, AppUtils.decode(""))) {
      inetAddress = parseIpv6(1, host.length() - 1, host);
    } else {
      inetAddress = parseIpv6(0, host.length(), host);
    }
    if (inetAddress == null) {
      return null;
    }
    byte[] address = inetAddress.getAddress();
    // A 16-byte result is formatted again so that the text has a single canonical form.
    if (address.length == 16) {
      AppUtils.decode("");
      int longestRunLength = 0;
      int longestRunOffset = -1;
      int runEnd;
      // Scans 16-bit groups for runs of zero groups. A run must span at least two groups (four
      // bytes) to count, and when runs are equal in length the earlier one wins.
      for (int offset = 0; offset < address.length; offset = runEnd + 2) {
        runEnd = offset;
        while (runEnd < 16 && address[runEnd] == 0 && address[runEnd + 1] == 0) {
          runEnd += 2;
        }
        int runLength = runEnd - offset;
        if (runLength > longestRunLength && runLength >= 4) {
          longestRunOffset = offset;
          longestRunLength = runLength;
        }
      }
      TextBuffer textBuffer = new TextBuffer();
      int index = 0;
      while (index < address.length) {
        // The chosen run is written as one separator and skipped, and the next group adds its own
        // separator, giving two in a row. Example: 2001, 0db8, five zero groups, then 0001 has its
        // run at offset 4 with length 10, so writing jumps from index 4 to 14.
        if (index == longestRunOffset) {
          textBuffer.writeByte(58);
          index += longestRunLength;
          // A run that reaches the end gets a trailing separator, since no later group would write
          // one.
          if (index == 16) {
            textBuffer.writeByte(58);
          }
        } else {
          if (index > 0) {
            textBuffer.writeByte(58);
          }
          byte high = address[index];
          byte[] bytes = ByteUtils.EMPTY_BYTE_ARRAY;
          // Combines two bytes into one unsigned 16-bit group value; the & 0xff masks stop sign
          // extension.
          textBuffer.writeShort((high & 0xff) << 8 | address[index + 1] & 0xff);
          index += 2;
        }
      }
      return textBuffer.readString(textBuffer.size, Charsets.UTF_8);
    }
    // Only 16-byte or 4-byte addresses are expected; any other length is treated as impossible.
    if (address.length != 4) {
      throw new AssertionError(AppUtils.decode("") + host + "'");
    }
    // InetAddress.getByAddress returns a 4-byte Inet4Address for an IPv4-mapped address, so such
    // input is printed here in dotted form.
    return inetAddress.getHostAddress();
  }

  /**
   * Converts a serialized AES-CMAC key into a key object. It checks the type URL and version,
   * rebuilds the parameters from the key length, tag size and output prefix type, and wraps the
   * key bytes.
   */
  @Override
  public CryptoKey parseKey(SerializedKey serialized) throws GeneralSecurityException {
    ByteSequence typeUrlBytes = AesCmacSerialization.TYPE_URL_BYTES;
    // This check sits outside the try, so a wrong URL surfaces as IllegalArgumentException rather
    // than GeneralSecurityException.
    if (!serialized.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
      throw new IllegalArgumentException("Wrong type URL in call to AesCmacParameters.parseParameters");
    }
    try {
      AesCmacKeyProto proto = AesCmacKeyProto.parseFrom(serialized.value, ExtensionRegistry.EMPTY);
      if (proto.getVersion() != 0) {
        throw new GeneralSecurityException("Only version 0 keys are accepted");
      }
      AesCmacParamsBuilder paramsBuilder = new AesCmacParamsBuilder();
      // The key size is taken from the actual key byte length.
      paramsBuilder.setKeySize(proto.getKeyValue().size());
      paramsBuilder.setTagSize(proto.getParams().getTagSize());
      int outputPrefixType = serialized.outputPrefixType;
      // Ordinal 1 maps to TINK, 2 to LEGACY, 3 to NO_PREFIX and 4 to CRUNCHY; any other value
      // throws.
      int index = enums.Ordinals.ordinalOf(outputPrefixType);
      AesCmacVariant variant;
      if (index != 1) {
        if (index != 2) {
          if (index != 3) {
            if (index != 4) {
              throw new GeneralSecurityException(
                  "Unable to parse OutputPrefixType: " + OutputPrefixTypes.nameOf(outputPrefixType));
            }
            variant = AesCmacVariant.CRUNCHY;
          } else {
            variant = AesCmacVariant.NO_PREFIX;
          }
        } else {
          variant = AesCmacVariant.LEGACY;
        }
      } else {
        variant = AesCmacVariant.TINK;
      }
      paramsBuilder.variant = variant;
      AesCmacParams params = paramsBuilder.build();
      AesCmacKeyBuilder keyBuilder = new AesCmacKeyBuilder();
      keyBuilder.parameters = params;
      byte[] keyValue = proto.getKeyValue().toByteArray();
      keyBuilder.keyBytes = new TypedHolder(11, KeyBytes.copyOf(keyValue));
      // idRequirement is passed through unchanged from the serialized form.
      keyBuilder.idRequirement = serialized.idRequirement;
      return keyBuilder.build();
    } catch (MalformedDataException | IllegalArgumentException e) {
      throw new GeneralSecurityException("Parsing AesCmacKey failed");
    }
  }

  /**
   * Returns the current value of the flag held by the config singleton.
   */
  @Override
  public Object get() {
    List registered = FlagRegistry.registered;
    return ConfigFlags.INSTANCE.current().flagValue();
  }

  /**
   * Binary search over the first length entries, which must be in ascending order. It returns the
   * index of a match, or on a miss the bitwise complement of the insertion point. Example: values
   * 1, 3, 5 and key 4 end with low 2, so it returns -3.
   */
  public static int binarySearchInts(int length, int key, int[] values) {
    int high = length - 1;
    int low = 0;
    while (low <= high) {
      // The unsigned shift halves the sum correctly even if low + high overflows int.
      int mid = (low + high) >>> 1;
      int midValue = values[mid];
      if (midValue < key) {
        low = mid + 1;
      } else {
        if (midValue <= key) {
          return mid;
        }
        high = mid - 1;
      }
    }
    return ~low;
  }

  /**
   * The same search as binarySearchInts, over long values, with the same negative insertion-point
   * result on a miss.
   */
  public static int binarySearchLongs(long[] values, int length, long key) {
    int high = length - 1;
    int low = 0;
    while (low <= high) {
      int mid = (low + high) >>> 1;
      long midValue = values[mid];
      if (midValue < key) {
        low = mid + 1;
      } else {
        if (midValue <= key) {
          return mid;
        }
        high = mid - 1;
      }
    }
    return ~low;
  }

  /**
   * Reads an int from the key-value store. The result is unboxed, so the stored value must be an
   * Integer.
   */
  public static int readIntSetting(String key) {
    return (Integer) MmkvStore.get(0, key);
  }

  /**
   * Each of the four known metric types maps to its own key; any other type yields 0 without a
   * read.
   */
  public static int getTypeValue(MetricType type) {
    String str;
    if (MetricType.FIRST == type) {
      str = "";
    } else if (MetricType.SECOND == type) {
      str = "";
    } else if (MetricType.THIRD == type) {
      str = "";
    } else if (MetricType.FOURTH == type) {
      str = "";
    } else {
      return 0;
    }
    return readIntSetting(AppUtils.decode(str));
  }

  /**
   * Writes 0 under the type's key; an unknown type leaves the store untouched.
   */
  public static void resetTypeValue(MetricType type) {
    String str;
    if (MetricType.FIRST == type) {
      str = "";
    } else if (MetricType.SECOND == type) {
      str = "";
    } else if (MetricType.THIRD == type) {
      str = "";
    } else if (MetricType.FOURTH == type) {
      str = "";
    } else {
      return;
    }
    putIntSetting(0, AppUtils.decode(str));
  }

  /**
   * A shared counter is bumped on every call. Types 0, 1 and 6 also bump their own counter, and
   * any other type stops after the shared one.
   */
  public static void incrementCounters(int type) {
    putIntSetting(
        readIntSetting(AppUtils.decode("")) + 1,
        AppUtils.decode(""));
    String str;
    if (type == 0) {
      str = "";
    } else if (1 == type) {
      str = "";
    } else if (6 == type) {
      str = "";
    } else {
      return;
    }
    putIntSetting(readIntSetting(AppUtils.decode(str)) + 1, AppUtils.decode(str));
  }

  /**
   * The arguments come in the order value, then key.
   */
  public static void putIntSetting(int value, String key) {
    MmkvStore.put(value, key);
  }

  /**
   * Code 2 is the last-success timestamp, a long read by readLastSuccessTime, so it is not read as
   * an int here. Only the first matching row is read, no row gives 0, and the cursor is closed
   * before returning.
   */
  public static int readStatisticInt(SQLiteDatabase database, int statistic) {
    if (statistic == 2) {
      return 0;
    }
    Cursor queryStatistic = queryStatistic(database, statistic);
    int value = 0;
    if (queryStatistic.getCount() > 0) {
      queryStatistic.moveToNext();
      value = queryStatistic.getInt(queryStatistic.getColumnIndexOrThrow("value"));
    }
    queryStatistic.close();
    return value;
  }

  /**
   * Returns 0 when no timestamp row exists.
   */
  public static long readLastSuccessTime(SQLiteDatabase database) {
    Cursor queryStatistic = queryStatistic(database, 2);
    long time = 0;
    if (queryStatistic.getCount() > 0) {
      queryStatistic.moveToNext();
      time = queryStatistic.getLong(queryStatistic.getColumnIndexOrThrow("value"));
    }
    queryStatistic.close();
    return time;
  }

  /**
   * Reads every stored signal with no ordering clause. A row that fails to parse is logged and
   * skipped, so the list can be shorter than the table.
   */
  public static ArrayList readOfflineSignals(SQLiteDatabase database) {
    ArrayList arrayList = new ArrayList();
    Cursor query = database.query("offline_signal_contents", new String[] {"serialized_proto_data"}, null, null, null, null, null);
    while (query.moveToNext()) {
      byte[] blob = query.getBlob(query.getColumnIndexOrThrow("serialized_proto_data"));
      try {
        arrayList.add(SignalProto.parseFrom(blob));
      } catch (MalformedDataException e) {
        AdLogger.logError("Unable to deserialize proto from offline signals database:");
        AdLogger.logError(e.getMessage());
      }
    }
    query.close();
    return arrayList;
  }

  /**
   * Upsert keyed by timestamp: the row for that timestamp is overwritten, and a new row is
   * inserted only when no row was updated.
   */
  public static void saveOfflineSignal(SQLiteDatabase database, long timestamp, byte[] data) {
    ContentValues contentValues = new ContentValues();
    contentValues.put("timestamp", Long.valueOf(timestamp));
    contentValues.put("serialized_proto_data", data);
    if (database.update("offline_signal_contents", contentValues, "timestamp = ?", new String[] {String.valueOf(timestamp)}) == 0) {
      database.insert("offline_signal_contents", null, contentValues);
    }
  }

  /**
   * completed=false adds one to total_requests. completed=true adds one to completed_requests and,
   * when succeeded is false, one to failed_requests as well. Only constant names are formatted
   * into the SQL.
   */
  public static void incrementRequestStats(SQLiteDatabase database, boolean succeeded, boolean completed) {
    String str;
    if (completed) {
      database.execSQL(
          String.format(
              "UPDATE offline_signal_statistics SET value = value+1 WHERE statistic_name = '%s'",
              "completed_requests"));
      if (succeeded) {
        return;
      }
      str = String.format(
          "UPDATE offline_signal_statistics SET value = value+1 WHERE statistic_name = '%s'",
          "failed_requests");
    } else {
      str = String.format(
          "UPDATE offline_signal_statistics SET value = value+1 WHERE statistic_name = '%s'",
          "total_requests");
    }
    database.execSQL(str);
  }

  /**
   * Maps a statistic code to its row name: 0 is failed, 1 is total, 2 is last success time, and
   * any other value is completed.
   */
  public static Cursor queryStatistic(SQLiteDatabase database, int statistic) {
    String[] columns = {"value"};
    String[] selectionArgs = new String[1];
    if (statistic != 0) {
      if (statistic == 1) {
        selectionArgs[0] = "total_requests";
      } else if (statistic != 2) {
        selectionArgs[0] = "completed_requests";
      } else {
        selectionArgs[0] = "last_successful_request_time";
      }
    } else {
      selectionArgs[0] = "failed_requests";
    }
    return database.query("offline_signal_statistics", columns, "statistic_name = ?", selectionArgs, null, null, null);
  }

  /**
   * Adds a named statistic row that starts at 0.
   */
  public static void insertStatistic(SQLiteDatabase database, String name) {
    ContentValues contentValues = new ContentValues();
    contentValues.put("statistic_name", name);
    contentValues.put("value", Integer.valueOf(0));
    database.insert("offline_signal_statistics", null, contentValues);
  }

  /**
   * Sets an existing statistic row back to 0; a name with no row changes nothing.
   */
  public static void resetStatistic(SQLiteDatabase database, String name) {
    ContentValues contentValues = new ContentValues();
    contentValues.put("value", Integer.valueOf(0));
    database.update("offline_signal_statistics", contentValues, "statistic_name = ?", new String[] {name});
  }

  /**
   * Always returns null, so callers get no response info from this provider.
   */
  @Override
  public zzdq getResponseInfo() {
    return null;
  }

  /**
   * The listener must be an AdLifecycleListener, or the cast fails.
   */
  @Override
  public void invoke(Object listener) {
    ((AdLifecycleListener) listener).onAdEvent();
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Type erasure makes this cast unchecked, so the original throwable leaves unwrapped. The
    // RuntimeException return type only lets callers write throw.
    throw (T) thrown;
  }
}
