/*
 * Resolves a camera page address on the weather-ring host to the camera's image address:
 * changeCameraUriReal loads the page with the inherited helper and passes it to getCameraFor,
 * which reads the image inside the first magnifier link.
 */
package com.oblaza.android.cameras.commands.changers;

import com.oblaza.android.cameras.commands.HttpClientWrapper;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public final class ChangeUriWetter extends AbstractChangeUri {

    @Override
    protected String changeCameraUriReal(String cameraUri, HttpClientWrapper clientWrapper, String userAgent) throws Throwable {
        Document document = getHtmlDocument(clientWrapper, userAgent, cameraUri, cameraUri, null, this::noChange);
        return getUrlImage(cameraUri, document, this::getCameraFor);
    }

    /**
     * Returns null if the link, its img, or a non-empty data-src is missing; jsoup's attr gives an
     * empty string for an absent attribute, so isEmpty covers that case.
     */
    public String getCameraFor(String url, Document page) {
        Element ahref = page.selectFirst("a.enable-magnifier");
        if (ahref == null) {
            return null;
        }
        Element img = ahref.selectFirst("img");
        if (img == null) {
            return null;
        }
        String nonFullUrl = img.attr("data-src");
        if (nonFullUrl.isEmpty()) {
            return null;
        }
        // the image path is relative to the page; turn it into an absolute URL
        String fullUrl = nonFullUrl.replace("../../../../../", "https://wetterring.at/");
        System.out.println("ChangeUriWetter.getCameraFor " + fullUrl);
        return fullUrl;
    }

    @Override
    public boolean isActiveForUrl(String cameraUri) {
        // Only addresses starting with this exact prefix are handled, and the match is
        // case-sensitive.
        return cameraUri.startsWith("https://wetterring.at/");
    }
}
