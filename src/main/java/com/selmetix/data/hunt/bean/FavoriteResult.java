/*
 * Carries the server's is_favorites flag as an int for comparison with the two constants; if the
 * key is absent the field stays 0, which equals CODE_FAVORITE_NO.
 */
package com.selmetix.data.hunt.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class FavoriteResult {

    @JSONField(name = "is_favorites")
    private int codeFavorite;

    public static final int CODE_FAVORITE_YES = 1;
    public static final int CODE_FAVORITE_NO = 0;

    public int getCodeFavorite() {
        return codeFavorite;
    }

    public void setCodeFavorite(int codeFavorite) {
        this.codeFavorite = codeFavorite;
    }

}
