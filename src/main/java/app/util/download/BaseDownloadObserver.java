/*
 * Base RxJava observer for downloads. It passes onNext values to handleResult and errors to
 * handleError, and does nothing on completion. Subclasses provide onSubscribe.
 */
package app.util.download;

import io.reactivex.Observer;

public abstract class BaseDownloadObserver<T> implements Observer<T> {

    @Override
    public abstract void onSubscribe(io.reactivex.disposables.Disposable d);


    @Override
    public void onNext(T t) {
        handleResult(t);
    }

    @Override
    public void onError(Throwable e) {
        handleError(e);
    }

    @Override
    public void onComplete() {
    }

    public abstract void handleResult(T result);

    public abstract void handleError(Throwable e);
}
