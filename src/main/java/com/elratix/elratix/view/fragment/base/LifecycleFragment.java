/*
 * DialogFragment base that broadcasts PAUSE, STOP and DESTROY through lifecycleSubject, so that
 * streams built with bindUntilEvent end on the chosen event. The events are emitted from the
 * matching lifecycle callbacks, and bindUntilEvent listens on the same subject.
 */
package com.elratix.elratix.view.fragment.base;

import com.elratix.elratix.model.net.LifeCycleEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.PublishSubject;

/**
 * 功能：为fragment增加在ondesrtory时停止事件(可用这种方法自由拓展)
 */

public class LifecycleFragment extends androidx.fragment.app.DialogFragment {

    /**
     * Only subscribers present at the moment of an event receive it.
     */
    public PublishSubject<LifeCycleEvent> lifecycleSubject = PublishSubject.create();

    public PublishSubject<LifeCycleEvent> getLifecycleSubject() {
        return this.lifecycleSubject;
    }

    /**
     * The returned transformer completes the upstream when untilEvent is first emitted; take(1)
     * ends the inner subscription after that match.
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

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onPause() {
        // Emitted before super.onPause, so streams bound to PAUSE end first.
        lifecycleSubject.onNext(LifeCycleEvent.PAUSE);
        super.onPause();
    }


    @Override
    public void onStop() {
        lifecycleSubject.onNext(LifeCycleEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // DESTROY is sent only after super.onDestroy has run.
        lifecycleSubject.onNext(LifeCycleEvent.DESTROY);
    }
}
