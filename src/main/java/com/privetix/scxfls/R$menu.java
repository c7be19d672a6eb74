/*
 * Lists IDs for eight menu resources, 2131558400 (0x7F0D0000) to 2131558407, entries 0 to 7; each
 * is the menuRes argument that MenuInflater.inflate takes.
 */
package com.privetix.scxfls;

public final class R$menu {
    public static final int favorite = 2131558400;
    public static final int main = 2131558401;
    public static final int menu_confirm = 2131558402;
    public static final int menu_dashang = 2131558403;
    public static final int menu_dashang_ranking = 2131558404;
    public static final int menu_offline_map = 2131558405;
    public static final int menu_subway = 2131558406;
    public static final int menu_web = 2131558407;

    private R$menu() {}
}
