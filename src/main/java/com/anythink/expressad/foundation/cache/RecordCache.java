/*
 * Keeps campaign records in memory in seven static buckets, each mapping a record key to a list of
 * CacheEntry id/value pairs. addCappedEntry resolves a bucket from a category key through
 * bucketFor and appends to the list for the record key, keeping at most 20 entries per list.
 * findBucket and getEntriesJson work the other way: they scan the buckets from first to seventh
 * for the first one that already holds a record key. Every map is a public static HashMap, so all
 * callers share and can change the same state.
 */
package com.anythink.expressad.foundation.cache;

import android.text.TextUtils;

import app.util.AppUtils;
import com.anythink.expressad.foundation.store.entry.CacheEntry;
import com.anythink.expressad.foundation.model.CampaignInfo;
import com.anythink.expressad.foundation.util2.AdLog;
import com.anythink.expressad.foundation.util2.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class RecordCache {
	public final static String keyFirst = AppUtils.decodeBase64Utf8("");
	public final static String keySecond = AppUtils.decodeBase64Utf8("");
	public final static String keyThird = AppUtils.decodeBase64Utf8("");
	public final static String keyFourth = AppUtils.decodeBase64Utf8("");
	public final static String keyFifth = AppUtils.decodeBase64Utf8("");
	public final static String keySixth = AppUtils.decodeBase64Utf8("");
	public final static String keySeventh = AppUtils.decodeBase64Utf8("");
	public static Map<String, Long> timestamps = new HashMap();
	/**
	 * 缓存条目的map
	 * */
	public static Map<String, List<CacheEntry>> defaultEntries = new HashMap();
	/**
	 * Each bucket matches one of the key constants above. Searches run in this order, so a record
	 * key present in several buckets resolves to the earliest.
	 */
	public static Map<String, List<CacheEntry>> firstEntries = new HashMap();
	public static Map<String, List<CacheEntry>> secondEntries = new HashMap();
	public static Map<String, List<CacheEntry>> thirdEntries = new HashMap();
	public static Map<String, List<CacheEntry>> fourthEntries = new HashMap();
	public static Map<String, List<CacheEntry>> fifthEntries = new HashMap();
	public static Map<String, List<CacheEntry>> sixthEntries = new HashMap();
	public static Map<String, List<CacheEntry>> seventhEntries = new HashMap();
	private static final String logTag = "";

	// Util method to clear all of the loaded cache records.
	private static void clearAll(Map... args) {
		// Null maps in the arguments are skipped. A Throwable while clearing is logged and stops
		// the loop, so maps after it stay filled.
		try {

			for (Map map : args) {
				if (map != null) {
					map.clear();
				}
			}

		} catch (Throwable e) {
			AdLog.logInfoWithError(logTag, e.getMessage(), e);
		}
	}

	/**
	 * 根据不同的key, 返回相应的缓存条目
	 */
	private static Map<String, List<CacheEntry>> bucketFor(String key) {
		// Compares the category key with the seven constants in order and returns the first
		// matching bucket, or null when none match. A null key throws NullPointerException,
		// because equals is called on it.
		Map<String, List<CacheEntry>> bucket = null;
		if (key.equals(RecordCache.keyFirst)) {
			bucket = firstEntries;
		} else if (key.equals(RecordCache.keySecond)) {
			bucket = secondEntries;
		} else if (key.equals(RecordCache.keyThird)) {
			bucket = thirdEntries;
		} else if (key.equals(RecordCache.keyFourth)) {
			bucket = fourthEntries;
		} else if (key.equals(RecordCache.keyFifth)) {
			bucket = fifthEntries;
		} else if (key.equals(RecordCache.keySixth)) {
			bucket = sixthEntries;
		} else if (key.equals(RecordCache.keySeventh)) {
			bucket = seventhEntries;
		}
		return bucket;
	}

	/**
	 * Appends with no size limit, unlike addCappedEntry. Campaigns with an empty record id are
	 * ignored, and if the key maps to a null list the entry is dropped.
	 */
	private static void addEntry(String key, CampaignInfo campaign,
			String firstKey) {
		Map<String, List<CacheEntry>> entries = bucketFor(firstKey);
		if (campaign != null && entries != null) {
			try {
				if (!TextUtils.isEmpty(campaign.getRecordId())) {
					CacheEntry entry = new CacheEntry(campaign.getRecordId(),
							campaign.getRecordValue());

					if (entries.containsKey(key)) {
						List<CacheEntry> list = entries.get(key);
						if (list != null) {
							list.add(entry);
						}
					} else {
						List<CacheEntry> list = new ArrayList();
						list.add(entry);
						entries.put(key, list);
					}
				}
			} catch (Throwable e) {
				AdLog.logInfoWithError(logTag, e.getMessage(), e);
			}
		}
	}

	/**
	 * Returns the first bucket, in first-to-seventh order, that already contains the record key,
	 * or null if none does.
	 */
	private static Map<String, List<CacheEntry>> findBucket(String parameter) {
		if (firstEntries.containsKey(parameter)) {
			return firstEntries;
		}
		if (secondEntries.containsKey(parameter)) {
			return secondEntries;
		}
		if (thirdEntries.containsKey(parameter)) {
			return thirdEntries;
		}
		if (fourthEntries.containsKey(parameter)) {
			return fourthEntries;
		}
		if (fifthEntries.containsKey(parameter)) {
			return fifthEntries;
		}
		if (sixthEntries.containsKey(parameter)) {
			return sixthEntries;
		}
		if (seventhEntries.containsKey(parameter)) {
			return seventhEntries;
		}
		return null;
	}

	/**
	 * 插入一条缓存条目
	 * */
	public static void addCappedEntry(String key, CampaignInfo campaign,
			String firstKey) {
		// firstKey picks the bucket and key picks the list inside it. This call sits outside the
		// try block, so a null firstKey throws to the caller.
		Map<String, List<CacheEntry>> entries = bucketFor(firstKey);

		if (campaign != null && entries != null) {
			try {
				if (!TextUtils.isEmpty(campaign.getRecordId())) {
					CacheEntry item = new CacheEntry(campaign.getRecordId(),
							campaign.getRecordValue());

					if (entries.containsKey(key)) {
						List<CacheEntry> list = entries.get(key);
						// keep at most 20 entries, dropping the oldest
						if (list != null && list.size() == 20) {

							// Removing index 0 shifts the remaining 19 entries down. With ids a to
							// t stored, adding u leaves b to u, still 20 in total.
							list.remove(0);
						}
						if (list != null) {
							list.add(item);
						}
					} else {
						// The first entry for a key starts a new list.
						List<CacheEntry> items = new ArrayList<>();
						items.add(item);
						entries.put(key, items);
					}
				}
			} catch (Throwable e) {
				AdLog.logInfoWithError(logTag, e.getMessage(), e);
			}
		}
	}

	/**
	 * Returns the entries stored under the key as a JSON array string.
	 */
	private static String getEntriesJson(String key, String bidKey) {
		// With an empty bidKey, the first bucket holding key is used. Otherwise bidKey picks the
		// bucket, and the result is "[]" if that bucket lacks key.
		JSONArray outputArray = new JSONArray();
		Map<String, List<CacheEntry>> entries = null;

		if (TextUtils.isEmpty(bidKey)) {
			if (RecordCache.firstEntries.containsKey(key)) {
				entries = RecordCache.firstEntries;
			} else if (RecordCache.secondEntries.containsKey(key)) {
				entries = RecordCache.secondEntries;
			} else if (RecordCache.thirdEntries.containsKey(key)) {
				entries = RecordCache.thirdEntries;
			} else if (RecordCache.fourthEntries.containsKey(key)) {
				entries = RecordCache.fourthEntries;
			} else if (RecordCache.fifthEntries.containsKey(key)) {
				entries = RecordCache.fifthEntries;
			} else if (RecordCache.sixthEntries.containsKey(key)) {
				entries = RecordCache.sixthEntries;
			} else if (RecordCache.seventhEntries.containsKey(key)) {
				entries = RecordCache.seventhEntries;
			}
		} else {
			entries = bucketFor(bidKey);
		}

		// Each entry becomes a JSON object with two fields, its id and its value, named by the
		// decodeBase64Utf8 results.
		try {
			if (entries != null && StringUtils.isNotBlank(key)
					&& entries.containsKey(key)) {
				List<CacheEntry> list = entries.get(key);
				if (list != null && list.size() > 0) {
					for (int i = 0; i < list.size(); i++) {
						JSONObject object = new JSONObject();
						object.put(AppUtils.decodeBase64Utf8(""), list.get(i).getId());
						object.put(AppUtils.decodeBase64Utf8(""), list.get(i).getValue());
						outputArray.put(object);
					}
				}
			}
		} catch (Exception e) {
			// A failing put is printed and the array built so far is still returned.
			e.printStackTrace();
		}
		String output = outputArray.toString();
		return output;
	}
}
