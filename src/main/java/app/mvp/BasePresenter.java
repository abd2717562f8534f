package app.mvp;

import app.core.storage.exception.ApiException;
import com.dradeza.zenbeza.bean.BaseResponse;
import com.example.app.mvp.view.BaseView;
import d.o.a.f.state.ConnectEvent;

import io.reactivex.observers.DisposableObserver;

/**
 * 描述: 持有View的Observer基类
 */

public abstract class BasePresenter<T> extends DisposableObserver<T> {
  /** 用于标记Tag */
  public String tag;
  /** 用于更新View */
  public BaseView mView;
  /** 是否展示等待进度条 (默认: true) */
  public boolean showLoading = true;

  /**
   * tag stays null and showLoading stays true unless a constructor sets them.
   */
  public BasePresenter(BaseView mView) {
    this.mView = mView;
  }

  public BasePresenter(BaseView mView, String tag) {
    this.mView = mView;
    this.tag = tag;
  }

  public BasePresenter(BaseView mView, boolean showLoading) {
    this.mView = mView;
    this.showLoading = showLoading;
  }

  public BasePresenter(BaseView mView, String tag, boolean showLoading) {
    this.mView = mView;
    this.tag = tag;
    this.showLoading = showLoading;
  }

  /**
   * A reply that still carries its wrapper goes to handleApiError when its code is not 200; any
   * other value is a result.
   */
  @Override
  public void onNext(T t) {
    if (t instanceof BaseResponse && ((BaseResponse) t).getCode() != 200) {
      apiError(new ApiException(((BaseResponse) t).getCode(), ((BaseResponse) t).getMsg()));
      return;
    }
    onSuccess(t);
    onResult(t);
  }

  public void onSuccess(T t) {}

  public void onResult(T t) {}

  @Override
  public void onComplete() {}

  @Override
  public void onError(Throwable e) {
    // With no view, the error is dropped and onComplete is not called.
    if (mView == null) {
      return;
    }

    if (e instanceof ApiException) {
      apiError((ApiException) e);
    }

    // Runs for every error type once any ApiException handling is done.
    onComplete();
  }

  /**
   * An expired or unknown token (302) is also announced on the bus, where MainActivity asks the user
   * to log in again.
   */
  private void apiError(ApiException error) {
    if (error.getCode() == 302) {
      ConnectEvent.post(302);
    }
    handleApiError(error);
  }

  /**
   * API 异常
   */
  public void handleApiError(ApiException error) {}
}
