/*
 * Reuses the navigation screen unchanged, except that mapNaviDestroy does nothing.
 */
package com.privetix.scxfls.base;

public  class MapDriveNavigationBaseActivity extends MapBaseActivity{


    @Override
    protected void mapNaviDestroy() {
    }
}
