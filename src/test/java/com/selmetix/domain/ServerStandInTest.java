/*
 * Runs the app's real use cases over Retrofit against a DinnerServer started on port 0, seeded
 * from a JSON file written for each test. Each test also gets its own login-user database store.
 * The seed has one man with a known phone and 30 women: the first 22 are 21 to 24 years old and
 * the rest are 35, so an age filter of 20-25 must return exactly uids 200000 to 200021. phoneLogin
 * is the shared entry point: it asks for a code, reads that code from the server, logs in and
 * leaves the token in the store for later calls.
 */
package com.selmetix.domain;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.minenor.dinner.server.DinnerServer;
import com.selmetix.base.http.FastJsonConverterFactory;
import com.selmetix.data.DbOpenHelper;
import com.selmetix.data.base.bean.UserInfo;
import com.selmetix.data.base.datastore.LoginUserDbDataStore;
import com.selmetix.data.hunt.api.WomanListApi;
import com.selmetix.data.hunt.page.WomanListPage;
import com.selmetix.data.hunt.page.WomanListPageLoader;
import com.selmetix.data.hunt.request.BlackRequest;
import com.selmetix.data.hunt.request.WomanListRequest;
import com.selmetix.data.hunt.response.WomanListResponse;
import com.selmetix.data.main.request.TokenLoginRequest;
import com.selmetix.data.register.request.GetCodeRequest;
import com.selmetix.data.register.request.LoginRequest;
import com.selmetix.data.register.response.LoginResponse;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.selmetix.domain.hunt.interactor.BlackUsecase;
import com.selmetix.domain.hunt.interactor.WomanListUsecase;
import com.selmetix.domain.main.interactor.TokenLoginUsecase;
import com.selmetix.domain.register.interactor.GetCodeUsecase;
import com.selmetix.domain.register.interactor.LoginUsecase;
import com.selmetix.support.Rx;
import com.squareup.sqlbrite.SqlBrite;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import rx.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * The app's use cases against the server stand-in (stubs/server), started on a free loopback port
 * with a seed of one man and 30 women, 22 of them aged 20 to 25.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerStandInTest {

    /**
     * Phone of the seeded man, uid 100001. Every login in these tests uses it.
     */
    private static final String MAN_PHONE = "13800000001";

    private DinnerServer server;
    private Retrofit retrofit;
    private LoginUserDbDataStore store;

    @Before
    public void setUp() throws Exception {
        // Birthdays are built from the current year, so the ages hold whenever the tests run.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        JSONArray users = new JSONArray();
        users.add(new JSONObject().fluentPut("uid", "100001").fluentPut("phone", MAN_PHONE).fluentPut("gender", 1)
                .fluentPut("nickname", "man").fluentPut("birthday", (year - 30) + "-01-01"));
        for (int i = 0; i < 30; i++) {
            // A woman born on the last day of year - age - 1 is age years old every day of the
            // current year but the last, and age + 1 on that day. For example, i = 5 gives 21 + 1
            // = 22, and 22 or 23 both stay inside 20-25. The 35 group stays outside it.
            int age = i < 22 ? 21 + i % 4 : 35;
            users.add(new JSONObject().fluentPut("uid", String.valueOf(200000 + i)).fluentPut("gender", 2)
                    .fluentPut("nickname", "w" + i).fluentPut("birthday", (year - age - 1) + "-12-31"));
        }
        File seed = File.createTempFile("seed", ".json");
        // The seed file is only needed while the server starts, so it is removed when the JVM
        // exits.
        seed.deleteOnExit();
        Files.write(seed.toPath(), new JSONObject().fluentPut("users", users).toJSONString().getBytes(StandardCharsets.UTF_8));
        // Port 0 lets the system choose a free port, so Retrofit must take its base URL from the
        // server rather than a fixed address.
        server = DinnerServer.start(0, seed.getPath());
        retrofit = new Retrofit.Builder().baseUrl(server.getBaseUrl())
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        store = new LoginUserDbDataStore(SqlBrite.create()
                .wrapDatabaseHelper(new DbOpenHelper(RuntimeEnvironment.getApplication()), Schedulers.io()));
    }

    @After
    public void tearDown() {
        // Each test starts its own server, so each one must be stopped here.
        server.stop();
    }

    /** Asks for a code, as InputPhoneFragment does, and logs in with the code the server sent. */
    private String phoneLogin() {
        GetCodeRequest codeRequest = new GetCodeRequest();
        codeRequest.setPhone(MAN_PHONE);
        assertEquals(0, Rx.execute(new GetCodeUsecase(retrofit), codeRequest, 1).getOnNextEvents().get(0).getErrCode());
        LoginRequest login = new LoginRequest();
        login.setPhone(MAN_PHONE);
        // The server keeps the code it made for this phone; reading it here replaces receiving the
        // SMS.
        login.setCode(server.smsCode(MAN_PHONE));
        // LoginUsecase also writes the user into the store, which storedUser then reads back to
        // get the token. The server's errMsg is used as the failure message.
        LoginResponse reply = Rx.execute(new LoginUsecase(retrofit, store), login, 1).getOnNextEvents().get(0);
        assertEquals(reply.getErrMsg(), 0, reply.getErrCode());
        return storedUser().getBasic().getToken();
    }

    private UserInfo storedUser() {
        // The LoginRequest only supplies the request type GetLoginUserUsecase takes; its fields
        // stay empty.
        return Rx.execute(new GetLoginUserUsecase(store), new LoginRequest(), 1).getOnNextEvents().get(0).getUserInfo();
    }

    @Test
    public void phoneLoginWithTheCodeTheServerMade() {
        String token = phoneLogin();
        assertFalse(token.isEmpty());
        assertEquals("100001", storedUser().getBasic().getUid());

        LoginRequest wrongCode = new LoginRequest();
        wrongCode.setPhone(MAN_PHONE);
        wrongCode.setCode("not-the-code");
        // A wrong code must give a nonzero errCode and must leave the stored token from the first
        // login unchanged.
        assertNotEquals(0, Rx.execute(new LoginUsecase(retrofit, store), wrongCode, 1).getOnNextEvents().get(0).getErrCode());
        assertEquals("a refused login keeps the user", token, storedUser().getBasic().getToken());
    }

    @Test
    public void womenListIsFilteredAndPaged() {
        WomanListUsecase usecase = new WomanListUsecase(new WomanListPageLoader(new WomanListPage(new WomanListApi(retrofit))));
        String token = phoneLogin();
        List<Integer> pageSizes = new ArrayList<>();
        List<String> uids = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            WomanListRequest request = new WomanListRequest();
            // Only the first call is a first page; for the other calls the loader moves on to the
            // next page.
            request.setFirstPage(i == 0);
            request.setToken(token);
            request.setAge("20-25");
            List<WomanListResponse> replies = Rx.execute(usecase, request, 1).getOnNextEvents();
            // An empty list means the call failed or gave no reply within the wait. The loop then
            // stops early, and the page-size check below fails.
            if (replies.isEmpty()) {
                break;
            }
            List<UserInfo> women = replies.get(0).getWomanList().getUserInfoList();
            pageSizes.add(women.size());
            for (UserInfo woman : women) {
                assertEquals(2, woman.getBasic().getGender());
                uids.add(woman.getBasic().getUid());
            }
        }
        // The 22 matching women at 20 a page give 20, then 2, then an empty third page.
        assertEquals("22 women of 20 to 25, 20 a page, an empty page after the last", "[20, 2, 0]", pageSizes.toString());
        // The 22 uids are distinct and all below 200022, which is exactly the 21-to-24 group; no
        // one from the 35 group gets in.
        assertEquals(22, new java.util.HashSet<>(uids).size());
        assertTrue(uids.stream().allMatch(uid -> Integer.parseInt(uid) < 200022));
    }

    @Test
    public void aStaleTokenIsRefusedAndTheTokenLoginKeepsTheNewUser() {
        // Two logins for the same phone; the test expects the second login to invalidate the first
        // token.
        String stale = phoneLogin();
        String fresh = phoneLogin();

        BlackRequest black = new BlackRequest();
        black.setToUid("200000");
        black.setToken(stale);
        int code = Rx.execute(new BlackUsecase(retrofit), black, 1).getOnNextEvents().get(0).getErrCode();
        assertEquals("the stand-in's stale-login code", 10001, code);

        // SplashFragment's path: a refused token login means no login, and the stored user stays.
        TokenLoginRequest tokenLogin = new TokenLoginRequest();
        tokenLogin.setToken(stale);
        // The refused token login must neither overwrite nor clear the store, which still holds
        // the fresh token.
        LoginResponse reply = Rx.execute(new TokenLoginUsecase(retrofit, store), tokenLogin, 1).getOnNextEvents().get(0);
        assertEquals(10001, reply.getErrCode());
        assertEquals(fresh, storedUser().getBasic().getToken());
    }
}
