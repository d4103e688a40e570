// Stand-in for the image library's registry pair: a from-class and a to-class.
package pairs;

public final class ClassPair {
    public final Class first;
    public final Class second;

    public ClassPair(Class first, Class second) {
        this.first = first;
        this.second = second;
    }
}
