/*
 * Checks that the permission constant in each of the two Manifest classes resolves, through the
 * package manager, to a permission declared by this app's package with signature protection. Both
 * names go through the same lookup and assertions, so each must match what the manifest declares.
 */
package com.CalteTec.MoMoQuiz;

import static org.junit.Assert.assertEquals;

import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Both Manifest classes name the permission that the app's manifest declares. */
@RunWith(RobolectricTestRunner.class)
public class PermissionTest {

    @Test
    public void bothManifestsNameTheDeclaredSignaturePermission() throws Exception {
        PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
        for (String name : new String[] {
                com.CalteTec.MoMoQuiz.Manifest.permission.C2D_MESSAGE,
                com.Company.ProductName.Manifest.permission.C2D_MESSAGE}) {
            // An undeclared name makes this throw NameNotFoundException, failing the test before
            // either assertion.
            PermissionInfo info = packages.getPermissionInfo(name, 0);
            assertEquals("com.CalteTec.MoMoQuiz", info.packageName);
            // getProtection keeps only the base level of protectionLevel, so flag bits set
            // alongside it do not break the comparison.
            assertEquals(PermissionInfo.PROTECTION_SIGNATURE, info.getProtection());
        }
    }
}
