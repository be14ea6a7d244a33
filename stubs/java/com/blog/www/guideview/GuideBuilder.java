// Stand-in for the outside library GuideView (com.blog.www.guideview).
// Own code written from the app's calls: collects a guide's settings and makes the Guide.
package com.blog.www.guideview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Settings of a guide; {@link #createGuide()} makes it. */
public class GuideBuilder {

    /** Told when the guide appears and when it goes. */
    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();
    }

    View targetView;
    int fullingViewId = View.NO_ID;
    int alpha = 255;
    int highTargetCornerDp;
    int highTargetPaddingDp;
    boolean overlayTarget;
    boolean outsideTouchable = true;
    OnVisibilityChangedListener visibilityListener;
    final List<Component> components = new ArrayList<>();

    /** The view to highlight. */
    public GuideBuilder setTargetView(View view) {
        targetView = view;
        return this;
    }

    /** Id of the view (in the activity) the overlay covers; the whole window when not found. */
    public GuideBuilder setFullingViewId(int id) {
        fullingViewId = id;
        return this;
    }

    /** Opacity of the overlay, 0..255. */
    public GuideBuilder setAlpha(int alpha) {
        this.alpha = Math.max(0, Math.min(255, alpha));
        return this;
    }

    /** Corner radius of the highlight, in dp. */
    public GuideBuilder setHighTargetCorner(int cornerDp) {
        highTargetCornerDp = Math.max(0, cornerDp);
        return this;
    }

    /** Space around the target inside the highlight, in dp. */
    public GuideBuilder setHighTargetPadding(int paddingDp) {
        highTargetPaddingDp = Math.max(0, paddingDp);
        return this;
    }

    /** true: the overlay covers the target too (no highlight hole). */
    public GuideBuilder setOverlayTarget(boolean overlay) {
        overlayTarget = overlay;
        return this;
    }

    /**
     * true: a click anywhere on the overlay dismisses the guide; false: only a click on the
     * highlighted target (or the components' own controls) does.
     */
    public GuideBuilder setOutsideTouchable(boolean touchable) {
        outsideTouchable = touchable;
        return this;
    }

    public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        visibilityListener = listener;
        return this;
    }

    public GuideBuilder addComponent(Component component) {
        if (component != null) {
            components.add(component);
        }
        return this;
    }

    /** Makes the guide from the settings made so far. */
    public Guide createGuide() {
        return new Guide(this);
    }
}
