/*
 * Supplies a folder named for Crashlytics under the app's private files directory, either as a
 * bare path string that is not created, or as a File that is created on demand.
 */
package app.storage;

import android.content.Context;

import java.io.File;

import app.logging.Logger;

public class CrashlyticsDirProvider implements DirProvider {

    private final Context context;

    public CrashlyticsDirProvider(Context context) {
        this.context = context;
    }

    @Override
    public String getPath2() {
        return new File(context.getFilesDir(), ".com.google.firebase.crashlytics").getPath();
    }

    @Override
    public File getDirectory() {
        return ensureDirectory(new File(context.getFilesDir(), ".com.google.firebase.crashlytics"));
    }

    /**
     * Returns the file when it already exists or mkdirs creates it; otherwise it logs a warning
     * and returns null, as it also does for a null argument.
     */
    File ensureDirectory(File file) {
        if (file != null) {
            if (file.exists() || file.mkdirs()){
                return file;
            }
            Logger.getLogger().warn("Couldn't create file");
        } else
            Logger.getLogger().warn("Null File");
        return null;
    }
}
