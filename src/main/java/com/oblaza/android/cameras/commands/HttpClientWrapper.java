/*
 * Fetches a URL's response body as a stream, sending the given User-Agent header; closing the
 * stream is left to the caller.
 */
package com.oblaza.android.cameras.commands;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public final class HttpClientWrapper {

    public InputStream get(String url, String userAgent) throws IOException {
        URLConnection connection = new URL(url).openConnection();
        connection.setRequestProperty("User-Agent", userAgent);
        return connection.getInputStream();
    }
}
