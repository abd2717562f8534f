// Stand-in for PictureSelector v2 (not served): opens the stand-in gallery for an activity or fragment.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

public final class PictureSelector {

    private final Context context;

    private PictureSelector(Context context) {
        this.context = context;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.requireContext());
    }

    /** @param chooseMode PictureMimeType.ofImage() */
    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(context);
    }
}
