// Stand-in for the request library's builder entry: builds a preset from its supplier.
package core;

import presets.Preset;
import suppliers.PresetSupplier;

public final class CoreBuilders {
    public static Preset build(PresetSupplier supplier) {
        return supplier.get();
    }
}
