/*
 * Tests the Application's start-up. Robolectric has already created the app and run onCreate
 * before each test, so the first test only reads what start-up stored. The catalogue tests point
 * the material repository at a local HTTP server, or at a closed port, through the
 * "material.server" system property.
 */
package com.miribex.StylePhotoCartoonFrame.Application;

import static com.miribex.StylePhotoCartoonFrame.EditorTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.rate.RateConfig;
import app.res.drawable.LayoutUtil;
import app.sticker.download.MaterialRepository;

import com.alibaba.fastjson.JSONObject;
import com.miribex.StylePhotoCartoonFrame.ads.AdConfigManager;
import com.miribex.libpip.okgo.bean.MyBakManagerBean;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

import lib.base.common.util.PreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.obvivex.lib.text.font.FontRegistry;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final StylePhotoCartoonFrameApplication app =
            (StylePhotoCartoonFrameApplication) RuntimeEnvironment.getApplication();
    /**
     * The same yyyy-MM-dd form in which start-up is expected to store "firstdate".
     */
    private final String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    @Test
    public void startRunsEverySetupStep() {
        assertEquals(today, ConfigPrefs.getString(app, "firstdate"));
        assertTrue(LayoutUtil.firstLaunch);
        assertTrue(RateConfig.firstOpenFlag);
        assertEquals("1", PreferencesUtil.get(app, "app_initialize_config", "version_code_number"));
        // At least 26 typefaces must be registered.
        assertTrue(FontRegistry.getTypefaceList().size() >= 26);
        AdConfigManager ads = AdConfigManager.getInstance();
        assertTrue(ads.shouldShow(AdConfigManager.adObject.getShare_native()));
    }

    @Test
    public void laterStartIsNotAFirstOpen() {
        RateConfig.firstOpenFlag = false;
        LayoutUtil.firstLaunch = false;
        // A stored date long past makes the next onCreate a later start: neither flag is raised,
        // and the date is not overwritten.
        ConfigPrefs.putString(app, "firstdate", "2000-01-01");
        app.onCreate();
        assertFalse(RateConfig.firstOpenFlag);
        assertFalse(LayoutUtil.firstLaunch);
        assertEquals("2000-01-01", ConfigPrefs.getString(app, "firstdate"));

        // With today's date stored, onCreate sets firstLaunch again, so every start on the first
        // day counts as a first launch.
        ConfigPrefs.putString(app, "firstdate", today);
        app.onCreate();
        assertTrue("the whole first day counts as first launch", LayoutUtil.firstLaunch);
    }

    @Test
    public void backgroundCatalogueIsFetchedOnceAndParsed() throws Exception {
        // Counts the POSTs that reach the server, to show that a cached catalogue is never fetched
        // twice.
        AtomicInteger posts = new AtomicInteger();
        String catalogue = "[{\"conf\":[{\"is_hot\":1,\"material\":{\"name\":\"bg1\",\"icon\":\"i\",\"data_zip\":\"z\",\"thumbs\":\"t\",\"data_number\":\"3\"}}]}]";
        // Port 0 on the loopback address lets the system pick a free port, which is then read back
        // from getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/backgrounds", exchange -> {
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            posts.incrementAndGet();
            JSONObject answer = new JSONObject();
            // The reply has status 200 only when the form body starts with "data=", so a request
            // sent in any other form gets 400.
            answer.put("status", form.startsWith("data=") ? 200 : 400);
            answer.put("server_time", 1);
            // The catalogue JSON goes out Base64-encoded behind a five-character prefix; this is
            // the form the test expects the repository to parse.
            answer.put("data", "abcde" + Base64.getEncoder().encodeToString(catalogue.getBytes(StandardCharsets.UTF_8)));
            byte[] body = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("material.server", "http://127.0.0.1:" + server.getAddress().getPort());
        try {
            new MaterialRepository().requestBackgrounds();
            // The request completes on another thread, so the test polls until the cache fills.
            waitFor(() -> MaterialRepository.getBackgroundCache() != null);
            MyBakManagerBean bean = MaterialRepository.getBackgroundCache();
            MyBakManagerBean.DataBeanAll.ConfBeanAll entry = bean.getData().get(0).getConf().get(0);
            assertEquals("bg1", entry.getMaterial().getName());
            assertEquals(1, entry.getIs_hot());

            new MaterialRepository().requestBackgrounds();
            shadowOf(Looper.getMainLooper()).idle();
            // The second request must be served from the cache without sending another POST.
            assertEquals("a cached catalogue is not asked for again", 1, posts.get());
        } finally {
            server.stop(0);
            System.clearProperty("material.server");
        }
    }

    @Test
    public void requestWithNoServerFailsQuietly() throws Exception {
        // The socket is closed as soon as its port is read, so the request meets a port with
        // nothing listening.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("material.server", "http://127.0.0.1:" + closed.getLocalPort());
        }
        try {
            new MaterialRepository().requestStyles();
            // The pause and the looper run give any failure callback time to post; the style cache
            // must still be null.
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(MaterialRepository.getStyleCache());
        } finally {
            System.clearProperty("material.server");
        }
    }
}
