/*
 * Checks the OkHttp client behind ApiClient.createService against a MockWebServer. An online
 * request must carry the cache and version headers. The cache must be sized, stored in the app
 * cache directory and shared between createService calls. With no network and nothing cached, a
 * request must get 504 without reaching the server.
 */
package com.vellaza.baselib;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    /**
     * As a JUnit rule, the server starts before each test and shuts down after it.
     */
    @Rule
    public final MockWebServer server = new MockWebServer();
    private final Context context = RuntimeEnvironment.getApplication();

    /** The client of the Retrofit behind createService()'s proxy. */
    private OkHttpClient client() throws Exception {
        Object handler = Proxy.getInvocationHandler(ApiClient.createService());
        // Relies on Retrofit's proxy handler being an inner class whose this$0 field holds the
        // Retrofit that built it.
        Field retrofit = handler.getClass().getDeclaredField("this$0");
        retrofit.setAccessible(true);
        // callFactory returns the OkHttpClient that Retrofit sends calls through.
        return (OkHttpClient) ((Retrofit) retrofit.get(handler)).callFactory();
    }

    private Response get(OkHttpClient client) throws Exception {
        return client.newCall(new Request.Builder().url(server.url("/")).build()).execute();
    }

    @Test
    public void onlineRequestCarriesCacheAndVersionHeaders() throws Exception {
        server.enqueue(new MockResponse());
        OkHttpClient client = client();
        get(client).close();
        RecordedRequest request = server.takeRequest();
        assertEquals("public, max-age=5", request.getHeader("Cache-Control"));
        assertEquals("1.5.11", request.getHeader("X-Forbinary-VersionName"));
        // 200 × 1024 × 1024 = 209,715,200 bytes.
        assertEquals(200 * 1024 * 1024, client.cache().maxSize());
        assertEquals(context.getCacheDir(), client.cache().directory());
        // A second createService call must reuse the same Cache object, not build a new one.
        assertSame(client.cache(), client().cache());
    }

    @Test
    public void offlineRequestWithNothingStoredAnswers504() throws Exception {
        // Clears the active network, so the client sees no connection.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(504, get(client()).code());
        // No request was recorded, so the 504 must come from the client itself.
        assertEquals(0, server.getRequestCount());
    }
}
