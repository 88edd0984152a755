/*
 * Checks the generated R tables against the resources Robolectric loads for the app. Reflection
 * walks every nested type of both R classes, checking that each id resolves to a resource of that
 * type and name, and that the second table repeats the first one field for field. The remaining
 * tests read concrete values back: the manifest label and icon, an inflated layout, raw, color,
 * integer and drawable resources, and attribute sets fed through styleable arrays. That includes
 * enum attributes, whose integers must follow the order of the listed R.id entries.
 */
package com.CalteTec.MoMoQuiz;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ids of both R classes name the app's resources, and their values read back. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    /**
     * JUnit builds a fresh instance for each test, so every test reads these from the application
     * current at that time.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final Resources res = app.getResources();

    @Test
    public void everyIdOfBothTablesNamesAResourceOfItsTypeAndName() throws Exception {
        for (Class<?> table : new Class<?>[] {R.class, com.Company.ProductName.R.class}) {
            for (Class<?> type : table.getClasses()) {
                // styleable holds int arrays and indices into them, not resource ids, so it cannot
                // be checked by type name.
                if (type.getSimpleName().equals("styleable")) continue;
                for (Field field : type.getFields()) {
                    // A null target reads the static field; every field left here is a single int
                    // id.
                    int id = field.getInt(null);
                    String where = table.getName() + "." + type.getSimpleName() + "." + field.getName();
                    assertEquals(where, type.getSimpleName(), res.getResourceTypeName(id));
                    // Dots in an entry name become underscores in the field name, for example
                    // entry a.b is field a_b, so the name is mapped the same way before comparing.
                    assertEquals(where, field.getName(), res.getResourceEntryName(id).replace('.', '_'));
                }
            }
        }
    }

    @Test
    public void secondTableHoldsTheFirstTablesIds() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            // "$" joins a nested class to its outer class in a binary name; a type missing from
            // the second table throws ClassNotFoundException.
            Class<?> twin = Class.forName("com.Company.ProductName.R$" + type.getSimpleName());
            // Equal counts, together with getField finding every name from the first table, leave
            // no room for extra fields in the second.
            assertEquals(type.getFields().length, twin.getFields().length);
            for (Field field : type.getFields()) {
                Object ours = field.get(null), theirs = twin.getField(field.getName()).get(null);
                // styleable values are int arrays, and only an element-wise comparison tells
                // whether they hold the same ids.
                if (ours instanceof int[]) {
                    assertArrayEquals(field.getName(), (int[]) ours, (int[]) theirs);
                } else {
                    // Other values box to Integer and are compared by value.
                    assertEquals(field.getName(), ours, theirs);
                }
            }
        }
    }

    @Test
    public void valuesReadBack() throws Exception {
        // labelRes is the id the manifest label points to, and loadLabel must give back the same
        // text as reading that string directly.
        assertEquals(R.string.app_name, app.getApplicationInfo().labelRes);
        assertEquals(res.getString(R.string.app_name),
                app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());
        assertEquals(R.drawable.app_icon, app.getApplicationInfo().icon);

        View root = LayoutInflater.from(app).inflate(R.layout.onesignal_bgimage_notif_layout, null);
        assertEquals(R.id.os_bgimage_notif_bgimage_align_layout, root.getId());
        assertTrue(root.findViewById(R.id.os_bgimage_notif_bgimage) instanceof ImageView);
        assertTrue(root.findViewById(R.id.os_bgimage_notif_bgimage_right_aligned) instanceof ImageView);
        assertTrue(root.findViewById(R.id.os_bgimage_notif_title) instanceof TextView);
        assertTrue(root.findViewById(R.id.os_bgimage_notif_body) instanceof TextView);

        try (InputStream keep = res.openRawResource(R.raw.consumer_onesignal_keep)) {
            assertTrue(new String(keep.readAllBytes(), "UTF-8").contains("tools:keep"));
        }
        // As an int, 0xFFFFFFFF is -1, the ARGB value with every channel at full.
        assertEquals(0xFFFFFFFF, res.getColor(R.color.common_google_signin_btn_text_dark_default, null));
        assertEquals(1, res.getInteger(R.integer.google_play_services_version));
        // The cast requires this drawable to load as a ColorDrawable; alpha 0 means fully
        // transparent.
        assertEquals(0, ((ColorDrawable) res.getDrawable(R.drawable.anp_bell, null)).getAlpha());
    }

    @Test
    public void attributesReadBackThroughEachStyleableTable() {
        // One set feeds all three styleables; each obtainStyledAttributes call picks out only the
        // attributes its own array lists.
        AttributeSet set = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.adSize, "320x50")
                .addAttribute(R.attr.adSizes, "320x50,300x250")
                .addAttribute(R.attr.adUnitId, "unit-1")
                .addAttribute(R.attr.imageAspectRatio, "1.5")
                .addAttribute(R.attr.circleCrop, "true")
                .addAttribute(R.attr.scopeUris, "scope-a")
                .build();

        TypedArray ads = app.obtainStyledAttributes(set, R.styleable.AdsAttrs);
        assertEquals("320x50", ads.getString(R.styleable.AdsAttrs_adSize));
        assertEquals("320x50,300x250", ads.getString(R.styleable.AdsAttrs_adSizes));
        assertEquals("unit-1", ads.getString(R.styleable.AdsAttrs_adUnitId));

        TypedArray image = app.obtainStyledAttributes(set, R.styleable.LoadingImageView);
        // The delta of 0 demands exact equality, which holds because 1.5 is exactly representable
        // as a float.
        assertEquals(1.5f, image.getFloat(R.styleable.LoadingImageView_imageAspectRatio, 0f), 0f);
        assertTrue(image.getBoolean(R.styleable.LoadingImageView_circleCrop, false));

        TypedArray button = app.obtainStyledAttributes(set, R.styleable.SignInButton);
        assertEquals("scope-a", button.getString(R.styleable.SignInButton_scopeUris));
    }

    @Test
    public void enumAttributesTakeTheValuesThatRIdNames() {
        // Each id list is given in the order of its enum integers 0, 1, 2.
        assertEnum(R.styleable.LoadingImageView, R.styleable.LoadingImageView_imageAspectRatioAdjust,
                R.attr.imageAspectRatioAdjust, R.id.adjust_height, R.id.adjust_width, R.id.none);
        assertEnum(R.styleable.SignInButton, R.styleable.SignInButton_buttonSize,
                R.attr.buttonSize, R.id.icon_only, R.id.standard, R.id.wide);
        assertEnum(R.styleable.SignInButton, R.styleable.SignInButton_colorScheme,
                R.attr.colorScheme, R.id.auto, R.id.dark, R.id.light);
    }

    /**
     * Each id's entry name is passed as the attribute's text, and the integer read back must equal
     * that id's position in ids. For example, in icon_only, standard, wide, the name wide sits at
     * position 2, so buttonSize must read 2. An attribute that fails to resolve reads -1 and fails
     * the check, with the name as the message.
     */
    private void assertEnum(int[] table, int index, int attr, int... ids) {
        for (int value = 0; value < ids.length; value++) {
            String name = res.getResourceEntryName(ids[value]);
            AttributeSet set = Robolectric.buildAttributeSet().addAttribute(attr, name).build();
            assertEquals(name, value, app.obtainStyledAttributes(set, table).getInt(index, -1));
        }
    }
}
