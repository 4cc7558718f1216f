/*
 * Static helpers that forward start and stop touch-tracking events to a
 * RangeSlider.OnSliderTouchListener, casting the untyped slider to RangeSlider before each call.
 */
package com.google.android.material.slider;

import com.android.tools.r8.annotations.SynthesizedClassV2;

@SynthesizedClassV2(kind = 8, versionHash = "b9fe669522e76a1913eadf452da56796d42e756f2af239d12ad6b753581fecaa")
public final class RangeSlider$OnSliderTouchListener$_CC {
    public static void $default$onStartTrackingTouch(RangeSlider.OnSliderTouchListener _this, Object slider) {
        // A slider that is not a RangeSlider throws ClassCastException here.
        _this.onStartTrackingTouch((RangeSlider) slider);
    }

    public static void $default$onStopTrackingTouch(RangeSlider.OnSliderTouchListener _this, Object slider) {
        _this.onStopTrackingTouch((RangeSlider) slider);
    }
}
