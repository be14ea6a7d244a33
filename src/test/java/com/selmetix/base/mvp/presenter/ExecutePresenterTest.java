/*
 * Checks that ExecutePresenter hands each request only to the registered use case whose request
 * type matches, and drops requests with no match. Two use cases over one login-user database are
 * added to presenter.manager, each with its own TestSubscriber, and the test reads the replies
 * from those subscribers. Once detachView has been called, nothing more runs.
 */
package com.selmetix.base.mvp.presenter;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.data.DbOpenHelper;
import com.selmetix.data.base.datastore.LoginUserDbDataStore;
import com.selmetix.data.base.request.DelLoginUserRequest;
import com.selmetix.data.base.response.DelLoginUserResponse;
import com.selmetix.data.hunt.request.FavoriteRequest;
import com.selmetix.data.register.request.LoginRequest;
import com.selmetix.data.register.response.LoginResponse;
import com.selmetix.domain.base.interactor.DelLoginUserUsecase;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.selmetix.support.Rx;
import com.squareup.sqlbrite.SqlBrite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.observers.TestSubscriber;
import rx.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ExecutePresenterTest {

    @Test
    public void executeReachesTheUsecaseOfTheRequestClassOnly() {
        // A real database through DbOpenHelper, with queries on the io scheduler, shared by both
        // use cases.
        LoginUserDbDataStore store = new LoginUserDbDataStore(SqlBrite.create()
                .wrapDatabaseHelper(new DbOpenHelper(RuntimeEnvironment.getApplication()), Schedulers.io()));
        TestSubscriber<LoginResponse> getUser = new TestSubscriber<>();
        TestSubscriber<DelLoginUserResponse> delUser = new TestSubscriber<>();
        ExecutePresenter<MvpView> presenter = new ExecutePresenter<>();
        presenter.manager
                .addUsercaseCompoment(new UsecaseCompoment<>(getUser, new GetLoginUserUsecase(store)))
                .addUsercaseCompoment(new UsecaseCompoment<>(delUser, new DelLoginUserUsecase(store)));

        // FavoriteRequest matches no registered use case, so it must give no reply on either
        // subscriber. LoginRequest must reach only the get-user use case.
        presenter.execute(new FavoriteRequest());
        presenter.execute(new LoginRequest());
        Rx.await(getUser, 1);
        assertEquals(1, getUser.getOnNextEvents().size());
        // The delete subscriber is still empty, so the login request did not run the delete use
        // case.
        assertTrue(delUser.getOnNextEvents().isEmpty());

        presenter.execute(new DelLoginUserRequest());
        Rx.await(delUser, 1);
        // errCode 0 marks a successful delete reply.
        assertEquals(0, delUser.getOnNextEvents().get(0).getErrCode());

        presenter.detachView(false);
        presenter.execute(new DelLoginUserRequest());
        // Waits for a second reply that must never come, so await runs to its 5 s limit before the
        // count is checked to still be 1.
        Rx.await(delUser, 2);
        assertEquals("a detached presenter runs nothing", 1, delUser.getOnNextEvents().size());
    }
}
