/*
 * Checks the paging of DateListPageLoader through DateListUsecase against an in-memory api. The
 * api records each page number it is asked for and reports more pages below page 3. All loads run
 * in order in one test, so the loader's page position carries over from one call to the next.
 */
package com.selmetix.base.http.loader;

import com.selmetix.base.api.IPageApi;
import com.selmetix.data.hunt.page.DateListPage;
import com.selmetix.data.hunt.page.DateListPageLoader;
import com.selmetix.data.hunt.request.DateListRequest;
import com.selmetix.data.hunt.response.DateListResponse;
import com.selmetix.domain.hunt.interactor.DateListUsecase;
import com.selmetix.support.Rx;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.observers.TestSubscriber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PageLoaderTest {

    /** A list of three pages: the server says has_more until page 3. */
    private final List<Integer> asked = new ArrayList<>();
    private final IPageApi<DateListRequest, DateListResponse> api = request -> {
        asked.add(request.getPage());
        DateListResponse response = new DateListResponse();
        // Gives has_more true for pages 1 and 2 and false from page 3 on.
        response.setHasMore(request.getPage() < 3);
        return Observable.just(response);
    };
    private final DateListUsecase usecase = new DateListUsecase(new DateListPageLoader(new DateListPage(api)));

    private TestSubscriber<DateListResponse> load(boolean firstPage) {
        DateListRequest request = new DateListRequest();
        request.setFirstPage(firstPage);
        // Waits for exactly one reply per load.
        return Rx.execute(usecase, request, 1);
    }

    @Test
    public void movesToTheNextPageAndAnswersThePageAfterTheLast() {
        assertTrue(load(true).getOnNextEvents().get(0).isFirstPage());
        assertFalse(load(false).getOnNextEvents().get(0).isFirstPage());
        // The third load asks for page 3, which reports no more. The fourth still asks for page 4
        // instead of stopping, and its reply is not marked as a first page.
        load(false);
        assertFalse("past the last page a page is answered", load(false).getOnNextEvents().get(0).isFirstPage());
        assertEquals("[1, 2, 3, 4]", asked.toString());

        // A first-page request resets the position, so the next two loads ask for pages 1 and 2
        // again.
        load(true);
        load(false);
        assertEquals("a first page starts again", "[1, 2, 3, 4, 1, 2]", asked.toString());
    }
}
