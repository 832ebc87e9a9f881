/*
 * Runnable that hands one Progress value to the UploadCallback held by a ProgressRequestBody,
 * which posts it through TaskDispatcher.
 */
package upload;

import com.lzy.okgo.model.Progress;

public class ProgressNotifier implements Runnable {
  public final ProgressRequestBody body;
  public final Progress progress;

  public ProgressNotifier(ProgressRequestBody body, Progress progress) {
    this.body = body;
    this.progress = progress;
  }

  @Override public void run() {
    // A body built with a null callback skips the notification.
    if (ProgressRequestBody.getCallback(body) != null) {
      ProgressRequestBody.getCallback(body).onProgress(progress);
    }
  }
}
