/*
 * Adds nothing; all paging fields come from PageRequest.
 */
package com.selmetix.data.hunt.request;

import com.selmetix.base.request.PageRequest;

public class WomanHuntRequest extends PageRequest{
    //女生找约约需要传过去的分页类 page,pagesize,
}
