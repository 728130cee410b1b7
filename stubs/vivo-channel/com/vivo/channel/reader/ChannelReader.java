// Stand-in for the vivo channel reader (com.vivo.channel.reader), which has no Maven coordinates: only the members this app calls.
package com.vivo.channel.reader;

import android.content.Context;

public class ChannelReader {

    /**
     * No vivo channel block is written into this APK, so there is nothing to read.
     */
    public static String readChannel(Context context) {
        return null;
    }
}
