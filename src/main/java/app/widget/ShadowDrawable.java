/*
 * Draws a shadowed card background: draw() first strokes 1 px rings outward from the card's edge,
 * each a colour blended from the start towards the end colour, then fills the card itself in the
 * background colour for the current state. The single Paint and RectF are reused for every ring
 * and the fill, so each step resets style, colour and rect before drawing. The alpha set by
 * setAlpha and the colour filter both act through that paint, reaching the rings and the fill
 * alike.
 */
package app.widget;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A rounded rectangle in the background color with a shadow around it, fading from
 * shadowStartColor at the rectangle's edge to shadowEndColor shadowSize pixels further out. The
 * rectangle sits maxShadowSize pixels inside the bounds, and that is also the padding the drawable
 * gives its view, so the content stays off the shadow.
 */
public class ShadowDrawable extends Drawable {

    private final ColorStateList backgroundColor;
    private final float cornerRadius;
    private final int shadowStartColor;
    private final int shadowEndColor;
    private final int shadowSize;
    /**
     * Negative values are clamped to 0 in the constructor, giving no rings and a fill over the
     * whole bounds.
     */
    private final int maxShadowSize;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * The drawable-wide alpha, 0 to 255, multiplied into each colour's own alpha in setPaintColor.
     */
    private int alpha = 255;

    public ShadowDrawable(ColorStateList backgroundColor, float cornerRadius, int shadowStartColor,
                          int shadowEndColor, int shadowSize, int maxShadowSize) {
        this.backgroundColor = backgroundColor;
        this.cornerRadius = cornerRadius;
        this.shadowStartColor = shadowStartColor;
        this.shadowEndColor = shadowEndColor;
        this.shadowSize = shadowSize;
        this.maxShadowSize = Math.max(maxShadowSize, 0);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // One 1px ring per step, from the rectangle's edge outwards.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1f);
        // Rings are capped by maxShadowSize since only that much room lies outside the card;
        // shadowSize 0 or less draws none, so the division below never sees a zero.
        int rings = Math.min(shadowSize, maxShadowSize);
        for (int i = 0; i < rings; i++) {
            // A 1 px stroke is centred on its path, so the 0.5 shift puts ring i exactly in one
            // pixel row. With maxShadowSize 8, ring 0 sits at inset 7.5 (covering 7 to 8, touching
            // the card at 8) and ring 4 at 3.5.
            float inset = maxShadowSize - i - 0.5f;
            rect.set(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset);
            // The ratio runs 0, 1/rings, up to (rings-1)/rings; with 5 rings that is 0 to 0.8, so
            // the end colour itself is never reached.
            setPaintColor(blend(shadowStartColor, shadowEndColor, (float) i / rings));
            // Each ring's radius grows by one per pixel outward so the rings stay concentric
            // around the card's rounded corners.
            canvas.drawRoundRect(rect, cornerRadius + i, cornerRadius + i, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        // Falls back to the default colour when the current state has no specific entry.
        setPaintColor(backgroundColor.getColorForState(getState(), backgroundColor.getDefaultColor()));
        rect.set(bounds.left + maxShadowSize, bounds.top + maxShadowSize,
                bounds.right - maxShadowSize, bounds.bottom - maxShadowSize);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
    }

    private void setPaintColor(int color) {
        paint.setColor(color);
        // Example: a colour with alpha 128 at drawable alpha 128 is drawn at 128 * 128 / 255 = 64.
        paint.setAlpha(Color.alpha(color) * alpha / 255);
    }

    /**
     * Interpolates each ARGB channel linearly and rounds; blending alpha 128 to 0 at ratio 0.5
     * gives 64.
     */
    private static int blend(int from, int to, float ratio) {
        return Color.argb(
                Math.round(Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * ratio),
                Math.round(Color.red(from) + (Color.red(to) - Color.red(from)) * ratio),
                Math.round(Color.green(from) + (Color.green(to) - Color.green(from)) * ratio),
                Math.round(Color.blue(from) + (Color.blue(to) - Color.blue(from)) * ratio));
    }

    @Override
    public boolean getPadding(Rect padding) {
        // Equal to the card's inset in draw(), so a view's content starts where the card does.
        padding.set(maxShadowSize, maxShadowSize, maxShadowSize, maxShadowSize);
        return true;
    }

    @Override
    public boolean isStateful() {
        return backgroundColor.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] state) {
        invalidateSelf();
        // Reports a change whenever the colour list is stateful, even if the new state maps to the
        // same colour.
        return backgroundColor.isStateful();
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Translucent because the shadow rings are semi-transparent and the corners outside the
        // card stay uncovered.
        return PixelFormat.TRANSLUCENT;
    }
}
