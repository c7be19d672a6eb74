/*
 * Holds IDs for six mipmap images, entries 0 to 5 under 0x7F0E0000 (2131623936 to 2131623941),
 * which are read through the same Resources calls as drawables.
 */
package com.privetix.scxfls;

public final class R$mipmap {
    public static final int ad_prefix_ad_log = 2131623936;
    public static final int ad_prefix_ic_error = 2131623937;
    public static final int ad_prefix_selfad_close = 2131623938;
    public static final int live_loading = 2131623939;
    public static final int live_loading_cancel = 2131623940;
    public static final int loading_bg_cn = 2131623941;

    private R$mipmap() {}
}
