// Stand-in for the update library's holder of its shared component.
package update;

import components.UpdateComponent;

public final class UpdateComponents {
    public static UpdateComponent component;
}
