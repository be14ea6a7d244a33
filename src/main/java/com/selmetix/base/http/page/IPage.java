/*
 * Abstracts how a numbered page is fetched, so PageLoader only decides which number to ask for.
 */
package com.selmetix.base.http.page;

import com.selmetix.base.request.PageRequest;
import com.selmetix.base.response.PageResponse;

import rx.Observable;

/**
 * Fetches one numbered page of a list.
 */
public interface IPage<Q extends PageRequest, R extends PageResponse> {

    Observable<R> getPage(Q request, int page);
}
