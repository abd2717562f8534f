/*
 * Glide target that sets a loaded Drawable as the background of the ConstraintLayout given at
 * construction. onLoadCleared does nothing, so clearing the request leaves any background already
 * applied on the layout.
 */
package priderel.adapter;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dradeza.zenbeza.ui.priderel.adapter.MineAdapter;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class MineAdapterBackgroundTarget extends CustomTarget<Drawable> {

    public final MineAdapter adapter;
    public final ConstraintLayout backgroundLayout;

    public MineAdapterBackgroundTarget(MineAdapter adapter, ConstraintLayout layout) {

        this.adapter = adapter;
        this.backgroundLayout = layout;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        // Glide delivers onResourceReady on the main thread, so the view can be changed here
        // directly.
        backgroundLayout.setBackground(resource);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }
}
