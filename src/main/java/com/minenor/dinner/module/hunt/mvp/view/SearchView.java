/*
 * Page-operation callbacks joined with LocationView's, and no methods of its own.
 */
package com.minenor.dinner.module.hunt.mvp.view;

import com.selmetix.base.mvp.view.MvpPageOpView;
import com.minenor.dinner.base.mvp.view.LocationView;

public interface SearchView extends MvpPageOpView, LocationView {

}
