/*
 * Holds the single raw resource ID, 2131689472 (0x7F0F0000), as passed to
 * Resources.openRawResource.
 */
package com.privetix.scxfls;

public final class R$raw {
    public static final int zeus_keep_res_live = 2131689472;

    private R$raw() {}
}
