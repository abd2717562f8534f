// Stand-in for XUpdate (not served here): asks the http service for the version, then has it parsed and prompted.
package com.xuexiang.xupdate.proxy.impl;

import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateChecker;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateProxy;

import java.util.Map;

public class DefaultUpdateChecker implements IUpdateChecker {

    @Override
    public void onBeforeCheck() {
    }

    @Override
    public void checkVersion(boolean isGet, String url, Map<String, Object> params, final IUpdateProxy updateProxy) {
        IUpdateHttpService.Callback callback = new IUpdateHttpService.Callback() {
            @Override
            public void onSuccess(String result) {
                onAfterCheck();
                processCheckResult(result, updateProxy);
            }

            @Override
            public void onError(Throwable throwable) {
                onAfterCheck();
                updateProxy.noNewVersion(throwable);
            }
        };
        if (isGet) {
            updateProxy.getIUpdateHttpService().asyncGet(url, params, callback);
        } else {
            updateProxy.getIUpdateHttpService().asyncPost(url, params, callback);
        }
    }

    @Override
    public void onAfterCheck() {
    }

    private void processCheckResult(String result, IUpdateProxy updateProxy) {
        UpdateEntity entity;
        try {
            entity = updateProxy.parseJson(result);
        } catch (Exception e) {
            XUpdate.log(android.util.Log.ERROR, "version check result not understood: " + result, e);
            updateProxy.noNewVersion(e);
            return;
        }
        // No ignored-version check here, unlike XUpdate, which skips a version the user chose to
        // ignore; here any entity with an update goes to findNewVersion.
        if (entity != null && entity.isHasUpdate()) {
            updateProxy.findNewVersion(entity, updateProxy);
        } else {
            updateProxy.noNewVersion(null);
        }
    }
}
