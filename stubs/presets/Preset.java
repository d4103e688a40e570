// Stand-in for the request library's preset.
package presets;

public final class Preset {
    public final int kind;

    public Preset(int kind) {
        this.kind = kind;
    }
}
