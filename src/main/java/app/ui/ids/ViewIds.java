package app.ui.ids;

/**
 *  View identifiers used across the UI layer.
 */
public final class ViewIds {

    /**
     *  ID used by Android's ViewTree system to associate the
     *  LifecycleOwner with a view hierarchy.
     */
    public static final int view_tree_lifecycle_owner = 2131363873;
}
