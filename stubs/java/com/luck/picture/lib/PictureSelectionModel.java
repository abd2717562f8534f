// Stand-in for PictureSelector v2 (not served): the stand-in gallery picks one image: the file named by the system property picture.pick, else a new solid-colour PNG in the cache dir.
package com.luck.picture.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Collections;

public class PictureSelectionModel {

    private final Context context;
    private boolean enableCrop;
    private boolean compress;

    PictureSelectionModel(Context context) {
        this.context = context;
    }

    /** One image is picked whatever the mode. */
    public PictureSelectionModel selectionMode(int selectionMode) {
        return this;
    }

    public PictureSelectionModel isSingleDirectReturn(boolean singleDirectReturn) {
        return this;
    }

    /** The stand-in gallery shows no thumbnails, so the engine is not called. */
    public PictureSelectionModel loadImageEngine(ImageEngine engine) {
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        this.enableCrop = enableCrop;
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    /** The picked image is used whole, so its crop frame needs no handle. */
    public PictureSelectionModel freeStyleCropEnabled(boolean freeStyleCropEnabled) {
        return this;
    }

    public PictureSelectionModel setPictureWindowAnimationStyle(PictureWindowAnimationStyle style) {
        return this;
    }

    /** Delivers the picked image on the main thread; the crop and compressed copies are the file itself. */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        String path = pick();
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        media.setCutPath(enableCrop ? path : null);
        media.setCompressPath(compress ? path : null);
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(Collections.singletonList(media)));
    }

    private String pick() {
        String chosen = System.getProperty("picture.pick");
        if (chosen != null && !chosen.isEmpty()) {
            return new File(chosen).getAbsolutePath();
        }
        File file = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis() + ".png");
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(0x3F, 0x51, 0xB5));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException("cannot write the picked image " + file, e);
        }
        return file.getAbsolutePath();
    }
}
