// Stand-in for the request library's preset supplier: makes a preset of its kind.
package suppliers;

import java.util.function.Supplier;
import presets.Preset;

public final class PresetSupplier implements Supplier<Preset> {
    public final int kind;

    public PresetSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Preset get() {
        return new Preset(kind);
    }
}
