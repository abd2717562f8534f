package app.util.download;

import f.a.J;

/**
 * Results go to handleResult and errors to handleError. Completion does nothing.
 */
public abstract class BaseDownloadObserver<T> implements J<T> {

    @Override
    public abstract void c(f.a.c.c_2 d);


    @Override
    public void A(T t) {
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
