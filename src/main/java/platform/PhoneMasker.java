package platform;

/**
 * A mobile number with its middle four digits hidden: "13812341234" -> "138****1234".
 */
public final class PhoneMasker {

    private PhoneMasker() {
    }

    /** Numbers shorter than 11 digits, and null, come back unchanged. */
    public static String mask(String mobile) {
        if (mobile == null || mobile.length() < 11) {
            return mobile;
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }
}
