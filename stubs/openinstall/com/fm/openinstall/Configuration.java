// Stand-in for the OpenInstall SDK (com.fm.openinstall), which the registry does not serve: only the members this app calls.
package com.fm.openinstall;

public class Configuration {

    private Configuration() {
    }

    public static class Builder {

        public Builder adEnabled(boolean enabled) {
            return this;
        }

        public Configuration build() {
            return new Configuration();
        }
    }
}
