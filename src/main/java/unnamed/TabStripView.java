/*
 * A ViewGroup that builds one z62 child at construction, stores it in both tab lists with
 * selectedIndex 1, and tags itself with Boolean.TRUE under a resource id. It measures to zero and
 * never positions its children.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class TabStripView extends ViewGroup {
    public final byte tabType;
    public final ArrayList tabs;
    public final ArrayList selectedTabs;
    public int selectedIndex;
    public final b11 tabAnimator;

    public TabStripView(Context context) {
        super(context);
        this.tabType = (byte) 5;
        this.tabs = new ArrayList();
        this.selectedTabs = new ArrayList();
        this.tabAnimator = new b11((byte) 28);
        // With clipping off, children may draw outside the bounds of this zero-sized parent.
        setClipChildren(false);
        z62 tab = new z62(context);
        addView(tab);
        this.tabs.add(tab);
        this.selectedTabs.add(tab);
        this.selectedIndex = 1;
        setTag(2131034172, Boolean.TRUE);
    }

    // Layout requests are ignored; this container always measures to zero size.
    @Override
    public void requestLayout() {
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
