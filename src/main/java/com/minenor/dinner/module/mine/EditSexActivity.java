/*
 * Runs EditLoveActivity unchanged apart from its title, which is put into the launching intent
 * before the parent's onCreate runs. A title already given by the caller is kept.
 */
package com.minenor.dinner.module.mine;

import android.os.Bundle;

/**
 * Editor for the user's view on sex ("对性的看法"): the free-text editor of EditLoveActivity with
 * that title. It takes the current text under "sextext" and returns the new one under
 * "signature".
 */
public class EditSexActivity extends EditLoveActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // EditLoveActivity reads its title from the intent in onCreate.
        if (getIntent().getStringExtra("title") == null) {
            getIntent().putExtra("title", "对性的看法");
        }
        super.onCreate(savedInstanceState);
    }
}
