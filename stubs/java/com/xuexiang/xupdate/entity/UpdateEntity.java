// Stand-in for XUpdate (not served here): what a version check found.
package com.xuexiang.xupdate.entity;

/**
 * Holds only these five values, unlike XUpdate's UpdateEntity, which also carries the version
 * code, package size, MD5 and an ignorable flag.
 */
public class UpdateEntity {

    private boolean mHasUpdate;
    private boolean mIsForce;
    private String mVersionName;
    private String mUpdateContent;
    private String mDownloadUrl;

    public boolean isHasUpdate() {
        return mHasUpdate;
    }

    public UpdateEntity setHasUpdate(boolean hasUpdate) {
        mHasUpdate = hasUpdate;
        return this;
    }

    public boolean isForce() {
        return mIsForce;
    }

    public UpdateEntity setForce(boolean force) {
        mIsForce = force;
        return this;
    }

    public String getVersionName() {
        return mVersionName;
    }

    public UpdateEntity setVersionName(String versionName) {
        mVersionName = versionName;
        return this;
    }

    public String getUpdateContent() {
        return mUpdateContent;
    }

    public UpdateEntity setUpdateContent(String updateContent) {
        mUpdateContent = updateContent;
        return this;
    }

    public String getDownloadUrl() {
        return mDownloadUrl;
    }

    public UpdateEntity setDownloadUrl(String downloadUrl) {
        mDownloadUrl = downloadUrl;
        return this;
    }
}
