/*
 * Static helper that takes a LifecycleRegistryOwner as an explicit argument and returns the
 * Lifecycle its getLifecycle call reports.
 */
package androidx.lifecycle;

import com.android.tools.r8.annotations.SynthesizedClassV2;

@SynthesizedClassV2(kind = 8, versionHash = "b9fe669522e76a1913eadf452da56796d42e756f2af239d12ad6b753581fecaa")
public final class LifecycleRegistryOwner$_CC {
    public static Lifecycle $default$getLifecycle(LifecycleRegistryOwner _this) {
        return _this.getLifecycle();
    }
}
