/*
 * Tests use cases against LoopbackServer, which returns canned JSON for each path and records
 * request bodies. Each test therefore sets the reply for its path first, then checks what was sent
 * or what was stored. Every test starts with a store holding user 7 with token tk-7, parsed from
 * USER, so a test can see whether a use case changed the stored user.
 */
package com.selmetix.domain;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.selmetix.data.DbOpenHelper;
import com.selmetix.data.base.datastore.LoginUserDbDataStore;
import com.selmetix.data.hunt.request.BlackRequest;
import com.selmetix.data.hunt.response.BlackResponse;
import com.selmetix.data.main.request.TokenLoginRequest;
import com.selmetix.data.register.request.GenderSelectRequest;
import com.selmetix.data.register.request.LoginRequest;
import com.selmetix.data.register.response.LoginResponse;
import com.selmetix.data.register.response.ProfileEditResponse;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.selmetix.domain.hunt.interactor.BlackUsecase;
import com.selmetix.domain.main.interactor.TokenLoginUsecase;
import com.selmetix.domain.register.interactor.GenderSelectUsecase;
import com.selmetix.support.LoopbackServer;
import com.selmetix.support.Rx;
import com.squareup.sqlbrite.SqlBrite;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.observers.TestSubscriber;
import rx.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Use cases that call the server, against a loopback server speaking the app's wire format.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerUsecasesTest {

    /**
     * Same shape as a login reply: errCode 0 and items.basic holding uid, token and gender 0.
     */
    private static final String USER = "{\"errCode\":0,\"items\":{\"basic\":{\"uid\":\"7\",\"token\":\"tk-7\",\"gender\":0}}}";

    private LoopbackServer server;
    private LoginUserDbDataStore store;

    @Before
    public void setUp() throws Exception {
        server = new LoopbackServer();
        store = new LoginUserDbDataStore(SqlBrite.create()
                .wrapDatabaseHelper(new DbOpenHelper(RuntimeEnvironment.getApplication()), Schedulers.io()));
        // Stores the user before any use case runs; storedToken and the gender check read this
        // row.
        store.putLoginUser(JSON.parseObject(USER, LoginResponse.class));
    }

    @After
    public void tearDown() {
        server.close();
    }

    private String storedToken() {
        return Rx.execute(new GetLoginUserUsecase(store), new LoginRequest(), 1)
                .getOnNextEvents().get(0).getUserInfo().getBasic().getToken();
    }

    @Test
    public void wrapperRequestSendsTheRequestFieldsAndTokenAsJson() {
        // The path has no leading slash because LoopbackServer strips it before looking up replies
        // and bodies.
        server.reply("user/join_blacklist", "{\"errCode\":0,\"errMsg\":\"ok\"}");
        BlackRequest request = new BlackRequest();
        request.setToUid("42");
        request.setToken("tk-7");

        TestSubscriber<BlackResponse> reply = Rx.execute(new BlackUsecase(server.retrofit()), request, 1);

        assertEquals("ok", reply.getOnNextEvents().get(0).getErrMsg());
        // The recorded body is the JSON the request was sent as. The to-uid value arrives under
        // the key to_uid, so wire names differ from setter names.
        JSONObject body = JSON.parseObject(server.body("user/join_blacklist"));
        assertEquals("42", body.getString("to_uid"));
        assertEquals("tk-7", body.getString("token"));
    }

    @Test
    public void aFailedTokenLoginKeepsTheStoredUser() {
        // An errCode -1 reply. The test expects it to arrive as an onNext with that code and to
        // leave the stored token unchanged.
        server.reply("public/token_login", "{\"errCode\":-1,\"errMsg\":\"token expired\"}");
        TokenLoginRequest request = new TokenLoginRequest();
        request.setToken("tk-7");

        TestSubscriber<LoginResponse> reply = Rx.execute(new TokenLoginUsecase(server.retrofit(), store), request, 1);

        assertEquals(-1, reply.getOnNextEvents().get(0).getErrCode());
        assertEquals("tk-7", storedToken());
    }

    @Test
    public void genderSelectStoresTheGenderAndPassesAnErrorReplyOn() {
        // A success reply with gender 2 under items.user.basic. Afterwards the stored gender must
        // have moved from 0 to 2.
        server.reply("user/update_user_info", "{\"errCode\":0,\"items\":{\"user\":{\"basic\":{\"gender\":2}}}}");
        GenderSelectRequest request = new GenderSelectRequest();
        request.setGender("2");
        Rx.execute(new GenderSelectUsecase(server.retrofit(), store), request, 1);
        assertEquals(2, Rx.execute(new GetLoginUserUsecase(store), new LoginRequest(), 1)
                .getOnNextEvents().get(0).getUserInfo().getBasic().getGender());

        // The second reply is an error with errCode 3. The use case must deliver it as a normal
        // reply carrying its message, with nothing sent to onError.
        server.reply("user/update_user_info", "{\"errCode\":3,\"errMsg\":\"nickname taken\"}");
        TestSubscriber<ProfileEditResponse> reply = Rx.execute(new GenderSelectUsecase(server.retrofit(), store), request, 1);
        assertTrue(reply.getOnErrorEvents().isEmpty());
        assertEquals("nickname taken", reply.getOnNextEvents().get(0).getErrMsg());
    }
}
