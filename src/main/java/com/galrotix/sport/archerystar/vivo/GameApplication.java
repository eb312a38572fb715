/*
 * Initialises the vivo union SDK, the vivo ad manager and the Umeng UMConfigure analytics once per
 * process, in Application.onCreate, which runs before any activity is created. Extending
 * MultiDexApplication enables multidex support on older platforms.
 */
package com.galrotix.sport.archerystar.vivo;

import android.content.Context;
import android.support.multidex.MultiDexApplication;

import com.umeng.commonsdk.UMConfigure;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class GameApplication extends MultiDexApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        VivoUnionSDK.initSdk(this,"YOUR_VIVO_UNION_APP_ID",false);
        VivoAdManager.getInstance().init(this, "YOUR_VIVO_AD_APP_ID");
        UMConfigure.init(this,UMConfigure.DEVICE_TYPE_PHONE,null);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }
}
