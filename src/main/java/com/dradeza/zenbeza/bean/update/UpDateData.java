/*
 * Serializable record of one update entry: a version string, download URL and type, a description,
 * an update flag, an APK MD5 value and a version type, each with a plain getter and setter.
 */
package com.dradeza.zenbeza.bean.update;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping fields stops older serialized copies from being read back.
 */
public class UpDateData implements Serializable {

    /**
     * Int fields default to 0 and string fields to null when the source omits them, so callers
     * cannot tell a missing value from a real 0.
     */
    public int id;
    public String version;
    public int downloadType;
    public String downloadUrl;
    public String versionDes;
    public int ifUpdate;    // 是否更新
    public String apkMd5;   // apk的MD5值
    public int versionType;

    public String getApkMd5() {
        return apkMd5;
    }

    public int getDownloadType() {
        return downloadType;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getId() {
        return id;
    }

    public int getIfUpdate() {
        return ifUpdate;
    }

    public String getVersion() {
        return version;
    }

    public String getVersionDes() {
        return versionDes;
    }

    public int getVersionType() {
        return versionType;
    }

    public void setApkMd5(String apkMd5) {
        this.apkMd5 = apkMd5;
    }

    public void setDownloadType(int downloadType) {
        this.downloadType = downloadType;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIfUpdate(int ifUpdate) {
        this.ifUpdate = ifUpdate;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionDes(String versionDes) {
        this.versionDes = versionDes;
    }

    public void setVersionType(int versionType) {
        this.versionType = versionType;
    }
}
