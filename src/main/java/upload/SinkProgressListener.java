/*
 * Routes progress coming from a CountingSink. It goes directly to the outer body's
 * ProgressListener when one is set; otherwise it goes through dispatchProgress, which posts it to
 * the UploadCallback.
 */
package upload;

import com.lzy.okgo.model.Progress;

/** 代理输出的监听 */
public class SinkProgressListener implements Progress.a_2 {
  public final ProgressRequestBody.CountingSink sink;

  public SinkProgressListener(ProgressRequestBody.CountingSink sink) {
    this.sink = sink;
  }

  @Override public void a(Progress progress) {
    // A set listener takes priority, and the UploadCallback only receives progress when no
    // listener is set.
    if (ProgressRequestBody.getListener(sink.requestBody) != null) {
      ProgressRequestBody.getListener(sink.requestBody).onProgress(progress);
    } else {
      ProgressRequestBody.dispatchProgress(sink.requestBody, progress);
    }
  }
}
