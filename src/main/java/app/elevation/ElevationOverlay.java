package app.elevation;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;

import com.who.video.quiz1.R;

import com.google.android.material.color.MaterialColors;

import com.google.android.material.resources.MaterialAttributes;

/**
 * A class for composing overlays over surfaces.
 *
 * <p>This class is capable of overlaying a semi-transparent {@link ElevationOverlay#overlayColor}
 * on top of a surface color with an alpha determined by the elevation passed to {@link
 * ElevationOverlay#compositeOverlay(int, float)}.
 *
 * <p>This can be turned on/off via the {@link R.attr#elevationOverlayEnabled} theme
 * attribute.
 *
 * <p>The overlay color is set via the {@link R.attr#elevationOverlayColor} theme
 * attribute.
 */
public class ElevationOverlay {

  /**
   * Full opacity is 255.
   */
  public static final int ACCENT_ALPHA = (int) Math.round(255 * 0.02);

  /**
   * Whether the overlay is enabled by the theme.
   */
  public final boolean enabled;

  /**
   * The surface color of the themed context.
   */
  public final int surfaceColor;

  /**
   * The overlay color of the themed context. If enabled, it will be composited on top of the
   * surface color with opacity depending on elevation.
   */
  public final int overlayColor;

  /**
   * The accent color to tint the overlay. If enabled, it will be composited on top of the surface
   * color after the surface color is blended with the overlay color.
   */
  public final int accentColor;

  /**
   * The density of the device.
   */
  public final float displayDensity;

  /**
   * Every lookup has a fallback: overlay disabled, all three colors transparent.
   */
  public ElevationOverlay(@NonNull Context context) {
    this.enabled =
        MaterialAttributes.resolveBoolean(
            context, R.attr.elevationOverlayEnabled, false);
    this.overlayColor =
        MaterialColors.getColor(
            context, R.attr.elevationOverlayColor, Color.TRANSPARENT);
    this.accentColor =
        MaterialColors.getColor(
            context, R.attr.elevationOverlayAccentColor, Color.TRANSPARENT);
    this.surfaceColor =
        MaterialColors.getColor(context, R.attr.colorSurface, Color.TRANSPARENT);
    // Density turns the pixel elevation into dp in compositeOverlay.
    this.displayDensity = context.getResources().getDisplayMetrics().density;
  }

  /**
   * Overlays the given {@code backgroundColor} with a semi-transparent {@code overlayColor} whose
   * alpha depends on the given {@code elevation}.
   *
   * @param backgroundColor The color of the surface without the overlay color applied.
   * @param elevation       The elevation value used to calculate the alpha level of the overlay
   * @return the {@code backgroundColor} with the {@code overlayColor} applied
   */
  @ColorInt
  public int compositeOverlay(@ColorInt int backgroundColor, float elevation) {
    float overlayAlphaPercentage;
    // A zero or negative density or elevation gives no overlay, which also avoids dividing by zero
    // below.
    if (displayDensity <= 0 || elevation <= 0) {
      overlayAlphaPercentage = 0;
    } else {
      // Example: elevation 8 at density 2 is 4 dp; log1p(4) is about 1.609, times 4.5 is 7.24,
      // plus 2 is 9.24, so the overlay is about 9.2% opaque.
      float dpAsPercentageOfMax = ((float) Math.log1p(elevation / displayDensity) * 4.5F + 2.0F) / 100.0F;
      overlayAlphaPercentage = Math.min(dpAsPercentageOfMax, 1.0F);
    }

    // Remove the alpha from the color. The alpha is reset after calculating the resulting color.
    int backgroundAlpha = Color.alpha(backgroundColor);
    backgroundColor = ColorUtils.setAlphaComponent(backgroundColor, 255);
    int compositeColor =
        MaterialColors.layer(
            backgroundColor, overlayColor, overlayAlphaPercentage);

    // The accent defaults to transparent when its attribute is unset, and then it adds nothing.
    if (accentColor != Color.TRANSPARENT && overlayAlphaPercentage > 0) {
      // We only want to blend the accent color if we have some overlay.
      int accentColorCompositeOverlay =
          ColorUtils.setAlphaComponent(accentColor, ACCENT_ALPHA);
      // The accent sits over the blend at a fixed alpha of 5 out of 255, whatever the elevation.
      compositeColor = ColorUtils.compositeColors(accentColorCompositeOverlay, compositeColor);
    }

    // Re-apply the original alpha.
    compositeColor = ColorUtils.setAlphaComponent(compositeColor, backgroundAlpha);
    return compositeColor;
  }

  /**
   * Overlays the surface color with a semi-transparent {@link #overlayColor}.
   *
   * <p>If {@link R.attr#elevationOverlayEnabled} is disabled, or the given color (ignoring its
   * alpha) is not the surface color, the color is returned unmodified.
   *
   * @param elevation The elevation value used to calculate the alpha level of the overlay
   * @return the surface color with the overlay color applied
   */
  @ColorInt
  public int compositeOverlayIfNeeded(@ColorInt int backgroundColor, float elevation) {
    // Only the surface color with its alpha ignored gets an overlay. If the theme's surface color
    // is itself partly transparent, it never matches and colors pass through unchanged.
    if (enabled && ColorUtils.setAlphaComponent(backgroundColor, 255) == surfaceColor) {
      return compositeOverlay(backgroundColor, elevation);
    }
    return backgroundColor;
  }
}
