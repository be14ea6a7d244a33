/*
 * Stand-in for the GalleryFinal picker library's permission helper
 * (cn.finalteam.galleryfinal.permission.EasyPermissions). It checks and requests runtime
 * permissions straight through the platform (ContextCompat.checkSelfPermission,
 * ActivityCompat.requestPermissions, Fragment.requestPermissions). It shows no rationale dialog
 * (the rationale text is not used) and calls nothing back from onRequestPermissionsResult: the
 * answer reaches the host's own onRequestPermissionsResult as usual.
 */
package cn.finalteam.galleryfinal.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public final class EasyPermissions {

    private EasyPermissions() {
    }

    /** True when every one of the permissions is granted. */
    public static boolean hasPermissions(Context context, String... perms) {
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks the platform for the permissions on behalf of host: a support Fragment, a framework
     * Fragment or an Activity. The rationale is not shown.
     */
    public static void requestPermissions(Object host, String rationale, int requestCode, String... perms) {
        if (host instanceof android.support.v4.app.Fragment) {
            ((android.support.v4.app.Fragment) host).requestPermissions(perms, requestCode);
        } else if (host instanceof android.app.Fragment) {
            if (Build.VERSION.SDK_INT >= 23) {
                ((android.app.Fragment) host).requestPermissions(perms, requestCode);
            }
        } else if (host instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) host, perms, requestCode);
        } else {
            throw new IllegalArgumentException("cannot request permissions for " + host);
        }
    }

    /**
     * Called by hosts from their onRequestPermissionsResult. The callers define no permission
     * callbacks on their receivers, so there is nothing to pass the answer on to.
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults,
                                                  Object... receivers) {
    }
}
