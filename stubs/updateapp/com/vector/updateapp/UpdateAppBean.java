// Stand-in for the WVector AppUpdate library (com.vector.updateapp), which the registry does not serve: only the members this app calls.
package com.vector.updateapp;

/**
 * What to download and where to put it.
 */
public class UpdateAppBean {
    private String apkFileUrl;
    private String targetPath;
    private HttpManager httpManager;

    public String getApkFileUrl() {
        return apkFileUrl;
    }

    public void setApkFileUrl(String apkFileUrl) {
        this.apkFileUrl = apkFileUrl;
    }

    public String getTargetPath() {
        return targetPath;
    }

    public void setTargetPath(String targetPath) {
        this.targetPath = targetPath;
    }

    public HttpManager getHttpManager() {
        return httpManager;
    }

    public void setHttpManager(HttpManager httpManager) {
        this.httpManager = httpManager;
    }
}
