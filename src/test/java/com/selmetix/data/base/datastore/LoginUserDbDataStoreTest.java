/*
 * Checks LoginUserDbDataStore's stored login user as a live query. One subscriber stays subscribed
 * through put, update and delete, and each change adds one reply. Counting replies therefore tells
 * which write the latest reply reflects.
 */
package com.selmetix.data.base.datastore;

import com.selmetix.data.DbOpenHelper;
import com.selmetix.data.base.bean.BasicUserInfo;
import com.selmetix.data.base.bean.UserInfo;
import com.selmetix.data.register.response.LoginResponse;
import com.selmetix.support.Rx;
import com.squareup.sqlbrite.SqlBrite;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.android.schedulers.AndroidSchedulers;
import rx.observers.TestSubscriber;
import rx.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class LoginUserDbDataStoreTest {

    private LoginUserDbDataStore store;

    @Before
    public void setUp() {
        // A new store for each test, over DbOpenHelper, with queries on the io scheduler.
        store = new LoginUserDbDataStore(SqlBrite.create()
                .wrapDatabaseHelper(new DbOpenHelper(RuntimeEnvironment.getApplication()), Schedulers.io()));
    }

    /**
     * Builds a login reply whose basic info holds only uid, token and gender, the fields the
     * assertions read back.
     */
    static LoginResponse user(String uid, String token, int gender) {
        BasicUserInfo basic = new BasicUserInfo();
        basic.setUid(uid);
        basic.setToken(token);
        basic.setGender(gender);
        UserInfo info = new UserInfo();
        info.setBasic(basic);
        LoginResponse response = new LoginResponse();
        response.setUserInfo(info);
        return response;
    }

    @Test
    public void putGetUpdateAndDeleteTheLoginUser() {
        TestSubscriber<LoginResponse> reads = new TestSubscriber<>();
        // Moves the replies to the main looper, which Rx.await idles so they are delivered.
        store.getLoginUser().observeOn(AndroidSchedulers.mainThread()).subscribe(reads);
        Rx.await(reads, 1);
        // With no user stored, the query still emits a reply, carrying null user info rather than
        // no event at all.
        assertNull("nobody logged in yet", reads.getOnNextEvents().get(0).getUserInfo());

        store.putLoginUser(user("7", "tk-7", 0));
        Rx.await(reads, 2);
        assertEquals("tk-7", reads.getOnNextEvents().get(1).getUserInfo().getBasic().getToken());

        // These two writes give replies 3 and 4 (indexes 2 and 3). The fourth shows that the
        // second put replaced the first user and that the gender update applied to it.
        store.putLoginUser(user("8", "tk-8", 0));
        store.updateGender(2);
        Rx.await(reads, 4);
        BasicUserInfo stored = reads.getOnNextEvents().get(3).getUserInfo().getBasic();
        assertEquals("one user is kept: the last", "8", stored.getUid());
        assertEquals(2, stored.getGender());

        store.deleleLoginUser();
        Rx.await(reads, 5);
        // After the delete, the fifth reply again has null user info.
        assertNull(reads.getOnNextEvents().get(4).getUserInfo());
        // Ends the live query so it stops emitting after the test.
        reads.unsubscribe();
    }
}
