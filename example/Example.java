import c.a.Drawable;
import c.a.Layout;
import c.a.Strings;

/**
 * A compiled caller of the three id classes: for each id on the command line it prints which of the
 * drawables, layouts and strings named in its switch that id is, or "none". Run it after the build:
 * java -cp target/classes example/Example.java 2131230726 2131558446 2131886101 2131230810
 */
public class Example {
    public static void main(String[] args) {
        for (String arg : args) {
            int id = Integer.parseInt(arg);
            String name = switch (id) {
                case Drawable.abc_ab_share_pack_mtrl_alpha -> "drawable abc_ab_share_pack_mtrl_alpha";
                case Drawable.abc_vector_test -> "drawable abc_vector_test";
                case Drawable.btn_checkbox_checked_mtrl -> "drawable btn_checkbox_checked_mtrl";
                case Drawable.tooltip_frame_light -> "drawable tooltip_frame_light";
                case Layout.abc_action_bar_title_item -> "layout abc_action_bar_title_item";
                case Layout.custom_dialog -> "layout custom_dialog";
                case Layout.support_simple_spinner_dropdown_item -> "layout support_simple_spinner_dropdown_item";
                case Strings.abc_search_hint -> "string abc_search_hint";
                case Strings.search_menu_title -> "string search_menu_title";
                default -> "none";
            };
            System.out.println(id + ": " + name);
        }
    }
}
