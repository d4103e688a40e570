/*
 * Builds request presets in a static initializer in the order shown. Only the second and third
 * results are kept as shared constants. The other two builds and the settings-level read have
 * their results discarded.
 */
package app.registry;

import core.CoreBuilders;

import helpers.RequestSettings;

import presets.Preset;

import suppliers.PresetSupplier;

public abstract class RequestPresets {

    public static final Preset bareSecondRequest;

    public static final Preset bareThirdRequest;

    static {
        CoreBuilders.build(new PresetSupplier(5));
        bareSecondRequest = CoreBuilders.build(new PresetSupplier(2));
        bareThirdRequest = CoreBuilders.build(new PresetSupplier(3));
        int settingsLevel = RequestSettings.level;
        CoreBuilders.build(new PresetSupplier(4));
    }

}
