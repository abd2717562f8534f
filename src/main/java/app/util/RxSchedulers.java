package app.util;

import android.app.Activity;
import android.app.Dialog;

import com.dradeza.zenbeza.bean.BaseResponse;

import app.cache.calc.ActivityStack;
import app.core.storage.exception.ApiException;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Transformers for the request chains. The first of a pair picks the threads; the second also
 * unwraps BaseResponse: a code 200 reply with data emits the data, anything else (an error code, or
 * a success without data, which Rx cannot emit) is raised as an ApiException.
 */
public class RxSchedulers {

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> ioMain() {
        return applySchedulers();
    }

    public static <T> ObservableTransformer<T, T> ioToMain() {
        return applySchedulers();
    }

    public static <T> ObservableTransformer<T, T> io() {
        return upstream -> upstream.subscribeOn(Schedulers.io());
    }

    public static <T> ObservableTransformer<T, T> ioThread() {
        return io();
    }

    public static <T> ObservableTransformer<T, T> ioScheduler() {
        return io();
    }

    public static <T> ObservableTransformer<T, T> ioTransformer() {
        return io();
    }

    public static <T> ObservableTransformer<BaseResponse<T>, T> handleResult() {
        return upstream -> upstream.map(response -> {
            if (response.getCode() == 200 && response.getData() != null) {
                return response.getData();
            }
            throw new ApiException(response.getCode(), response.getMsg());
        });
    }

    public static <T> ObservableTransformer<BaseResponse<T>, T> unwrapResponse() {
        return handleResult();
    }

    public static <T> ObservableTransformer<BaseResponse<T>, T> ioToMainQuiet() {
        return handleResult();
    }

    /**
     * keepResponse hands the whole reply on when its code is 200, with or without data.
     */
    public static <T> ObservableTransformer<BaseResponse<T>, Object> handleResponse(boolean keepResponse) {
        return upstream -> upstream.map(response -> {
            if (response.getCode() == 200 && (keepResponse || response.getData() != null)) {
                return keepResponse ? response : response.getData();
            }
            throw new ApiException(response.getCode(), response.getMsg());
        });
    }

    public static <T> ObservableTransformer<BaseResponse<T>, T> main() {
        return upstream -> upstream.observeOn(AndroidSchedulers.mainThread()).compose(handleResult());
    }

    public static <T> ObservableTransformer<BaseResponse<T>, T> mainThread() {
        return main();
    }

    public static <T> ObservableTransformer<BaseResponse<T>, T> mainScheduler() {
        return main();
    }

    public static <T> ObservableTransformer<BaseResponse<T>, T> mainTransformer() {
        return main();
    }

    /**
     * Shows a loading dialog on the top activity while the request runs.
     */
    public static <T> ObservableTransformer<T, T> loadingTransformer(boolean showLoading) {
        return upstream -> {
            Activity activity = ActivityStack.getInstance().top();
            if (!showLoading || activity == null) {
                return upstream;
            }
            Dialog[] dialog = new Dialog[1];
            return upstream.doOnSubscribe(d -> dialog[0] = DialogUtil.showLoading(activity, "加载中..."))
                    .doFinally(() -> DialogUtil.dismiss(dialog[0]));
        };
    }
}
