/*
 * JUnit tests that check the id constants of Drawable, Layout and Strings by reflection: some
 * exact values, field modifiers and type, names rising with values, where runs of consecutive
 * values begin, and per-class value bands with no value shared between classes. byValue sorts a
 * class's declared fields by their int value, and the ordering, run and band checks all work on
 * that sorted order.
 */
package c.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;

public class IdsTest {
    /**
     * The order matters: each row of bands in the band test belongs to the class at the same index
     * here.
     */
    private static final Class<?>[] CLASSES = {Drawable.class, Layout.class, Strings.class};

    @Test
    public void drawableIds() {
        assertEquals(2131230726, Drawable.abc_ab_share_pack_mtrl_alpha);
        // Requires these two constants to be adjacent values.
        assertEquals(Drawable.abc_ab_share_pack_mtrl_alpha + 1, Drawable.abc_action_bar_item_background_material);
        assertEquals(2131230804, Drawable.abc_vector_test);
        assertEquals(2131230819, Drawable.btn_checkbox_checked_mtrl);
    }

    @Test
    public void layoutIds() {
        assertEquals(2131558417, Layout.abc_list_menu_item_radio);
        assertEquals(2131558419, Layout.abc_popup_menu_header_item_layout);
        assertEquals(2131558446, Layout.custom_dialog);
    }

    @Test
    public void stringIds() {
        assertEquals(2131886109, Strings.abc_toolbar_collapse_description);
        assertEquals(2131886362, Strings.search_menu_title);
    }

    @Test
    public void everyFieldIsAPublicStaticFinalInt() {
        // getModifiers must equal exactly this mask, so a missing modifier or any extra one fails.
        int wanted = Modifier.PUBLIC | Modifier.STATIC | Modifier.FINAL;
        for (Class<?> type : CLASSES) {
            for (Field field : type.getDeclaredFields()) {
                assertEquals(field.toString(), wanted, field.getModifiers());
                assertEquals(field.toString(), int.class, field.getType());
            }
        }
    }

    @Test
    public void namesAreAlphabeticalAsValuesRise() throws Exception {
        for (Class<?> type : CLASSES) {
            Field[] fields = byValue(type);
            for (int i = 1; i < fields.length; i++) {
                // After sorting by value, a duplicate value makes this strict comparison fail.
                assertTrue(fields[i].toString(), fields[i].getInt(null) > fields[i - 1].getInt(null));
                // Names are compared with String.compareTo, so the name order must follow the
                // value order.
                assertTrue(fields[i].toString(), fields[i].getName().compareTo(fields[i - 1].getName()) > 0);
            }
        }
    }

    @Test
    public void runsStepByOneAndBreakOnlyWhereTheJavadocSays() throws Exception {
        // Each expected list holds the names that begin a run of values rising by one.
        assertEquals(Arrays.asList("abc_ab_share_pack_mtrl_alpha", "btn_checkbox_checked_mtrl",
                "notification_action_background", "tooltip_frame_dark"), runStarts(Drawable.class));
        assertEquals(Arrays.asList("abc_action_bar_title_item", "abc_popup_menu_header_item_layout",
                "custom_dialog", "notification_action", "notification_template_custom_big",
                "notification_template_part_chronometer", "select_dialog_item_material",
                "support_simple_spinner_dropdown_item"), runStarts(Layout.class));
        assertEquals(Arrays.asList("abc_action_bar_home_description", "search_menu_title",
                "status_bar_notification_info_overflow"), runStarts(Strings.class));
    }

    @Test
    public void eachClassStaysInItsBandAndNoValueIsShared() throws Exception {
        // Each pair is the smallest and largest value expected in the class at the same index of
        // CLASSES.
        int[][] bands = {{2131230726, 2131231015}, {2131558400, 2131558548}, {2131886083, 2131886405}};
        Set<Integer> seen = new HashSet<>();
        for (int c = 0; c < CLASSES.length; c++) {
            Field[] fields = byValue(CLASSES[c]);
            assertEquals(bands[c][0], fields[0].getInt(null));
            assertEquals(bands[c][1], fields[fields.length - 1].getInt(null));
            for (Field field : fields) {
                // Set.add returns false for a value already seen in this class or an earlier one,
                // so any repeat fails.
                assertTrue(field.toString(), seen.add(field.getInt(null)));
            }
        }
    }

    private static Field[] byValue(Class<?> type) {
        Field[] fields = type.getDeclaredFields();
        // getInt(null) reads a static field. The checked IllegalAccessException cannot leave the
        // lambda, so it is rethrown as an AssertionError.
        Arrays.sort(fields, Comparator.comparingInt(field -> {
            try {
                return field.getInt(null);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }));
        return fields;
    }

    private static List<String> runStarts(Class<?> type) throws IllegalAccessException {
        List<String> starts = new ArrayList<>();
        Field[] fields = byValue(type);
        for (int i = 0; i < fields.length; i++) {
            // A run starts at the first field or wherever a value is not the previous value plus
            // one. For example, values 10, 11, 13 give starts at the first and third fields.
            if (i == 0 || fields[i].getInt(null) != fields[i - 1].getInt(null) + 1) {
                starts.add(fields[i].getName());
            }
        }
        return starts;
    }
}
