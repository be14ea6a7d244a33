/*
 * Declares the single call that fetches one page; PsPage calls get after writing page and pagesize
 * into the request.
 */
package com.selmetix.base.api;

import com.selmetix.base.request.PageRequest;
import com.selmetix.base.response.PageResponse;

import rx.Observable;

/**
 * The server call behind a paged list.
 */
public interface IPageApi<Q extends PageRequest, R extends PageResponse> {

    Observable<R> get(Q request);
}
