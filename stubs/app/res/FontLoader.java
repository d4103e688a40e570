// Stand-in for ResourcesCompat.getFont: loads a font resource.
package app.res;

import android.content.Context;
import android.graphics.Typeface;

public final class FontLoader {
    public static Typeface loadFont(Context context, int resId) {
        return context.getResources().getFont(resId);
    }
}
