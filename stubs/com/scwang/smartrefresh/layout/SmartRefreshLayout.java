// Stand-in for SmartRefreshLayout 1.x (not served by Maven Central): a FrameLayout holding its content.
// Dragging the content down from its top shows the header and starts a refresh; dragging it up from its
// end shows the footer and starts a load-more (also when the list is scrolled to its end, with auto
// load-more on). The listeners are told; finishRefresh / finishLoadMore put the content back.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.BezierRadarHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int IDLE = 0;
    private static final int REFRESHING = 1;
    private static final int LOADING = 2;

    private final int touchSlop;
    private final int spinnerHeight;
    private View header;
    private View footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean enableAutoLoadMore = true;
    private boolean headerTranslationContent = true;
    private boolean footerTranslationContent = true;
    private boolean disableContentWhenRefresh;
    private boolean disableContentWhenLoading;
    private int state = IDLE;
    private float downY;
    /** 0 when not dragging, 1 pulling down (refresh), -1 pulling up (load more). */
    private int dragDirection;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        spinnerHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View content = getContent();
        if (content != null) {
            content.setOnScrollChangeListener(new OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int x, int y, int oldX, int oldY) {
                    if (enableAutoLoadMore && v.canScrollVertically(-1) && !v.canScrollVertically(1)) {
                        autoLoadMore();
                    }
                }
            });
        }
    }

    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    @Override
    public RefreshLayout setRefreshHeader(View newHeader) {
        if (header != null) {
            removeView(header);
        }
        header = newHeader;
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, spinnerHeight, Gravity.TOP));
        moveTo(state == REFRESHING ? spinnerHeight : 0, 1);
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(View newFooter) {
        if (footer != null) {
            removeView(footer);
        }
        footer = newFooter;
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, spinnerHeight, Gravity.BOTTOM));
        moveTo(state == LOADING ? spinnerHeight : 0, -1);
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableNestedScroll(boolean enabled) {
        setNestedScrollingEnabled(enabled);
        return this;
    }

    @Override
    public RefreshLayout setEnableHeaderTranslationContent(boolean enabled) {
        headerTranslationContent = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableFooterTranslationContent(boolean enabled) {
        footerTranslationContent = enabled;
        return this;
    }

    /** The header here always slides in above the content, never fixed behind it: nothing to clip. */
    @Override
    public RefreshLayout setEnableClipHeaderWhenFixedBehind(boolean enabled) {
        return this;
    }

    /** The footer here always slides in below the content, never fixed behind it: nothing to clip. */
    @Override
    public RefreshLayout setEnableClipFooterWhenFixedBehind(boolean enabled) {
        return this;
    }

    @Override
    public RefreshLayout setDisableContentWhenRefresh(boolean disable) {
        disableContentWhenRefresh = disable;
        return this;
    }

    @Override
    public RefreshLayout setDisableContentWhenLoading(boolean disable) {
        disableContentWhenLoading = disable;
        return this;
    }

    /** Starts a refresh as if the content had been pulled down. */
    private boolean autoRefresh() {
        if (state != IDLE || !enableRefresh) {
            return false;
        }
        state = REFRESHING;
        moveTo(spinnerHeight, 1);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        return true;
    }

    /** Starts a load-more as if the content had been pulled up. */
    @Override
    public boolean autoLoadMore() {
        if (state != IDLE || !enableLoadMore) {
            return false;
        }
        state = LOADING;
        moveTo(spinnerHeight, -1);
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        finish(REFRESHING, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        finish(LOADING, 0);
        return this;
    }

    private void finish(final int busyState, int delayed) {
        Runnable back = new Runnable() {
            @Override
            public void run() {
                if (state == busyState) {
                    state = IDLE;
                    moveTo(0, busyState == REFRESHING ? 1 : -1);
                }
            }
        };
        if (delayed > 0) {
            postDelayed(back, delayed);
        } else {
            back.run();
        }
    }

    /** Shows the header (direction 1) or the footer (-1) pulled out by offset pixels. */
    private void moveTo(float offset, int direction) {
        View content = getContent();
        if (direction > 0) {
            if (header != null) {
                header.setTranslationY(Math.min(offset, spinnerHeight) - spinnerHeight);
            }
            if (content != null) {
                content.setTranslationY(headerTranslationContent ? offset : 0);
            }
        } else {
            if (footer != null) {
                footer.setTranslationY(spinnerHeight - Math.min(offset, spinnerHeight));
                if (footer instanceof BallPulseFooter) {
                    ((BallPulseFooter) footer).onPull(Math.min(1f, offset / spinnerHeight));
                }
            }
            if (content != null) {
                content.setTranslationY(footerTranslationContent ? -offset : 0);
            }
        }
    }

    private boolean contentBlocked() {
        return (state == REFRESHING && disableContentWhenRefresh) || (state == LOADING && disableContentWhenLoading);
    }

    /** Begins a drag when the finger has moved past the slop toward a pull the content allows. */
    private boolean startDrag(float y) {
        float dy = y - downY;
        View content = getContent();
        if (dy > touchSlop && enableRefresh && (content == null || !content.canScrollVertically(-1))) {
            dragDirection = 1;
        } else if (dy < -touchSlop && enableLoadMore && (content == null || !content.canScrollVertically(1))) {
            dragDirection = -1;
        }
        return dragDirection != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (contentBlocked()) {
            return true;
        }
        if (state != IDLE) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                return startDrag(ev.getY());
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (state != IDLE) {
            return contentBlocked();
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == 0 && !startDrag(ev.getY())) {
                    return true;
                }
                moveTo(pulled(ev), dragDirection);
                if (dragDirection > 0 && header instanceof BezierRadarHeader) {
                    ((BezierRadarHeader) header).onDrag(ev.getX());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragDirection != 0) {
                    int direction = dragDirection;
                    boolean far = ev.getActionMasked() == MotionEvent.ACTION_UP && pulled(ev) >= spinnerHeight;
                    dragDirection = 0;
                    if (header instanceof BezierRadarHeader) {
                        ((BezierRadarHeader) header).onRelease();
                    }
                    moveTo(0, direction);
                    if (far) {
                        if (direction > 0) {
                            autoRefresh();
                        } else {
                            autoLoadMore();
                        }
                    }
                }
                return true;
            default:
                return true;
        }
    }

    /** How far the header or footer is pulled out: half the finger's travel. */
    private float pulled(MotionEvent ev) {
        return Math.max(0f, (ev.getY() - downY) * dragDirection / 2f);
    }
}
