package suspension;

/**
 * An item of an indexed list: whether it shows a section header, and the header text.
 */
public interface SuspensionInterface {
    boolean isShowSuspension();

    String getSuspensionTag();
}
