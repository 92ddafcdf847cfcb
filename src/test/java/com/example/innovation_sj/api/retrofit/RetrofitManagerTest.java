/*
 * Drives real Retrofit services from RetrofitManager against the single AppServer that TestServer
 * hands out. call() subscribes each Flowable the way the screens do and runs the main looper until
 * the subscriber's final handler has run. Each test then checks the Result (data or failure
 * message) and the request the server recorded, read by path and parameter name. The failure test
 * swaps the route handler and puts the old one back in finally, because every test shares this
 * server. The upload test follows the returned path through EnvConfig.imageHost back to the server
 * and reads the bytes again.
 */
package com.example.innovation_sj.api.retrofit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.example.innovation_sj.TestServer;
import com.example.innovation_sj.Ui;
import com.example.innovation_sj.api.config.EnvConfig;
import com.example.innovation_sj.api.service.IUserService;
import com.example.innovation_sj.api.service.IVersionService;
import com.example.innovation_sj.base.MainApp;
import com.example.innovation_sj.model.UpgradeMo;
import com.example.innovation_sj.server.AppServer;
import com.example.innovation_sj.util.SharedPreferencesUtil;

import io.reactivex.Flowable;

import java.io.InputStream;
import java.net.URL;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The network layer against the app-server stand-in: common parameters, the envelope codes 10000, 67 and others, and
 * app.server taking absolute-URL calls and the image host.
 */
@RunWith(RobolectricTestRunner.class)
public class RetrofitManagerTest {
    /**
     * Each test gets the same instance from TestServer.get, so a route changed here stays changed
     * for later tests unless it is restored.
     */
    private AppServer mServer;

    @Before
    public void setUp() {
        // TestServer.get sets app.server and app.rsa.publicKey on its first call, and that must
        // happen before RetrofitManager builds its Retrofit, so it runs in @Before ahead of any
        // service call.
        mServer = TestServer.get();
    }

    @Test
    public void versionCheckCarriesCommonParamsAndSucceeds() {
        // node is saved as "3" so that the test can see it arrive as a common parameter that the
        // call itself never passes.
        SharedPreferencesUtil.save(MainApp.getInstance(), "node", "3");
        // The version code 78 goes out as a query value, and the answer is expected to be 1.4.9
        // with a download address under the server's own url.
        Result<UpgradeMo> result = call(RetrofitManager.getInstance().create(IVersionService.class).getVersionCode("", "1.4.8", 78));
        assertNull(result.fail);
        assertEquals("1.4.9", result.data.versionNum);
        assertEquals(mServer.url() + "apk/innovation_sj-1.4.9.apk", result.data.fdownloadaddress);

        // lastRequest gives the latest request recorded for that path, and its parameters are
        // looked up by name.
        AppServer.Request request = mServer.lastRequest("version/getLastVersion");
        assertEquals("78", request.param("versionCode"));
        // The same "5000" is expected in both log ids and in appUserId.
        assertEquals("5000", request.param("logUserId"));
        assertEquals("5000", request.param("logOrganizationId"));
        assertEquals("5000", request.param("appUserId"));
        assertEquals("3", request.param("node"));
        // Its value changes from call to call, so only presence is checked: an absent _at makes
        // param return null and fails this line too.
        assertFalse(request.param("_at").isEmpty());
    }

    @Test
    public void loginLeavesNodeOff() {
        // node is saved here as well, so its absence below comes from the login path and not from
        // an empty preference.
        SharedPreferencesUtil.save(MainApp.getInstance(), "node", "3");
        call(RetrofitManager.getInstance().create(IUserService.class).login("zhangsan", "secret", "1", "", ""));

        AppServer.Request request = mServer.lastRequest("system/logins");
        assertEquals("zhangsan", request.param("loginName"));
        assertEquals("secret", request.param("password"));
        assertEquals("5000", request.param("appUserId"));
        // A null here means the login request carried no node parameter at all.
        assertNull(request.param("node"));
    }

    @Test
    public void code67AndOtherCodesReachHandlerFail() {
        // route hands back the handler it replaces, and that handler is kept in own so the finally
        // block can restore it; otherwise later tests would keep hitting the throwing handler.
        AppServer.Handler own = mServer.route("version/getLastVersion", request -> {
            // The need-login code's message has to reach handlerFail unchanged, just like any
            // other failure code.
            throw new AppServer.ApiException(AppServer.NEED_LOGIN, "登录已失效，请重新登录");
        });
        try {
            Result<UpgradeMo> result = call(RetrofitManager.getInstance().create(IVersionService.class).getVersionCode("", "1.4.9", 79));
            assertEquals("登录已失效，请重新登录", result.fail);

            // This route's return value is ignored because own already holds the original handler.
            mServer.route("version/getLastVersion", request -> {
                throw new AppServer.ApiException(AppServer.FAIL, "版本信息获取失败");
            });
            result = call(RetrofitManager.getInstance().create(IVersionService.class).getVersionCode("", "1.4.9", 79));
            assertEquals("版本信息获取失败", result.fail);
            // Only handlerFail ran, so data keeps its default null.
            assertNull(result.data);
        } finally {
            mServer.route("version/getLastVersion", own);
        }
    }

    @Test
    public void uploadToItsOwnHostReachesTheServerAndIsServedBack() throws Exception {
        // These are arbitrary bytes; after the round trip they are compared byte for byte.
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n'};
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", "sign.png", RequestBody.create(MediaType.parse("image/png"), png));
        // On success, data is the stored file's path, which is later appended to the image host.
        Result<String> result = call(RetrofitManager.getInstance().create(IUserService.class).uploadImage(part, "1", "t", 0, "suCheck"));
        assertNull(result.fail);

        // imageHost gets a different fixed host, and the next assert expects app.server to take
        // its place in the resulting URL.
        URL url = new URL(EnvConfig.imageHost("http://203.0.113.10:85") + result.data);
        // Rebuilding scheme, authority and a trailing slash has to equal the server's url exactly.
        assertEquals(mServer.url(), "http://" + url.getAuthority() + "/");
        // openStream fetches the file directly, outside Retrofit, which shows the server serves
        // back what it stored.
        try (InputStream in = url.openStream()) {
            assertArrayEquals(png, in.readAllBytes());
        }
    }

    /**
     * The subscriber fills this: done means onHandlerFinal ran, and data or fail shows which
     * handler ran before it.
     */
    private static class Result<T> {
        T data;
        String fail;
        boolean done;
    }

    /** Subscribes the way the screens do and runs the main looper until a handler ran (10 s at most). */
    private static <T> Result<T> call(Flowable<CommonResponse<T>> flowable) {
        final Result<T> result = new Result<>();
        // io_main with the app instance is the same composition the screens use, so the handlers
        // run on the main looper, and that is why call() has to drive it.
        flowable.compose(RxSchedulers.<T>io_main(MainApp.getInstance())).subscribeWith(new BaseSubscriber<T>() {
            @Override
            public void handlerSuccess(T t) {
                result.data = t;
            }

            @Override
            public void handlerFail(String message) {
                result.fail = message;
            }

            @Override
            public void onHandlerFinal() {
                result.done = true;
            }
        });
        // runUntil moves the looper on 100 ms at a time; if it returns false after 10 s, the test
        // fails with this message.
        assertTrue("no answer within 10 s", Ui.runUntil(() -> result.done, 10_000));
        return result;
    }
}
