// Stand-in for PersistentCookieJar (not served): an in-memory cookie set keyed by name, domain and path.
package com.franmontiel.persistentcookiejar.cache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Cookie;

public class SetCookieCache implements CookieCache {

    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    /**
     * Cookies that differ only in hostOnly share a key here, so one replaces the other; the
     * library's cache also tells cookies apart by hostOnly.
     */
    private static String key(Cookie cookie) {
        return (cookie.secure() ? "https" : "http") + "://" + cookie.domain() + cookie.path() + "|" + cookie.name();
    }

    @Override
    public synchronized void addAll(Collection<Cookie> newCookies) {
        for (Cookie cookie : newCookies) {
            cookies.put(key(cookie), cookie);
        }
    }

    /** Iterates over a snapshot; remove() drops the cookie from the cache. */
    @Override
    public synchronized Iterator<Cookie> iterator() {
        Iterator<Cookie> snapshot = new ArrayList<>(cookies.values()).iterator();
        return new Iterator<Cookie>() {
            private Cookie current;

            @Override
            public boolean hasNext() {
                return snapshot.hasNext();
            }

            @Override
            public Cookie next() {
                return current = snapshot.next();
            }

            @Override
            public void remove() {
                synchronized (SetCookieCache.this) {
                    cookies.remove(key(current));
                }
            }
        };
    }
}
