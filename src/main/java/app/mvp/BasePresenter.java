package app.mvp;

import app.core.storage.error.ApiException;
import com.example.app.mvp.view.BaseView;

import f.a.i.q;

/**
 * 描述: 持有View的Observer基类
 */

public abstract class BasePresenter<T> extends q<T> {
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

  @Override
  public void onComplete() {}

  @Override
  public void onError(Throwable e) {
    // With no view, the error is dropped and onComplete is not called.
    if (mView == null) {
      return;
    }

    if (e instanceof ApiException) {
      handleApiError((ApiException) e);
    }

    // Runs for every error type once any ApiException handling is done.
    onComplete();
  }

  /**
   * API 异常
   */
  public void handleApiError(ApiException error) {}
}
