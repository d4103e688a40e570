// Stand-in for the image library's registry entry: a class and its converter.
package registry;

import convert.Converter;

public final class ConverterEntry {
    public final Class clazz;
    public final Converter converter;

    public ConverterEntry(Class clazz, Converter converter) {
        this.clazz = clazz;
        this.converter = converter;
    }
}
