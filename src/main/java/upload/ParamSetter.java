/*
 * Declares overloads for adding request parameters and bodies. The inputs include keyed files and
 * file lists, strings, bytes and files with a media type, JSON objects and arrays, a prebuilt
 * RequestBody, and booleans. Each one returns R, so an implementation can return itself and calls
 * can be chained.
 */
package upload;

import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public interface ParamSetter<R> {
  R put(String key, List<File> fileList);

  R put(String key, File file, String mediaType);

  R put(String key);

  R put(JSONArray array);

  R put(JSONObject jsonObject);

  R put(File file, MediaType mediaType);

  R put(boolean content);

  R put(String key, File file);

  R put(String content, MediaType mediaType);

  R put(byte[] bytes, MediaType mediaType);

  R put(File file);

  R put(byte[] bytes);

  R put(RequestBody requestBody);

  R putParam(String key);

  /**
   * Takes okgo FileWrapper items, whereas put(String, List) takes plain File objects.
   */
  R putParam(String key, List<HttpParams.FileWrapper> fileList);

  R put(String key, File file, String fileName, MediaType mediaType);

  R putParam(boolean content);
}
