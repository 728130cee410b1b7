/*
 * Holds integer code constants as compile-time values, plus a shared INSTANCE that carries no
 * state or behavior of its own.
 */
package com.zendelia.funlife.utils.advert;

import org.jetbrains.annotations.NotNull;

public final class AdvertCodes {
    public final static int CODE_101 = 101;
    public final static int CODE_102 = 102;
    public final static int CODE_103 = 103;
    public final static int CODE_106 = 106;
    public final static int CODE_107 = 107;
    public final static int CODE_110 = 110;
    public final static int CODE_112 = 112;
    public final static int CODE_113 = 113;
    public final static int CODE_114 = 114;
    public final static int CODE_115 = 115;

    @NotNull
    public final static AdvertCodes INSTANCE = new AdvertCodes();

}
