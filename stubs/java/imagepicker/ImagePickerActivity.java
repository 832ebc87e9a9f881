// Stand-in for the photo picker library's picking screen: it starts the system camera
// (MediaStore.ACTION_IMAGE_CAPTURE) or gallery (ACTION_GET_CONTENT), copies what was picked into
// the cache dir and returns the file paths under ImagePicker.SELECT_RESULT.
package imagepicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class ImagePickerActivity extends Activity {
    private static final int REQUEST_PICK = 1;
    private static final String CAMERA_FILE = "camera_file";

    private String cameraFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            cameraFile = savedInstanceState.getString(CAMERA_FILE);
            return;
        }
        Intent request = getIntent();
        Intent intent;
        if (request.getBooleanExtra(ImagePicker.OPEN_CAMERA, false)) {
            File file = new File(pickDir(), "camera_" + System.currentTimeMillis() + ".jpg");
            cameraFile = file.getAbsolutePath();
            Uri output = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, output)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT)
                    .setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, request.getIntExtra(ImagePicker.PHOTO_COUNT, 1) > 1);
        }
        try {
            startActivityForResult(intent, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(CAMERA_FILE, cameraFile);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<String> paths = new ArrayList<>();
        if (resultCode == RESULT_OK && cameraFile != null) {
            if (new File(cameraFile).length() > 0) {
                paths.add(cameraFile);
            }
        } else if (resultCode == RESULT_OK && data != null) {
            paths = copyPicked(data);
        }
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent()
                    .putStringArrayListExtra(ImagePicker.SELECT_RESULT, paths)
                    .putExtra(ImagePicker.IS_CAMERA_IMAGE, cameraFile != null));
        }
        finish();
    }

    private ArrayList<String> copyPicked(Intent data) {
        ArrayList<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        int count = getIntent().getIntExtra(ImagePicker.PHOTO_COUNT, 1);
        boolean showGif = getIntent().getBooleanExtra(ImagePicker.SHOW_GIF, true);
        ArrayList<String> paths = new ArrayList<>();
        for (Uri uri : uris) {
            if (paths.size() >= count) {
                break;
            }
            String type = getContentResolver().getType(uri);
            boolean gif = "image/gif".equals(type);
            if (gif && !showGif) {
                continue;
            }
            File file = new File(pickDir(), "pick_" + System.currentTimeMillis() + "_" + paths.size() + (gif ? ".gif" : ".jpg"));
            try {
                copy(uri, file);
                paths.add(file.getAbsolutePath());
            } catch (IOException e) {
                file.delete();
            }
        }
        return paths;
    }

    private void copy(Uri uri, File file) throws IOException {
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot open " + uri);
        }
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
            out.close();
        }
    }

    private File pickDir() {
        File dir = new File(getCacheDir(), "picker");
        dir.mkdirs();
        return dir;
    }
}
