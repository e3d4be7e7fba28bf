/*
 * Integer view-tag identifiers, assigned in a static block so they are read at run time rather
 * than inlined as constants.
 */
package tags;

public final class TagIds {
    public static final int fragment_container_view_tag;
    public static final int special_effects_controller_view_tag;
    public static final int visible_removing_fragment_view_tag;

    static {
        fragment_container_view_tag = 2131362572;
        special_effects_controller_view_tag = 2131363389;
        visible_removing_fragment_view_tag = 2131363877;
    }
}
