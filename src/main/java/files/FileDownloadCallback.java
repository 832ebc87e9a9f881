package files;

import java.io.File;

/** Hears how an image compression goes: started, the file it produced, or the failure. */
public interface FileDownloadCallback {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
