/*
 * Hands out candidate URLs in order, passing through the list a limited number of times. It keeps
 * process-wide sets of URLs marked slow or fast, so later rotators try unmarked URLs first, then
 * fast ones, then slow ones. Callers loop on hasNext and next and report the outcome through
 * markSlow or markFast on the returned entry.
 */
package com.bykv.vk.openvk.component.video.proxy;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

public class UrlRotator {

    private final ArrayList<UrlEntry> urls;
    private final int size;
    private final int maxRetries;
    private int index = -1;
    private int cycle;

    /**
     * Shared by every instance and holding full URL strings; UrlEntry.markSlow and markFast fill
     * them.
     */
    private static final Set<String> slowHosts = new HashSet<>();
    private static final Set<String> fastHosts = new HashSet<>();

    /**
     * A single URL gets one pass, with no reordering and no retry setting.
     */
    public UrlRotator(String url) {
        urls = new ArrayList<>(1);
        urls.add(new UrlEntry(url));
        size = 1;
        maxRetries = 1;
    }

    public UrlRotator(List<String> urls) {
        this.size = urls.size();
        if (this.size == 0) {
            String msg = AppUtils.decodeBase64Utf8("");
            throw new IllegalArgumentException(msg);
        }

        this.urls = new ArrayList<>(this.size);
        // Marked urls are moved behind the unmarked ones, slow ones last.
        List<UrlEntry> slowUrls = null, fastUrls = null;
        for (String url : urls) {
            UrlEntry urlEntry = new UrlEntry(url);
            // A URL in both sets counts as slow, since that set is checked first.
            if (slowHosts.contains(url)) {
                if (slowUrls == null) {
                    slowUrls = new ArrayList<>();
                }
                slowUrls.add(urlEntry);
            } else if (fastHosts.contains(url)) {
                if (fastUrls == null) {
                    fastUrls = new ArrayList<>();
                }
                fastUrls.add(urlEntry);
            } else {
                this.urls.add(urlEntry);
            }
        }

        if (fastUrls != null) {
            this.urls.addAll(fastUrls);
        }

        if (slowUrls != null) {
            this.urls.addAll(slowUrls);
        }
        Integer limit = SystemStatus.retryLimit;
        // A positive SystemStatus.retryLimit wins; otherwise a single URL gets two passes and a
        // longer list gets one.
        maxRetries = limit != null && limit > 0 ? limit : this.size >= 2 ? 1 : 2;
    }

    public static Set getSlowHosts() {
        return slowHosts;
    }

    public static Set getFastHosts() {
        return fastHosts;
    }

    public boolean hasNext() {
        return cycle < maxRetries;
    }

    public UrlEntry next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }

        int nextIndex = index + 1;
        // Reaching the last slot resets index and counts a finished pass, but nextIndex still
        // picks the entry. With three URLs and one pass, calls return positions 0, 1 and 2. The
        // third call sets cycle to 1, so its index is 1*3 + -1 = 2.
        if (nextIndex >= size - 1) {
            index = -1;
            ++cycle;
        } else {
            index = nextIndex;
        }

        UrlEntry urlEntry = urls.get(nextIndex);
        urlEntry.index = cycle * size + index;
        return urlEntry;
    }

    public class UrlEntry {
        public final String url;
        /**
         * The same entry object is returned on every pass, so this holds the position from the
         * latest next call that returned it.
         */
        public int index;

        public UrlEntry(String url) {
            this.url = url;
        }

        public void markSlow() {
            getSlowHosts().add(url);
        }

        public void markFast() {
            getFastHosts().add(url);
        }

        @Override
        public String toString() {
            return url;
        }
    }
}
