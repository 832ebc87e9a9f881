/*
 * Wraps another OkHttp RequestBody to report upload progress. Length and media type come from the
 * wrapped body. writeTo sends the wrapped body's bytes through a CountingSink, which passes each
 * written byte count to Progress along with a SinkProgressListener. That listener calls the
 * ProgressListener set on this body if there is one; otherwise it posts a ProgressNotifier through
 * TaskDispatcher to reach the UploadCallback.
 */
package upload;

import app.callbacks.UploadCallback;
import com.lzy.okgo.model.Progress;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * 代理请求体，以监听写入进度
 */
public class ProgressRequestBody<T> extends RequestBody {

  public RequestBody delegate; //内部代理的请求体
  public ProgressListener listener; //回调接口
  public UploadCallback<T> callback;

  public ProgressRequestBody(RequestBody delegate, UploadCallback<T> callback) {
    this.delegate = delegate;
    this.callback = callback;
  }

  public static ProgressListener getListener(ProgressRequestBody body) {
    return body.listener;
  }

  public static UploadCallback getCallback(ProgressRequestBody body) {
    return body.callback;
  }

  @Override public long contentLength() {
    try {
      // A failure to read the length is logged and reported as -1, which OkHttp treats as an
      // unknown length.
      return delegate.contentLength();
    } catch (IOException e) {
      util.ErrorLogger.log(e);
    }
    return -1;
  }

  @Override public MediaType contentType() {
    return delegate.contentType();
  }

  @Override public void writeTo(BufferedSink sink) throws IOException {
    // A new counting sink is made for each write, so every write pass starts with a fresh
    // Progress.
    CountingSink countingSink = new CountingSink(sink);
    BufferedSink bufferedSink = Okio.buffer(countingSink);
    delegate.writeTo(bufferedSink);
    bufferedSink.flush();  //必须调用flush，否则最后一部分数据可能不会被写入
  }

  /**
   * 将进度交给 ProgressRequestBody 持有的回调处理
   *
   * @param body 请求体
   * @param progress 进度对象
   */
  public static void dispatchProgress(ProgressRequestBody body, Progress progress) {
    // Static entry point so SinkProgressListener can reach the private postProgress.
    body.postProgress(progress);
  }

  private void postProgress(Progress progress) {
    util.TaskDispatcher.post(new ProgressNotifier(this, progress));
  }

  public void setListener(ProgressListener listener) {
    this.listener = listener;
  }

  public interface ProgressListener {

    void onProgress(Progress progress);
  }

  /**
   * 代理输出流的CountingSink
   */
  final class CountingSink extends ForwardingSink {
    public Progress progress = new Progress();  //进度封装对象
    /**
     * Kept so SinkProgressListener can reach the outer body's listener and callback.
     */
    final ProgressRequestBody<T> requestBody = ProgressRequestBody.this;  //外部的请求体

    public CountingSink(Sink delegate) {
      super(delegate);
      // Stores contentLength() on the Progress once, when the sink is built and before any bytes
      // are written; the value is -1 if the length could not be read.
      progress.B = contentLength();
    }

    @Override public void write(Buffer source, long byteCount) throws IOException {
      // The bytes are forwarded downstream first, so a count is reported only after super.write
      // returns.
      super.write(source, byteCount);
      Progress.a(progress, byteCount, new SinkProgressListener(this));
    }
  }
  
}
