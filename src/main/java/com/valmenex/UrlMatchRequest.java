/*
 * Constructing the object sends the report: the constructor captures the user id and starts a new
 * thread that POSTs a form-encoded body and waits for the response code.
 */
package com.valmenex;

import com.valmenex.activity.PlaytimeUrlTrackingWebviewActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Reports a matched tracking URL to the wall's server (POST offerwall.url/match), off the main
 * thread; the answer is not read.
 */
public final class UrlMatchRequest {

    public UrlMatchRequest(String trackingId, PlaytimeUrlTrackingWebviewActivity activity, String url) {
        // Read on the calling thread; String.valueOf below sends a null id as the text "null".
        String userId = ValmeNex.getInstance().userId;
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(CommonUtils.offerWallUrl() + "/match").openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                String body = "trackingId=" + URLEncoder.encode(trackingId, "UTF-8")
                        + "&userId=" + URLEncoder.encode(String.valueOf(userId), "UTF-8")
                        + "&url=" + URLEncoder.encode(url, "UTF-8");
                connection.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
                // Reading the response code makes the connection actually send the request and
                // wait for the answer.
                connection.getResponseCode();
                connection.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }
}
