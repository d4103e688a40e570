// Stand-in for the image library's converter (encoder) type that registries hand out.
package convert;

public interface Converter {
}
