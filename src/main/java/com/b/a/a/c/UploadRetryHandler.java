/*
 * Decides whether the HTTP client should resend a failed request. retryRequest checks the attempt
 * count and matches the exception against two static class sets using isInList. It also requires
 * the request to be present in the context, and it pauses before agreeing to a retry. The sets are
 * filled once in the static block and shared by every instance.
 */
package com.b.a.a.c;

import android.os.SystemClock;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Iterator;

import javax.net.ssl.SSLException;

import org.apache.http.NoHttpResponseException;
import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.protocol.HttpContext;

final class UploadRetryHandler implements HttpRequestRetryHandler {
    /**
     * Exception classes that keep a retry allowed even if they also match the blocking set;
     * subclasses match too.
     */
    private static HashSet<Class<?>> retryExceptions = new HashSet<>();
    private static HashSet<Class<?>> nonRetryExceptions = new HashSet<>();
    private final int maxRetries;
    private final int retrySleepMillis;

    static {
        retryExceptions.add(NoHttpResponseException.class);
        retryExceptions.add(UnknownHostException.class);
        retryExceptions.add(SocketException.class);
        nonRetryExceptions.add(InterruptedIOException.class);
        nonRetryExceptions.add(SSLException.class);
    }

    public UploadRetryHandler() {
        maxRetries = 4;
        retrySleepMillis = 1500;
    }

    @Override
    public final boolean retryRequest(IOException exception, int executionCount, HttpContext context) {
        boolean canRetry;
        Boolean sentAttribute = (Boolean) context.getAttribute("http.request_sent");
        boolean requestSent = sentAttribute != null && sentAttribute.booleanValue();
        // Only exceptions that are not whitelisted but are blacklisted stop the retry
        if (executionCount > this.maxRetries || (!isInList(retryExceptions, exception) && isInList(nonRetryExceptions, exception))) {
            // With maxRetries at 4, counts 1 to 4 are retried and count 5 stops. A
            // SocketTimeoutException is an InterruptedIOException and not a SocketException, so it
            // stops at once. An exception in neither set is retried.
            canRetry = false;
        } else {
            canRetry = true;
        }
        if (canRetry && !(((HttpUriRequest) context.getAttribute("http.request")) != null)) {
            return false;
        }
        if (canRetry) {
            // Blocks the calling thread for 1.5 s before the client resends.
            SystemClock.sleep((long) this.retrySleepMillis);
        } else {
            exception.printStackTrace();
        }
        return canRetry;
    }

    private static boolean isInList(HashSet<Class<?>> classes, Throwable error) {
        Iterator<Class<?>> it = classes.iterator();
        while (it.hasNext()) {
            if (it.next().isInstance(error)) {
                return true;
            }
        }
        return false;
    }
}
