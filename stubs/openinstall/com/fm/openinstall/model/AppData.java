// Stand-in for the OpenInstall SDK (com.fm.openinstall), which the registry does not serve: only the members this app calls.
package com.fm.openinstall.model;

/**
 * Install parameters; empty when the install came from no OpenInstall link.
 */
public class AppData {
    private final String channel = "";
    private final String data = "";

    public String getChannel() {
        return channel;
    }

    public String getData() {
        return data;
    }

    @Override
    public String toString() {
        return "AppData{channel='" + channel + "', data='" + data + "'}";
    }
}
