/*
 * Reuses the whole WomanHuntView contract under its own name, adding no methods.
 */
package com.minenor.dinner.module.hunt.mvp.view;

public interface SearchResultView extends WomanHuntView{
}
