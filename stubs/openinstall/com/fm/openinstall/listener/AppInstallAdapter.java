// Stand-in for the OpenInstall SDK (com.fm.openinstall), which the registry does not serve: only the members this app calls.
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;

public abstract class AppInstallAdapter {
    public abstract void onInstall(AppData appData);
}
