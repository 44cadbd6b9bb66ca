package app.adlog;

/**
 * The second shared instance that ToolbarAttachStyle.Defaults holds (AD_LOGGER); nothing reads
 * it, so it carries no members.
 */
public class AdLogger {
}
