package au.com.rendadex.pro.util;

import au.com.rendadex.pro.api.model.WPP.Profile;

/**
 * Utility class to support the practice selected by the user.
 */
public class PracticeSelectedUtil {

    /**
     * Returns the index of the practice (org) in the proAccount list
     * where id equals to the specified practice id.
     */
    public static int getPracticeIdIndex(Profile profile, int practiceId) {
        // Linear scan that returns the first match, so duplicate ids resolve to the lowest index.
        // An empty list or no match returns -1.
        for (int i = 0; i < profile.getProAccounts().size(); i++) {
            if (profile.getProAccounts().get(i).getId() == practiceId) {
                return i;
            }
        }

        return -1;
    }
}
