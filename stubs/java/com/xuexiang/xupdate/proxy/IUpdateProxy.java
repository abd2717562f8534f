// Stand-in for XUpdate (not served here): one update run, as the checker and the prompter see it.
package com.xuexiang.xupdate.proxy;

import android.content.Context;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.service.OnFileDownloadListener;

public interface IUpdateProxy {

    Context getContext();

    IUpdateHttpService getIUpdateHttpService();

    UpdateEntity parseJson(String json) throws Exception;

    void findNewVersion(UpdateEntity updateEntity, IUpdateProxy updateProxy);

    void noNewVersion(Throwable throwable);

    void startDownload(UpdateEntity updateEntity, OnFileDownloadListener downloadListener);
}
