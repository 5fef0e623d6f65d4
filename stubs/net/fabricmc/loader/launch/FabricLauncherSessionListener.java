// Stand-in for the loader's test set-up: JUnit loads the tests through the knot loader, so they see the mixed-in classes.
package net.fabricmc.loader.launch;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

public final class FabricLauncherSessionListener implements LauncherSessionListener {
    @Override
    public void launcherSessionOpened(LauncherSession session) {
        Thread.currentThread().setContextClassLoader(FabricLauncher.knot());
    }
}
