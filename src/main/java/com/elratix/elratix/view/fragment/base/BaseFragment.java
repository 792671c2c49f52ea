/*
 * Base for fragments that wraps each subclass layout in a LoadLayout root, binds it with
 * ButterKnife and delays setup until the fragment is both attached to a created activity and
 * visible. onActivityCreated and setUserVisibleHint each set a flag and call lazyLoad when both
 * flags hold; lazyLoad runs the init hooks once and loadData on every call. onPause, onStop and
 * onDestroy push events into lifecycleSubject, and bindUntilEvent ends a stream on a chosen event.
 * Subclass state from putSavedState is written to the arguments bundle in onDestroyView and
 * onSaveInstanceState, and passed to restoreState in onActivityCreated.
 */
package com.elratix.elratix.view.fragment.base;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elratix.elratix.R;
import com.elratix.elratix.model.net.LifeCycleEvent;
import com.elratix.elratix.utils.ViewUtils;
import com.elratix.elratix.utils.log.LogUtil;
import com.elratix.elratix.view.activity.base.BaseActivity;
import com.elratix.elratix.view.widget.LoadingDialog;
import com.elratix.elratix.view.widget.loadlayout.LoadLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.PublishSubject;

public abstract class BaseFragment extends Fragment implements ResourceResolver {

    /**
     * Events reach only the subscribers present when they are emitted; a stream bound after
     * onPause never sees that PAUSE.
     */
    public PublishSubject<LifeCycleEvent> lifecycleSubject = PublishSubject.create();

    public PublishSubject<LifeCycleEvent> getLifecycleSubject() {
        return this.lifecycleSubject;
    }

    /**
     * The returned transformer completes the upstream the first time untilEvent is emitted; for
     * example, compose(bindUntilEvent(DESTROY)) ends the stream in onDestroy, while PAUSE and STOP
     * pass by it.
     */
    public <T> ObservableTransformer<T, T> bindUntilEvent(final LifeCycleEvent untilEvent) {
        return new ObservableTransformer<T, T>() {
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.takeUntil(lifecycleSubject.filter(new Predicate<LifeCycleEvent>() {
                    public boolean test(LifeCycleEvent lifeCycleEvent) throws Exception {
                        return lifeCycleEvent.equals(untilEvent);
                    }
                }).take(1));
            }
        };
    }

    private static final String savedStateKey = "saved_state";
    private Unbinder unbinder;
    private View rootView;
    private LoadLayout loadLayout;
    /**
     * Set in onAttach by casting the context, so the host must be a BaseActivity or the cast
     * throws ClassCastException.
     */
    protected BaseActivity activity;
    /** 加载框，页面用 show(提示) / dismiss() */
    protected LoadingDialog progressDialog;
    private boolean userVisible;
    private boolean activityCreated;
    protected boolean isLoaded = false;//是否已被加载过一次，第二次就不再去请求数据了
    private Bundle savedState;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.error("测试——onCreateView");
        // rootView is kept across onDestroyView, so a recreated view reuses the same hierarchy and
        // binding is redone against it.
        if (rootView == null) {
            try {
                // The container is passed with attachToRoot false, so the fragment manager adds
                // the root itself.
                rootView = inflater.inflate(R.layout.fragment_base, container, false);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
            if (rootView == null) {
                throw new NullPointerException("根布局的id非法导致根布局为空,请检查后重试!");
            } else {
                // Inflated with a null parent, so layout_ attributes on the content's root element
                // are not applied.
                View view = inflater.inflate(getLayoutId(), null);
                // Assumes the root element of fragment_base is a LoadLayout; any other root makes
                // this cast throw.
                loadLayout = (LoadLayout) rootView;
                loadLayout.setContentView(view);
                unbinder = ButterKnife.bind(this, rootView);
            }
        } else {
            unbinder = ButterKnife.bind(this, rootView);
        }
        return rootView;

    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtil.error("测试——onActivityCreated");
        // Marks the activity as ready, so a later visible hint can trigger lazyLoad.
        activityCreated = true;
        if (true && userVisible) {
            lazyLoad();
        }
        // Runs after lazyLoad, so when the fragment is already visible, restoreState sees views
        // set up by initViews.
        restoreSavedState();
    }

    /**
     * @param isVisibleToUser 是否可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtil.error("测试---setUserVisibleHint: " + isVisibleToUser);
        LogUtil.error("测试---setUserVisibleHint: ");
        // The hint can arrive before onActivityCreated; the flag keeps it so onActivityCreated can
        // call lazyLoad later.
        userVisible = isVisibleToUser;
        onUserVisibleChanged(isVisibleToUser);
        if (activityCreated && isVisibleToUser) {
            lazyLoad();
        }
    }


    /**
     * fragment 可见时的操作
     */
    public void lazyLoad() {
        LogUtil.error("测试——isLoaded假——onFragmentVisiable");
        // isLoaded is never reset here, so the init methods run once per instance, even when the
        // view is destroyed and rebuilt; loadData runs on every visible load.
        if (!isLoaded) {
            isLoaded = true;
            initViews();
            initData();
            initListeners();
            initEvents();
            LogUtil.error("测试——isLoade真——onFragmentVisiable");
        }
        loadData();
    }

    /**
     * Hooks of the second fragment template: events after the listeners, data on every visible
     * load, and each change of the visible hint.
     */
    protected void initEvents() {
    }

    public void loadData() {
    }

    public void onUserVisibleChanged(boolean isVisibleToUser) {
    }

    protected abstract void initViews();

    protected abstract int getLayoutId();


    protected abstract void initListeners();

    protected abstract void initData();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        LogUtil.error("测试——onAttach");
        // The cast fails if the host activity is not a BaseActivity.
        this.activity = (BaseActivity) context;
        progressDialog = new LoadingDialog(context, "");
    }


    @Override
    public void onStart() {
        LogUtil.error("测试——onStart");
        super.onStart();
    }

    @Override
    public void onResume() {
        LogUtil.error("测试——onResume");
        super.onResume();
    }


    @Override
    public void onPause() {
        LogUtil.error("测试——onPause");
        // PAUSE is emitted before super.onPause, so streams bound to it end before the fragment
        // pauses.
        lifecycleSubject.onNext(LifeCycleEvent.PAUSE);
        super.onPause();
    }


    @Override
    public void onStop() {
        LogUtil.error("测试——onStop");
        lifecycleSubject.onNext(LifeCycleEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // DESTROY is emitted after super.onDestroy, unlike PAUSE and STOP.
        lifecycleSubject.onNext(LifeCycleEvent.DESTROY);
    }

    @Override
    public void onDestroyView() {
        // rootView is reused by the next onCreateView, so it is detached from its old parent here;
        // adding a view that still has a parent throws IllegalStateException.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (null != parent) {
                parent.removeView(rootView);
            }
        }
        // Cleared so that a visible hint arriving before the view is rebuilt does not call
        // lazyLoad.
        activityCreated = false;
        // State is saved before unbind nulls the bound fields, so putSavedState can still read
        // them.
        saveState();
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        saveState();
    }

    @Override
    public void recycle() {

    }

    public LoadLayout getLoadLayout() {
        return loadLayout;

    }

    /**
     * 可以使用findviewbyid方法
     *
     * @param id 控件id
     * @return view
     */
    public <T extends View> T findView(int id) {
        // Valid only after onCreateView has set rootView; any earlier call throws.
        if (rootView != null) {
            return rootView.findViewById(id);
        } else {
            throw new NullPointerException("请检查你的根布局id合法性或view不为空后再调用此方法!");
        }
    }


    /**
     * Returns true when a saved bundle was found in the arguments and passed to restoreState.
     */
    private boolean restoreSavedState() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            savedState = arguments.getBundle(savedStateKey);
            if (savedState != null) {
                applySavedState();
                return true;
            }
        }
        return false;
    }

    private void applySavedState() {
        if (null != savedState) {
            restoreState(savedState);
        }
    }

    /**
     * State is rebuilt only while getView() is non-null. It is then stored under savedStateKey in
     * the getArguments() bundle, where restoreSavedState reads it.
     */
    private void saveState() {
        if (getView() != null) {
            savedState = createSavedState();
        }
        if (savedState != null) {
            Bundle arg = getArguments();
            if (arg != null) {
                arg.putBundle(savedStateKey, savedState);
            }
        }
    }

    private Bundle createSavedState() {
        Bundle ret = new Bundle();
        putSavedState(ret);
        return ret;
    }

    /**
     * Subclasses write their fields into ret; restoreState later receives that same bundle.
     */
    protected void putSavedState(Bundle ret) {

    }

    protected void restoreState(Bundle savedState) {

    }

    @Override
    public int getColor(int resId, Resources.Theme theme) {
        // Returns 0 when isAdded() is false. getString3 and getDrawable3 return null in that case.
        return isAdded() ? ResourcesCompat.getColor(getResources(), resId, null) : 0;
    }

    @Override
    public String getString3(int resId) {
        return isAdded() ? getResources().getString(resId) : null;
    }

    @Override
    public Drawable getDrawable3(int resId) {
        return isAdded() ? ResourcesCompat.getDrawable(getResources(), resId, null) : null;
    }

    public void hideKeyboard() {
        // Throws NullPointerException if getActivity() returns null.
        View view = getActivity().getWindow().peekDecorView();
        ViewUtils.hideKeyboard(getContext(), view);
    }

}
