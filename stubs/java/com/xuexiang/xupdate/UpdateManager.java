// Stand-in for XUpdate (not served here): one update run: checker, http service, parser, prompter, then the download.
package com.xuexiang.xupdate;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateChecker;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xuexiang.xupdate.proxy.IUpdatePrompter;
import com.xuexiang.xupdate.proxy.IUpdateProxy;
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker;
import com.xuexiang.xupdate.service.OnFileDownloadListener;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

public class UpdateManager implements IUpdateProxy {

    private final Context mContext;
    private final String mUpdateUrl;
    private final Map<String, Object> mParams;
    private final IUpdateChecker mIUpdateChecker;
    private final IUpdateParser mIUpdateParser;
    private final IUpdatePrompter mIUpdatePrompter;

    private UpdateManager(Builder builder) {
        mContext = builder.context;
        mUpdateUrl = builder.updateUrl;
        mParams = builder.params;
        mIUpdateChecker = builder.updateChecker;
        mIUpdateParser = builder.updateParser;
        mIUpdatePrompter = builder.updatePrompter;
    }

    public void update() {
        if (XUpdate.get().mIsWifiOnly && !isWifi()) {
            noNewVersion(new IllegalStateException("update check skipped: not on Wi-Fi"));
            return;
        }
        mIUpdateChecker.onBeforeCheck();
        mIUpdateChecker.checkVersion(XUpdate.get().mIsGet, mUpdateUrl, mParams, this);
    }

    private boolean isWifi() {
        ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public IUpdateHttpService getIUpdateHttpService() {
        return XUpdate.get().mIUpdateHttpService;
    }

    @Override
    public UpdateEntity parseJson(String json) throws Exception {
        return mIUpdateParser.parseJson(json);
    }

    @Override
    public void findNewVersion(UpdateEntity updateEntity, IUpdateProxy updateProxy) {
        XUpdate.log(Log.DEBUG, "new version found: " + updateEntity.getVersionName(), null);
        mIUpdatePrompter.showPrompt(updateEntity, updateProxy, new PromptEntity());
    }

    /**
     * This only logs. In XUpdate, a check that finds no new version or fails is passed on to the
     * registered update error listener.
     */
    @Override
    public void noNewVersion(Throwable throwable) {
        if (throwable == null) {
            XUpdate.log(Log.DEBUG, "no new version", null);
        } else {
            XUpdate.log(Log.ERROR, "update check failed", throwable);
        }
    }

    /** Downloads the package into the app's cache dir (xupdate/) and installs it if the listener asks to. */
    @Override
    public void startDownload(UpdateEntity updateEntity, final OnFileDownloadListener downloadListener) {
        String url = updateEntity.getDownloadUrl();
        String path = new File(mContext.getCacheDir(), "xupdate").getAbsolutePath();
        String fileName = Uri.parse(url).getLastPathSegment();
        if (TextUtils.isEmpty(fileName)) {
            fileName = "update_" + updateEntity.getVersionName() + ".apk";
        }
        new File(path).mkdirs();
        getIUpdateHttpService().download(url, path, fileName, new IUpdateHttpService.DownloadCallback() {
            @Override
            public void onStart() {
                downloadListener.onStart();
            }

            @Override
            public void onProgress(float progress, long total) {
                downloadListener.onProgress(progress, total);
            }

            @Override
            public void onSuccess(File file) {
                XUpdate.log(Log.DEBUG, "update downloaded: " + file, null);
                if (downloadListener.onCompleted(file)) {
                    install(file);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                XUpdate.log(Log.ERROR, "update download failed", throwable);
                downloadListener.onError(throwable);
            }
        });
    }

    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        mContext.startActivity(intent);
    }

    public static class Builder {

        private final Context context;
        private String updateUrl;
        private final Map<String, Object> params = new TreeMap<>();
        private IUpdateChecker updateChecker = new DefaultUpdateChecker();
        private IUpdateParser updateParser;
        private IUpdatePrompter updatePrompter;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder updateChecker(IUpdateChecker updateChecker) {
            this.updateChecker = updateChecker;
            return this;
        }

        public Builder updateParser(IUpdateParser updateParser) {
            this.updateParser = updateParser;
            return this;
        }

        public Builder updatePrompter(IUpdatePrompter updatePrompter) {
            this.updatePrompter = updatePrompter;
            return this;
        }

        public UpdateManager build() {
            return new UpdateManager(this);
        }

        public void update() {
            build().update();
        }
    }
}
