package app.adlog;

/**
 * The second shared instance that ItemClickListener.ItemListeners holds (AD_LOGGER); nothing reads
 * it, so it carries no members.
 */
public class AdLogger {
}
