/*
 * Frame that switches between one content view and loading, error and no-data views that are built
 * on demand. setLayoutState shows the view for the chosen state and hides the rest. A state view
 * is created and added only the first time its state is requested, so unused ones never join the
 * hierarchy. The error text calls the listener's onRetry when clicked. onHostStop returns to the
 * content view if the spinner is still showing.
 */
package com.elratix.elratix.view.widget.loadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elratix.elratix.R;

/**
 * 页面内容容器：按状态显示内容或加载中、加载失败（点击重试）、无数据视图。
 * States: 1 loading, 2 content, 3 error, 4 no data. The content shows until a state is set.
 */
public class LoadLayout extends FrameLayout {
    private View contentView;
    private View loadingView;
    private View errorView;
    private View noDataView;
    private LoadLayoutListener listener;

    public LoadLayout(Context context) {
        super(context);
    }

    public LoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContentView(View view) {
        contentView = view;
        // Fills the frame and stays visible until setLayoutState hides it.
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnLoadListener(LoadLayoutListener listener) {
        this.listener = listener;
    }

    public void setLayoutState(int state) {
        // Any state outside 1 to 4, such as 0, hides every view including the content. Each line
        // builds a view only for the target state and otherwise passes the field as it is, so
        // hiding never creates a view; a null field is skipped by show.
        show(contentView, state == 2);
        show(state == 1 ? getLoadingView() : loadingView, state == 1);
        show(state == 3 ? getErrorView() : errorView, state == 3);
        show(state == 4 ? getNoDataView() : noDataView, state == 4);
    }

    /** The no-data view: an ImageView null_data_view_image and a TextView null_data_view_text. */
    public View getNoDataView() {
        // Built once and reused. Because it is returned already attached, a caller can fill in the
        // image and text before the no-data state is shown.
        if (noDataView == null) {
            LinearLayout layout = new LinearLayout(getContext());
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            ImageView image = new ImageView(getContext());
            image.setId(R.id.null_data_view_image);
            TextView text = new TextView(getContext());
            text.setId(R.id.null_data_view_text);
            layout.addView(image);
            layout.addView(text);
            noDataView = layout;
        }
        return attach(noDataView);
    }

    private View getLoadingView() {
        if (loadingView == null) {
            loadingView = new ProgressBar(getContext());
        }
        return attach(loadingView);
    }

    private View getErrorView() {
        if (errorView == null) {
            TextView text = new TextView(getContext());
            text.setGravity(Gravity.CENTER);
            text.setText("加载失败，点击重试");
            text.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onRetry();
                    }
                }
            });
            errorView = text;
        }
        return attach(errorView);
    }

    /** Adds a state view again after removeAllViews has taken it out. */
    private View attach(View view) {
        // The parent check stops the same view from being added twice. A newly attached view
        // starts hidden, and setLayoutState makes the right one visible straight after. The
        // spinner is wrap-size and centered, while the other views fill the frame.
        if (view.getParent() != this) {
            int size = view instanceof ProgressBar ? LayoutParams.WRAP_CONTENT : LayoutParams.MATCH_PARENT;
            view.setVisibility(GONE);
            addView(view, new LayoutParams(size, size, Gravity.CENTER));
        }
        return view;
    }

    private static void show(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    /** The host stopped: a loading indicator still up is taken down. */
    public void onHostStop() {
        // Only the loading state is undone; an error or no-data view stays as it is.
        if (loadingView != null && loadingView.getVisibility() == VISIBLE) {
            setLayoutState(2);
        }
    }
}
