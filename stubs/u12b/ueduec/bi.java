// Stand-in for u12b.ueduec.bi, an obfuscated outside SDK that MainActivity.onCreate calls before
// super.onCreate. Its SDK cannot be had and what it does is unknown: this stand-in does nothing.
package u12b.ueduec;

import android.app.Activity;

public class bi {

    private bi() {
    }

    public static void b(Activity activity) {
    }
}
