package io.card.payment;

import android.app.Activity;

/**
 * Stand-in for card.io's scanning screen (io.card:android-sdk 5.5.1), whose classes carry no stack
 * map frames and fail this JVM's verifier. On a device it is the camera's screen: it scans a card
 * and answers its caller's activity result with a CreditCard under "io.card.payment.scanResult".
 * Here a run answers that result as Android would; the app only names this class in its intent.
 */
public class CardIOActivity extends Activity {
}
