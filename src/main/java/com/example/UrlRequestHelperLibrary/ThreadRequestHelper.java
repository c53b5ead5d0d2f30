/*
 * Runs as its own thread: it URL-encodes the pairs into a form body, POSTs it to url, and sends
 * the handler exactly one Message. That message's obj is either the whole response body as a
 * String or the exception that stopped the request, so the receiver must check obj's type.
 */
package com.example.UrlRequestHelperLibrary;

import android.os.Handler;
import android.os.Message;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Scanner;

import org.apache.http.NameValuePair;

/** POSTs the pairs to the url; the handler gets the response body, or the exception. */
public class ThreadRequestHelper extends Thread {
    private String url;
    private List<NameValuePair> params;
    private Handler handler;

    public ThreadRequestHelper(String url, List<NameValuePair> params, Handler handler) {
        this.url = url;
        this.params = params;
        this.handler = handler;
    }

    @Override
    public void run() {
        // The message is taken before the try so that even an encoding failure still reaches the
        // handler.
        Message msg = handler.obtainMessage();
        try {
            String form = "";
            for (NameValuePair pair : params) {
                // For example, (Limit,0) and (q,"a b") give "Limit=0&q=a+b": "&" is added only
                // once form is non-empty, and empty params send an empty body.
                form += (form.isEmpty() ? "" : "&") + URLEncoder.encode(pair.getName(), "UTF-8")
                        + "=" + URLEncoder.encode(pair.getValue(), "UTF-8");
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            connection.getOutputStream().write(form.getBytes("UTF-8"));
            // getInputStream throws on an HTTP error status.
            msg.obj = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next();
        } catch (Exception e) {
            // Any failure lands here, including the error status thrown by getInputStream.
            msg.obj = e;
        }
        handler.sendMessage(msg);
    }
}
