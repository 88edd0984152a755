/*
 * Prints, rather than asserts, what the generated resource and manifest constants resolve to under
 * Robolectric's host-side runtime. It covers the app label, the view classes inflated from one
 * layout, an enum attribute read through a styleable array, and the package that declares a
 * permission. Since every step only logs, a view missing from the layout surfaces as a
 * NullPointerException rather than as a failed assertion.
 */
package com.CalteTec.MoMoQuiz;

import android.app.Application;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The README's example: what a caller gets through R and Manifest, run in the host. */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() throws Exception {
        // Robolectric's application carries the app's merged resources and manifest, so no device
        // or emulator is involved.
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("label: " + app.getString(R.string.app_name));

        // With a null parent, inflate returns the layout's own root, and findViewById below
        // searches that whole tree, root included.
        View layout = LayoutInflater.from(app).inflate(R.layout.onesignal_bgimage_notif_layout, null);
        for (int id : new int[] {R.id.os_bgimage_notif_bgimage_align_layout, R.id.os_bgimage_notif_bgimage,
                R.id.os_bgimage_notif_bgimage_right_aligned, R.id.os_bgimage_notif_title, R.id.os_bgimage_notif_body}) {
            // findViewById returns null for an id not in the tree, and the next line would then
            // throw.
            View view = layout.findViewById(id);
            System.out.println("view: " + app.getResources().getResourceEntryName(id) + " " + view.getClass().getSimpleName());
        }

        // The enum is given by name as text; obtainStyledAttributes turns it into its integer, and
        // -1 is read back only if the attribute is absent.
        AttributeSet set = Robolectric.buildAttributeSet().addAttribute(R.attr.buttonSize, "wide").build();
        TypedArray button = app.obtainStyledAttributes(set, R.styleable.SignInButton);
        System.out.println("buttonSize wide: " + button.getInt(R.styleable.SignInButton_buttonSize, -1));
        // After recycle the TypedArray goes back to the pool and must not be read again.
        button.recycle();

        // getPermissionInfo throws NameNotFoundException when no package declares this name, and
        // the throws clause lets that end the run.
        String permission = Manifest.permission.C2D_MESSAGE;
        System.out.println("permission: " + permission + " of "
                + app.getPackageManager().getPermissionInfo(permission, 0).packageName);
    }
}
