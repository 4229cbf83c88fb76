package au.com.rendadex.pro;

/**
 * Ids of the data-binding variables, in the order the binding classes use them.
 */
public class BR {
  public static final int _all = 0;

  public static final int addNoReferralText = 1;

  public static final int bottomButtonText = 2;

  public static final int referralOverrideCodeText = 3;
}
