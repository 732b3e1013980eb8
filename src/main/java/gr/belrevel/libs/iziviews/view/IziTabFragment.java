package gr.belrevel.libs.iziviews.view;

/**
 * This abstract {@link IziFragment} is meant to be used as a tab, and provides
 * the title and icon resources for it.
 */
@SuppressWarnings("unused")
public abstract class IziTabFragment extends IziFragment {
    /**
     * Define the title resource to be used when the fragment is used as a tab
     */
    public abstract int getTitleResource();

    /**
     * Define the icon resource to be used when the fragment is used as a tab
     * @return The icon resource. If no icon is to be given, just return 0.
     */
    public int getIconResource() {
        // Android never assigns 0 as a resource ID, so subclasses without an icon can keep this
        // default.
        return 0;
    }
}
