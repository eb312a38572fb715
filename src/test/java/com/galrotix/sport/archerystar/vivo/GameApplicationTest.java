/*
 * Checks that the application, which Robolectric creates before each test, installs multidex,
 * gives the vivo union and ad SDKs their app ids and initialises Umeng.
 */
package com.galrotix.sport.archerystar.vivo;

import static org.junit.Assert.assertTrue;

import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class GameApplicationTest extends GameTestSupport
{
    @Test
    public void startInstallsMultidexAndStartsTheSdksWithTheAppIds()
    {
        assertTrue(RuntimeEnvironment.getApplication() instanceof GameApplication);
        assertTrue(logged("MultiDex", "install done"));
        assertTrue(logged("VivoUnionSDK", "initSdk, app id YOUR_VIVO_UNION_APP_ID"));
        assertTrue(logged("VivoAdManager", "init, app id YOUR_VIVO_AD_APP_ID"));
        assertTrue(UMConfigure.getInitStatus());
    }
}
