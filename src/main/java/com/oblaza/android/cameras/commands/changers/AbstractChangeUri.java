/*
 * Base for turning a camera URI into an image URI. Subclasses implement the real lookup and can
 * fetch and parse a page through getHtmlDocument, then pick the address with a finder passed to
 * getUrlImage.
 */
package com.oblaza.android.cameras.commands.changers;

import com.oblaza.android.cameras.commands.HttpClientWrapper;

import java.util.function.BiFunction;
import java.util.function.UnaryOperator;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public abstract class AbstractChangeUri {

    public String changeCameraUri(String cameraUri, HttpClientWrapper clientWrapper, String userAgent) {
        try {
            return changeCameraUriReal(cameraUri, clientWrapper, userAgent);
        } catch (Throwable e) {
            return null;
        }
    }

    protected abstract String changeCameraUriReal(String cameraUri, HttpClientWrapper clientWrapper, String userAgent) throws Throwable;

    public abstract boolean isActiveForUrl(String cameraUri);

    protected Document getHtmlDocument(HttpClientWrapper clientWrapper, String userAgent, String url, String baseUri, String charset, UnaryOperator<Document> changer) throws Throwable {
        // Jsoup decodes the stream with charset and resolves relative links against baseUri. The
        // changer may rewrite the document, while noChange returns it unchanged.
        return changer.apply(Jsoup.parse(clientWrapper.get(url, userAgent), charset, baseUri));
    }

    protected Document noChange(Document document) {
        return document;
    }

    protected String getUrlImage(String cameraUri, Document document, BiFunction<String, Document, String> finder) {
        return finder.apply(cameraUri, document);
    }
}
