package app.pet;

import android.app.Application;

import app.coroutine.ConfigHelper;

/**
 * The desktop-pet session held by the app container: the application and the per-account file
 * store. No member is used yet; the floating overlay it is meant for is not written.
 */
public final class DesktopSession {
    public final Application application;
    public final ConfigHelper fileStore;

    /**
     * Both references are stored as given; the constructor starts nothing and checks nothing for
     * null.
     */
    public DesktopSession(Application application, ConfigHelper fileStore) {
        this.application = application;
        this.fileStore = fileStore;
    }
}
